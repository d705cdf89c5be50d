/*
 * Launcher activity: it inflates its layout and passes the launching intent's data string to the
 * presenter. It shows a non-cancelable dialog when an update is required or the start data fails
 * to load. The update dialog opens the store and finishes the activity. The error dialog restarts
 * the presenter with the same deep link.
 */
package com.calnovo.baseapplication.splash.presentation.activity

import android.os.Bundle
import app.binding.ActivitySplashBinding
import com.calnovo.baseapplication.splash.presentation.presenter.SplashPresenter
import com.horticulture.magazine.R
import dialog.DialogNavigator
import javax.inject.Inject

/**
 * The launcher screen: shows the logo while the presenter loads the start data, then the
 * presenter opens the first screen (with the deep link the app was started with, if any).
 */
class SplashActivity : SplashActivityBase(), SplashView {

    @Inject
    override lateinit var presenter: SplashPresenter

    @Inject
    lateinit var dialogNavigator: DialogNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivitySplashBinding.inflate(layoutInflater).root)
        // The intent's data string is the deep link; it is null when the activity was launched
        // without data.
        presenter.start(intent?.dataString)
    }

    override fun showUpdateRequired() {
        // setCancelable(false) is applied only when showDialog returns a dialog.
        dialogNavigator.showDialog(
            title = R.string.splash_update_required_title,
            message = R.string.splash_update_required_message,
            positiveButtonRes = R.string.splash_update_button,
            onPositive = { _, _ ->
                presenter.onUpdateClick()
                finish()
            }
        )?.setCancelable(false)
    }

    override fun showInitialDataError() {
        dialogNavigator.showDialog(
            title = R.string.generic_network_error_title,
            message = R.string.generic_network_error_message,
            positiveButtonRes = R.string.splash_retry_button,
            onPositive = { _, _ -> presenter.start(intent?.dataString) }
        )?.setCancelable(false)
    }

    override fun close() {
        navigationDispatcher.goBack(null, null)
    }
}
