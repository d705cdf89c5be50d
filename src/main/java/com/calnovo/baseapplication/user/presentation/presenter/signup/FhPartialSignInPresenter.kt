/*
 * Opens the partial sign-in flow through the navigator as a for-result navigation, passing along
 * the screen it started from. It also reports analytics events that carry that source screen as
 * their only parameter.
 */
package com.calnovo.baseapplication.user.presentation.presenter.signup

import android.util.SparseArray
import com.calnovo.baseapplication.user.navigator.AuthenticationNavigator
import com.calnovo.baseapplication.user.presentation.view.custom.FhPartialPresenter
import com.calnovo.sdk.R
import analytics.CalnovoAnalyticsRepository
import javax.inject.Inject

class FhPartialSignInPresenter @Inject constructor(
        private val authenticationNavigator: AuthenticationNavigator,
        private val calnovoAnalyticsRepository: CalnovoAnalyticsRepository
) : FhPartialPresenter {

    override fun partialSignInFH(sourceScreen: String) {
        authenticationNavigator.navigateToFHPartialSignInForResult(sourceScreen)
    }

    override fun trackEvent(eventId: Int, paramSourceScreen: String) {
        // The parameter map is keyed by string resource ids, so each key here is an int id and not
        // the parameter text.
        val data = SparseArray<String>()
        data.put(R.string.an_param_source_screen, paramSourceScreen)
        calnovoAnalyticsRepository.trackEvent(eventId, data)
    }
}
