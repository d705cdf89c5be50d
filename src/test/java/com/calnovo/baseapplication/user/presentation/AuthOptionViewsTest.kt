/*
 * Checks the auth buttons and labels on their own, without the rest of the app. Each view is built
 * in a host activity whose generatedComponent answers Hilt's view-component lookup with
 * viewComponent. viewComponent gives each view presenter objects that only append strings to
 * calls. Tests click a button, or the single ClickableSpan in a label, and compare calls with the
 * expected order; for AuthHost they also compare the forms it was asked to open. With a plain
 * Host, each click is expected to record a track event and then a presenter call. With AuthHost,
 * an AuthActivity, each click is expected to open the matching form after the track event.
 */
package com.calnovo.baseapplication.user.presentation

import android.app.Activity
import android.content.Context
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import com.calnovo.baseapplication.user.presentation.view.activity.AuthActivity
import com.calnovo.baseapplication.user.presentation.view.custom.*
import com.horticulture.magazine.R
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import androidx.test.core.app.ApplicationProvider
import com.facebook.login.LoginResult
import dagger.hilt.android.components.ViewComponent
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Auth buttons and labels (jobs 14, 20-23): a click is tracked, then opens the form in the auth screen or asks the presenter. */
@RunWith(RobolectricTestRunner::class)
class AuthOptionViewsTest {

    /** What the buttons and labels asked for, in order. */
    private val calls = mutableListOf<String>()

    /**
     * One object serves all three presenter interfaces. Each sign-in or sign-up method records its
     * name with the source screen, while trackEvent records only the event id, so the screen
     * passed to tracking is not checked.
     */
    private val presenter = object : AuthenticationActions, ZenithAuthPresenter, FhPartialPresenter {
        override fun signInGigya(paramSourceScreen: String) { calls += "signInGigya $paramSourceScreen" }
        override fun signUpGigya(paramSourceScreen: String) { calls += "signUpGigya $paramSourceScreen" }
        override fun signInZenith(paramSourceScreen: String) { calls += "signInZenith $paramSourceScreen" }
        override fun signUpZenith(paramSourceScreen: String) { calls += "signUpZenith $paramSourceScreen" }
        override fun partialSignInFH(sourceScreen: String) { calls += "partialSignInFH $sourceScreen" }
        override fun trackEvent(eventId: Int, paramSourceScreen: String) { calls += "track $eventId" }
    }

    /**
     * Only socialLogin and trackEvent are recorded; the Facebook callback methods do nothing here.
     */
    private val facebook = object : CustomSignInPresenter, FacebookCallback<LoginResult> {
        override fun socialLogin(token: String) { calls += "socialLogin $token" }
        override fun trackEvent(eventId: Int, paramSourceScreen: String) { calls += "track $eventId" }
        override fun onDestroy() = Unit
        override fun onSuccess(result: LoginResult) = Unit
        override fun onCancel() = Unit
        override fun onError(error: FacebookException) = Unit
    }

    /** Stands in for the DI's view component: gives each view the fake presenter. */
    private val viewComponent = object : ViewComponent, GigyaSignInButtonInjector, GigyaAuthSignUpLabelInjector,
        ZenithSignInButtonInjector, ZenithAuthSignUpLabelComponent, FHSignUpButtonComponent, FacebookAuthButtonComponent {
        // Each inject method just assigns the presenter field, and only the Facebook button gets
        // the facebook object.
        override fun injectFacebookAuthButton(instance: FacebookAuthButton) { instance.presenter = facebook }
        override fun injectGigyaSignInButton(instance: GigyaSignInButton) { instance.presenter = presenter }
        override fun injectGigyaAuthSignUpLabel(instance: GigyaAuthSignUpLabel) { instance.presenter = presenter }
        override fun injectZenithSignInButton(instance: ZenithSignInButton) { instance.presenter = presenter }
        override fun injectZenithAuthSignUpLabel(instance: ZenithAuthSignUpLabel) { instance.presenter = presenter }
        override fun injectFHSignUpButton(instance: FHSignUpButton) { instance.presenter = presenter }
    }

    /**
     * generatedComponent returns an entry point whose builder ignores the view and builds
     * component, so every view in this host gets the same viewComponent.
     */
    open class Host : Activity(), GeneratedComponentManager<Any> {
        /**
         * Must be set before any view is constructed; host does this right after create.
         */
        lateinit var component: ViewComponent
        override fun generatedComponent(): Any = object : GeneratedComponent, ViewComponentManager.ViewComponentBuilderEntryPoint {
            override fun viewComponentBuilder() = object : ViewComponentBuilder {
                override fun view(view: View) = this
                override fun build() = component
            }
        }
    }

