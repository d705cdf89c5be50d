/*
 * Base screen that locks phones to portrait and changes back handling for deep-link launches.
 * While the Activity is resumed, it also runs the navigation commands queued in the injected
 * NavigationDispatcher.
 */
package com.calnovo.baseapplication.base.presentation.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.horticulture.magazine.R
import com.calnovo.baseapplication.base.navigator.NavigationDispatcher
import com.calnovo.baseapplication.home.presentation.view.activity.HomeActivity
import fh.isTablet
import javax.inject.Inject
import kotlinx.coroutines.launch

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Being lateinit, this must be set before the Activity reaches RESUMED, or reading `events`
     * throws.
     */
    @Inject
    lateinit var navigationDispatcher: NavigationDispatcher

    @SuppressLint("SourceLockedOrientationActivity")
    private fun lockOrientationOnPhone() {
        if (!isTablet()) {
            // force the device to only use the vertical mode
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onBackPressed() {
        // On a deep-link launch, back starts HomeActivity built with R.id.menu_shop, clearing the
        // activities above it, and then finishes this one instead of doing the normal back step.
        if (intent.getBooleanExtra(EXTRA_IS_DEEPLINK, false)) {
            val intent: Intent = HomeActivity
                .getCallingIntent(this, R.id.menu_shop)
                .apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            startActivity(intent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lockOrientationOnPhone()

        lifecycleScope.launch {
            // The loop is cancelled when the Activity leaves RESUMED and starts again on the next
            // resume. Commands sent while paused wait in the channel, and each command is received
            // only once.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                for (command in navigationDispatcher.events) {
                    command(this@BaseActivity)
                }
            }
        }
    }

    companion object {
        const val EXTRA_IS_DEEPLINK = "IS_DEEPLINK"
    }
}
