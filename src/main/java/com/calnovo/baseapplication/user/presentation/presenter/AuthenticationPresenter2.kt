/*
 * Forwards authentication actions from a view to the navigator and analytics. Sign-in and sign-up
 * each open a form for a result, tagged with the screen that started them. trackEvent sends an
 * event whose only parameter is that source screen.
 */
package com.calnovo.baseapplication.user.presentation.presenter

import android.util.SparseArray
import com.calnovo.baseapplication.user.navigator.AuthenticationNavigator
import com.calnovo.baseapplication.user.presentation.view.custom.AuthenticationActions
import com.calnovo.sdk.R
import analytics.CalnovoAnalyticsRepository
import javax.inject.Inject

class AuthenticationPresenter2 @Inject constructor(
  private val authenticationNavigator: AuthenticationNavigator,
  private val calnovoAnalyticsRepository: CalnovoAnalyticsRepository
) : AuthenticationActions {

  override fun signInGigya(paramSourceScreen: String) {
    authenticationNavigator.navigateToSignInFormForResult(
      sourceScreen = paramSourceScreen
    )
  }

  override fun signUpGigya(paramSourceScreen: String) {
    // Unlike sign-in, sign-up also passes openGigya = true to the navigator.
    authenticationNavigator.navigateToGigyaSignUpForResult(
      sourceScreen = paramSourceScreen,
      openGigya = true
    )
  }

  override fun trackEvent(eventId: Int, paramSourceScreen: String) {
    // The parameter key is the string resource id itself, not the text it stands for.
    val array = SparseArray<String>().apply {
      put(R.string.an_param_source_screen, paramSourceScreen)
    }
    calnovoAnalyticsRepository.trackEvent(eventId, array)
  }
}
