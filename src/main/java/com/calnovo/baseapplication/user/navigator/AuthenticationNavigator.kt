/*
 * Opens the sign-in, sign-up, FH login and access-token screens for a result. Each public method
 * asks an activity's static factory for an intent built on the application context, then passes it
 * to launchIntent. launchIntent hands a callback to the dispatcher's whenResumed, and that
 * callback starts the intent on the activity it receives. Unless a caller overrides them, the
 * request code is 1001 and the transition is a fade in and fade out.
 */
package com.calnovo.baseapplication.user.navigator

import android.app.Application
import android.content.Intent
import com.calnovo.baseapplication.base.navigator.NavigationDispatcher
import com.calnovo.baseapplication.base.navigator.NavigatorFacade
import com.calnovo.baseapplication.user.presentation.view.activity.Auth0AuthenticationActivity
import com.calnovo.baseapplication.user.presentation.view.activity.AuthenticationActivity
import com.calnovo.baseapplication.user.presentation.view.activity.FhLoginActivity
import com.calnovo.sdk.R
import javax.inject.Inject

class AuthenticationNavigator @Inject constructor(
    private val application: Application,
    private val dispatcher: NavigationDispatcher
) : NavigatorFacade(dispatcher) {

    private fun launchIntent(
        intent: Intent,
        requestCode: Int = 1001,
        fadeIn: Int = R.anim.fade_in,
        fadeOut: Int = R.anim.fade_out
    ) {
        // The start runs inside this callback because startActivityForResult and
        // overridePendingTransition need an Activity, while this class holds only the Application.
        dispatcher.whenResumed { activity ->
            activity.startActivityForResult(intent, requestCode)
            // Android applies the pending transition to the start just made, so this call must
            // come after startActivityForResult.
            activity.overridePendingTransition(fadeIn, fadeOut)
        }
    }

    fun navigateToFhAuthentication(
        titleResId: Int,
        fhSignInUrl: String,
        sourceScreen: String
    ) {
        val intent = FhLoginActivity.getCallingIntent(application, titleResId, fhSignInUrl, sourceScreen)
        launchIntent(intent)
    }

    fun navigateToSignInFormForResult(sourceScreen: String) {
        val intent = AuthenticationActivity.getCallingIntent(application, sourceScreen)
        launchIntent(intent)
    }

    /**
     * Sign-in is the only path whose caller can choose the request code; every other path uses the
     * default 1001.
     */
    fun navigateToSignInForResult(title: String, sourceScreen: String, requestCode: Int = 1001) {
        val intent = AuthenticationActivity.getCallingIntentSignIn(application, title, sourceScreen)
        launchIntent(intent, requestCode)
    }

    fun navigateToSignUpForResult(sourceScreen: String) {
        val intent = AuthenticationActivity.getCallingIntentSignUp(application, sourceScreen)
        launchIntent(intent)
    }

    fun navigateToGigyaSignUpForResult(sourceScreen: String, openGigya: Boolean = false) {
        val intent = AuthenticationActivity.getCallingIntentWithNamesFields(
            application, sourceScreen, openGigya
        )
        launchIntent(intent)
    }

    /**
     * A null sourceScreen is passed on as an empty string. The single flag is true when either
     * boolean is true, so openFh = false with bypassSimplifiedFHChecks = true still sends true.
     */
    fun navigateToFHPartialSignInForResult(sourceScreen: String? = null, openFh: Boolean = false, bypassSimplifiedFHChecks: Boolean = false) {
        val intent: Intent = AuthenticationActivity.getCallingIntentPartialSigUp(
            application,
            sourceScreen ?: "",
            openFh || bypassSimplifiedFHChecks
        )
        launchIntent(intent)
    }

    fun navigateToFHSignInFromDeepLink() {
        val intent: Intent = AuthenticationActivity.getCallingIntentSignInFromDeepLink(application)
        launchIntent(intent)
    }

    fun navigateToSignUpWithEmailDeepLink(email: String) {
        val intent: Intent = AuthenticationActivity.getCallingIntentDeeplink(application, email)
        launchIntent(intent)
    }

    fun navigateToPlingAuthentication(accessToken: String) {
        val intent: Intent = Auth0AuthenticationActivity.getCallingIntent(application, accessToken)
        // No transition animation for this screen
        launchIntent(intent, fadeIn = 0, fadeOut = 0)
    }
}
