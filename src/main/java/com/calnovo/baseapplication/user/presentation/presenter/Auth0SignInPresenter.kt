/*
 * Backs an Auth0 button. A sign-in tap is forwarded to the interactor's openAuthenticationScreen,
 * and the button's events go to the analytics repository.
 */
package com.calnovo.baseapplication.user.presentation.presenter

import android.util.SparseArray
import analytics.CalnovoAnalyticsRepository
import com.calnovo.baseapplication.user.domain.Auth0AuthenticationInteractor
import com.calnovo.baseapplication.user.presentation.view.custom.Auth0ButtonPresenter
import com.calnovo.sdk.R
import javax.inject.Inject

class Auth0SignInPresenter @Inject constructor(
    private val auth0AuthenticationInteractor: Auth0AuthenticationInteractor,
    private val calnovoAnalyticsRepository: CalnovoAnalyticsRepository
) : Auth0ButtonPresenter {
    override fun signInAuth0() {
        auth0AuthenticationInteractor.openAuthenticationScreen()
    }

    override fun trackEvent(eventParam: Int, paramSourceScreen: String) {
        calnovoAnalyticsRepository.trackEvent(
            eventParam,
            SparseArray<String>().apply {
                // The event carries a single parameter: the source screen, keyed by the string
                // resource id an_param_source_screen.
                put(R.string.an_param_source_screen, paramSourceScreen)
            }
        )
    }
}
