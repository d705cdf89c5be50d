/*
 * Forwards Zenith sign-in and sign-up requests to the authentication navigator, which opens the
 * matching form for a result, and sends analytics events tagged with the screen the user came
 * from.
 */
package com.calnovo.baseapplication.user.presentation.presenter

import android.util.SparseArray
import com.calnovo.baseapplication.user.navigator.AuthenticationNavigator
import com.calnovo.baseapplication.user.presentation.view.custom.ZenithAuthPresenter as ZenithPresenter
import com.calnovo.sdk.R
import javax.inject.Inject
import analytics.CalnovoAnalyticsRepository

class ZenithAuthPresenter @Inject constructor(
    private val authenticationNavigator: AuthenticationNavigator,
    private val calnovoAnalyticsRepository: CalnovoAnalyticsRepository
) : ZenithPresenter {

    override fun signInZenith(paramSourceScreen: String) {
        authenticationNavigator.navigateToSignInFormForResult(paramSourceScreen)
    }

    override fun signUpZenith(paramSourceScreen: String) {
        authenticationNavigator.navigateToSignUpForResult(paramSourceScreen)
    }

    override fun trackEvent(eventId: Int, paramSourceScreen: String) {
        // The params map is keyed by the source-screen string resource id, so the repository
        // receives one entry besides the event id.
        val analyticsParams = SparseArray<String>()
        analyticsParams.put(R.string.an_param_source_screen, paramSourceScreen)
        calnovoAnalyticsRepository.sendEvent(eventId, analyticsParams)
    }
}
