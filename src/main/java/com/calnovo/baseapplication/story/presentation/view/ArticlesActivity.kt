/*
 * Hosts ArticlesFragment below a toolbar with a back button, titled with the explore tab's name.
 * The tab to open arrives as a string extra and is passed to the fragment unchanged.
 */
package com.calnovo.baseapplication.story.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.binding.FeaturedListBinding
import com.horticulture.magazine.R
import com.calnovo.baseapplication.story.presentation.view.fragment.ArticlesFragment

/**
 * The featured articles "view all" screen: the explore tabs on their own under a toolbar, opening
 * on the tab its intent names.
 */
class ArticlesActivity : ArticlesActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FeaturedListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarContainer.toolbar.withActivity(this).withBackButton(true)
        title = getString(R.string.home_tab_explore)
        // Only on first creation: after recreation the fragment manager restores the earlier
        // fragment, and replacing it again would throw away its state and rebuild every page.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.fragmentContainer.id, ArticlesFragment.newInstance(intent.getStringExtra(EXTRA_EXPLORE_TAB)))
                .commit()
        }
    }

    companion object {
        const val EXTRA_EXPLORE_TAB = "extra_explore_tab"

        /**
         * A null tab writes a null extra, so the fragment gets null and falls back to the
         * presenter's default tab.
         */
        @JvmStatic
        fun getCallingIntent(context: Context, exploreTab: String?): Intent =
            Intent(context, ArticlesActivity::class.java).putExtra(EXTRA_EXPLORE_TAB, exploreTab)
    }
}
