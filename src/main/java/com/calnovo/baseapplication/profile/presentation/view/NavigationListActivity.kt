package com.calnovo.baseapplication.profile.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import com.calnovo.core.presentation.view.CalnovoToolbar
import com.horticulture.magazine.R

/**
 * Hosts one profile section (about, account, preferences, ...): the section's fragment under a
 * toolbar with the section's title and a back arrow. The fragment is added once; after recreation the restored one is kept.
 */
class NavigationListActivity : NavigationListActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_navigation_list)
        findViewById<CalnovoToolbar>(R.id.toolbar).withActivity(this).withBackButton(true)
        // Without the title extra, the preferences title is used.
        title = getString(intent.getIntExtra(EXTRA_SCREEN_NAME, R.string.profile_preferences))
        // Add the fragment only on first creation. After recreation the fragment manager restores
        // it, and replacing it again would throw away its state.
        if (savedInstanceState == null) {
            // valueOf throws IllegalArgumentException for a name that is no ProfileScreen
            // constant. A missing extra opens PREFERENCES.
            val section = ProfileScreen.valueOf(intent.getStringExtra(EXTRA_SECTION) ?: ProfileScreen.PREFERENCES.name)
            supportFragmentManager.beginTransaction()
                .replace(R.id.navigation_list_container, section.newInstanceOfFragment())
                .commit()
        }
    }

    companion object {
        private const val EXTRA_SCREEN_NAME = "EXTRA_SCREEN_NAME"
        private const val EXTRA_SECTION = "EXTRA_SECTION"

        /**
         * The section travels as its enum name and is read back with valueOf.
         */
        fun getCallingIntent(context: Context, @StringRes screenNameRes: Int, section: ProfileScreen): Intent =
            Intent(context, NavigationListActivity::class.java)
                .putExtra(EXTRA_SCREEN_NAME, screenNameRes)
                .putExtra(EXTRA_SECTION, section.name)
    }
}