    /**
     * Records only the three form navigations, including the deep-link flag of the sign-up form;
     * the other AuthActivity methods do nothing.
     */
    class AuthHost : Host(), AuthActivity {
        val shown = mutableListOf<String>()
        override fun goToSignInFormFragment(email: String?) { shown += "signInForm" }
        override fun goToSignUpFormFragment(sourceScreen: String, email: String?, accountId: String?, isDeepLinkLogin: Boolean) {
            shown += "signUpForm deepLink=$isDeepLinkLogin"
        }
        override fun goToPartialSignUpFragment() { shown += "partialSignUp" }
        override fun goToForgotPasswordFragment() = Unit
        override fun authenticationSuccess() = Unit
        override fun authenticationError(message: String?) = Unit
        override fun networkError(retry: () -> Unit) = Unit
        override fun unexpectedError(retry: () -> Unit) = Unit
        override fun showMessage(message: String) = Unit
        override fun closeCurrentFragment() = Unit
        override fun closeAuthenticationScreen() = Unit
    }

    /**
     * The activity is created, given viewComponent, then wrapped in a ContextThemeWrapper with
     * AppTheme, so the views get the app's theme. Reaching the activity later takes baseContext,
     * as the second test does.
     */
    private fun <T : Host> host(type: Class<T>): Context {
        val activity = Robolectric.buildActivity(type).create().get()
        activity.component = viewComponent
        return ContextThemeWrapper(activity, R.style.AppTheme)
    }

    /**
     * Clicks the auth button view inside the custom view.
     */
    private fun View.clickButton() = findViewById<View>(R.id.view_auth_button_b).performClick()

    private fun View.clickLink() {
        // The label's text must be a Spanned with exactly one ClickableSpan; single() throws if
        // there are none or several.
        val label: TextView = findViewById(R.id.auth_label_title)
        (label.text as Spanned).getSpans(0, label.text.length, ClickableSpan::class.java).single().onClick(label)
    }

    @Test
    fun outsideTheAuthScreenTheClickIsTrackedThenHandedToThePresenter() {
        val context = host(Host::class.java)
        GigyaSignInButton(context, "Storefront").clickButton()
        ZenithAuthSignUpLabel(context, "Library").clickLink()
        FHSignUpButton(context, "Reader").clickButton()

        // Each click is expected to record its own track event, immediately followed by the
        // presenter call with the view's source screen.
        assertEquals(listOf(
            "track ${R.string.an_click_sign_in}", "signInGigya Storefront",
            "track ${R.string.an_click_sign_up}", "signUpZenith Library",
            "track ${R.string.an_click_fh_sign_up}", "partialSignInFH Reader"
        ), calls)
    }

    @Test
    fun insideTheAuthScreenTheClickOpensItsForm() {
        val context = host(AuthHost::class.java)
        ZenithSignInButton(context, "Storefront").clickButton()
        GigyaAuthSignUpLabel(context, "Storefront").clickLink()
        FHSignUpButton(context, "Storefront").clickButton()

        // Each click opens its form in order, and the sign-up label passes deepLink=false.
        assertEquals(listOf("signInForm", "signUpForm deepLink=false", "partialSignUp"),
            ((context as ContextThemeWrapper).baseContext as AuthHost).shown)
        assertEquals(3, calls.count { it.startsWith("track") })
        // calls holds only the three track events, so no presenter method ran inside the auth
        // screen.
        assertEquals(3, calls.size)
    }

    @Test
    fun facebookOutcomesReachTheHostAsMessages() {
        // The SDK is given an application id and client token and initialized before
        // FacebookAuthButton is constructed.
        FacebookSdk.setApplicationId("1234")
        FacebookSdk.setClientToken("token")
        @Suppress("DEPRECATION") FacebookSdk.sdkInitialize(ApplicationProvider.getApplicationContext())
        val context = host(Host::class.java)
        val listener = object : AuthButtonListener {
            override fun onAuthenticationSuccess() { calls += "success" }
            override fun onAuthenticationError(message: String) { calls += "error $message" }
            override fun showLoading() = Unit
            override fun hideLoading() = Unit
        }
        val button = FacebookAuthButton(context, listener, "Storefront")
        // the Facebook button inflates its own layout, and takes the secondary style all the same
        button.changeBackgroundStyle(false)
        // A login success is expected to hand the token to socialLogin; socialLoginDone then
        // reports success to the listener.
        button.onFacebookLoginSuccess("fb-token")
        button.socialLoginDone()
        // An error starting with CONNECTION_FAILURE is expected to reach the listener as the
        // network_error string; any other message is passed through unchanged.
        button.onFacebookLoginError("CONNECTION_FAILURE: offline")
        button.onFacebookLoginError("Invalid key hash")
        // A login without an email is expected to report the authentication_facebook_missing_email
        // string.
        button.onFacebookLoginMissingEmail()

        assertEquals(listOf(
            "socialLogin fb-token", "success",
            "error " + context.getString(R.string.network_error), "error Invalid key hash",
            "error " + context.getString(R.string.authentication_facebook_missing_email)
        ), calls)
    }
}
