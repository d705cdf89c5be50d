/*
 * Starts the FH web sign-in flow from a login button and reports button analytics. The sign-in URL
 * comes from configuration. With a non-empty URL, the navigator opens FH authentication on the
 * sign-in tab and passes the source screen. With an empty URL, only a warning is logged and the
 * user sees nothing.
 */
package com.calnovo.baseapplication.user.presentation.presenter.signin

import android.util.SparseArray
import com.horticulture.magazine.R
import com.calnovo.baseapplication.user.navigator.AuthenticationNavigator
import com.calnovo.baseapplication.user.presentation.view.custom.FhPresenter
import javax.inject.Inject
import timber.log.Timber
import analytics.CalnovoAnalyticsRepository
import configuration.ConfigurationRepository

class FhLoginButtonPresenter @Inject constructor(
    private val authenticationNavigator: AuthenticationNavigator,
    private val configurationRepository: ConfigurationRepository,
    private val calnovoAnalyticsRepository: CalnovoAnalyticsRepository
) : FhPresenter {

    override fun signInFH(sourceScreen: String) {
        val fhLoginUrl: String = configurationRepository.getFhLoginUrl()
        if (configurationRepository.getFhLoginUrl().isNotEmpty()) {
            authenticationNavigator.navigateToFhAuthentication(R.string.authentication_sign_in_tab, fhLoginUrl, sourceScreen)
        } else {
            Timber.w("fhLoginUrl not found")
        }
    }

    override fun trackEvent(eventId: Int, paramSourceScreen: String) {
        val analyticsParams = SparseArray<String>()
        // This key comes from the SDK's R class, unlike the app R used for the sign-in tab.
        analyticsParams.put(com.calnovo.sdk.R.string.an_param_source_screen, paramSourceScreen)
        calnovoAnalyticsRepository.sendEvent(eventId, analyticsParams)
    }
}
