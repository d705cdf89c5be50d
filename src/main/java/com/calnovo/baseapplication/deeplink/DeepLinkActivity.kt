package com.calnovo.baseapplication.deeplink

import android.os.Bundle
import javax.inject.Inject

/**
 * The screen a deep link opens: it has no view of its own; it hands the link to the presenter,
 * which opens the matching screen; it finishes once covered. Back from a screen it opened goes
 * to the shop (BaseActivity).
 */
class DeepLinkActivity : DeepLinkActivityBase() {

    @Inject
    override lateinit var presenter: DeepLinkPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a data URI nothing is resolved, and the activity still finishes in onStop.
        intent?.data?.let { presenter.checkDeepLinkNavigation(it) }
    }

    /** Once the screen the link opened covers this one, it is no longer needed. */
    override fun onStop() {
        super.onStop()
        finish()
    }
}
