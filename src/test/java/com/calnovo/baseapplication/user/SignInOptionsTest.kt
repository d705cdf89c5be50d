/*
 * Runs the sign-in screens end to end: each test goes through splash and onboarding, then opens
 * AuthenticationActivity with a sign-in, sign-up or partial sign-up intent and works its views.
 * Two helpers search the window's view tree, one for the first view of a type and one for any
 * TextView showing a text. The Facebook tests feed a built login result back into the activity.
 * The partner test posts the partner's login form to server over HTTP and hands the page's console
 * line to the WebView's chrome client. Successful sign-ins are confirmed in the local
 * authentication database.
 */
package com.calnovo.baseapplication.user

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.EditText
import com.calnovo.baseapplication.user.presentation.view.custom.ZenithAuthSignInLabel
import com.calnovo.baseapplication.user.presentation.view.fragment.SignInFormFragment
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.facebook.login.LoginManager
import java.util.Date
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.children
import com.calnovo.baseapplication.AppTest
import com.calnovo.baseapplication.onboarding.presentation.view.activity.OnboardingActivity
import com.calnovo.baseapplication.splash.presentation.activity.SplashActivity
import com.calnovo.baseapplication.user.presentation.presenter.signin.FacebookAuthPresenter
import com.calnovo.baseapplication.user.presentation.view.activity.AuthenticationActivity
import com.calnovo.baseapplication.user.presentation.view.activity.FhLoginActivity
import com.calnovo.baseapplication.user.presentation.view.custom.FHSignInButton
import com.calnovo.baseapplication.user.presentation.view.custom.FacebookAuthButton
import com.facebook.FacebookActivity
import com.google.gson.JsonParser
import com.horticulture.magazine.R
import databasehelper.DatabaseHelperHolder
import databaserepository.AuthenticationDatabaseRepositoryImpl
import kotlinx.coroutines.runBlocking
import network.RetrofitAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import serviceimpl.UserServiceImpl
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Jobs 14, 20 and 23 with the shipped settings: the sign-in options open; Facebook's button gets its
 * presenter through the view component and starts Facebook's login; the FH partner page signs in
 * with a right password only.
 */
class SignInOptionsTest : AppTest() {

    /**
     * Pre-order depth-first search: returns this view if it has the type, otherwise the first
     * match among its descendants, or null if none matches.
     */
    private fun <T : View> View.find(type: Class<T>): T? =
        if (type.isInstance(this)) type.cast(this) else (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.find(type) }

    /**
     * True when this view or any descendant is a TextView whose text equals the string exactly.
     */
    private fun View.shows(text: String): Boolean =
        (this as? TextView)?.text?.toString() == text || (this as? ViewGroup)?.children?.any { it.shows(text) } == true

    private fun signInOptions(): AuthenticationActivity {
        open(SplashActivity::class.java)
        follow(OnboardingActivity::class.java)
        val intent = AuthenticationActivity.getCallingIntentSignIn(app, "Sign in to read", "test")
        return open(AuthenticationActivity::class.java, intent).get().also { shot(it, "SignInOptions") }
    }

    @Test
    fun facebookStartsItsLoginThroughTheViewComponent() {
        val activity = signInOptions()
        val facebook = activity.window.decorView.find(FacebookAuthButton::class.java)!!
        // The cast checks that the view component gave the button a FacebookAuthPresenter. idle()
        // lets the cancel message reach the screen.
        val presenter = facebook.presenter as FacebookAuthPresenter
        presenter.onCancel()
        idle()
        assertTrue(activity.window.decorView.shows(activity.getString(R.string.authentication_facebook_cancelled)))
        // Tapping the button's inner view starts Facebook's login activity.
        facebook.findViewById<View>(R.id.view_auth_button_b).performClick()
        assertEquals(FacebookActivity::class.java.name, waitFor { shadowOf(app).nextStartedActivity }.component?.className)
    }

    /** Job 20: Facebook's answer reaches the options screen; an issued token signs in, a forged one shows its error. */
    @Test
    fun facebooksAnswerSignsInWithAnIssuedTokenOnly() {
        val activity = signInOptions()
        // Taps Facebook, takes the login request started for a result, and answers it with a token
        // built from the given string, the request's app id and permissions, and an expiry one
        // hour ahead.
        fun answer(token: String) {
            activity.window.decorView.find(FacebookAuthButton::class.java)!!.findViewById<View>(R.id.view_auth_button_b).performClick()
            val started = waitFor { shadowOf(activity).nextStartedActivityForResult }
            val request = started.intent.getBundleExtra(LoginFragment.REQUEST_KEY)!!.getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
            val expiry = Date(System.currentTimeMillis() + 3_600_000)
            val token = AccessToken(token, request.applicationId, "fb-user", request.permissions, emptySet(), emptySet(), AccessTokenSource.FACEBOOK_APPLICATION_WEB, expiry, Date(), expiry)
            // The token result comes back through receiveResult, as if Facebook's activity had
            // returned RESULT_OK.
            shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token)))
        }
        // A token the server never issued is refused with the text "unknown facebook token".
        answer("facebook-forged")
        waitFor { activity.window.decorView.takeIf { it.shows("unknown facebook token") } }
        shot(activity, "SignInOptions_facebook_refused")
        answer(server.issueProviderToken("facebook", "fb@example.com"))
        waitFor { activity.isFinishing.takeIf { it } }
        assertEquals("fb@example.com", AuthenticationDatabaseRepositoryImpl(DatabaseHelperHolder(app)).getCurrentUser()?.email)
        // Logging out of LoginManager clears the Facebook session this test leaves behind.
        LoginManager.getInstance().logOut()
    }

    /** Job 22: the sign-up form offers sign-in to a reader who has an account. */
    @Test
    fun theSignUpFormOffersSignIn() {
        open(SplashActivity::class.java)
        follow(OnboardingActivity::class.java)
        val signUp = open(AuthenticationActivity::class.java, AuthenticationActivity.getCallingIntentSignUp(app, "test")).get()
        val label = waitFor { signUp.window.decorView.find(ZenithAuthSignInLabel::class.java) }
        shot(signUp, "SignUpForm")
        val link = label.findViewById<TextView>(R.id.auth_label_title)
        (link.text as Spanned).getSpans(0, link.text.length, ClickableSpan::class.java).single().onClick(link)
        // Passes once fragment_container holds SignInFormFragment.
        waitFor { signUp.supportFragmentManager.findFragmentById(R.id.fragment_container) as? SignInFormFragment }
    }

    /** Job 17: an account number nobody registered gets the not-registered message. */
    @Test
    fun anUnknownAccountNumberIsNotRegistered() {
        open(SplashActivity::class.java)
        follow(OnboardingActivity::class.java)
        val partial = open(AuthenticationActivity::class.java, AuthenticationActivity.getCallingIntentPartialSigUp(app, "test", false)).get()
        // Selects the account-id option before an unregistered number is typed.
        partial.findViewById<View>(R.id.fragment_partial_signup_accountid_option_indicator).performClick()
        partial.findViewById<EditText>(R.id.et_partial_account_id).setText("99")
        partial.findViewById<View>(R.id.btn_partial_next).performClick()
        waitFor { partial.window.decorView.takeIf { it.shows(partial.getString(R.string.partial_auth_data_not_registered)) } }
        shot(partial, "PartialSignUp_not_registered")
    }

    /** What a browser does with the partner's form: posts it and reads the FH_LOGIN console line, if any. */
    private fun submit(page: String, email: String, password: String): String? {
        val connection = URL(page).openConnection() as HttpURLConnection
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        // The body is form-encoded, with the email URL-encoded.
        connection.outputStream.use { it.write("email=${URLEncoder.encode(email, "UTF-8")}&password=$password".toByteArray()) }
        val html = connection.inputStream.use { it.readBytes().decodeToString() }
        // Takes the first console.log argument in the html, parses it as a JSON string and returns
        // its value. A page without that call gives null.
        return Regex("console\\.log\\((.*?)\\);").find(html)?.groupValues?.get(1)?.let { JsonParser.parseString(it).asString }
    }

    @Test
    fun partnerPageSignsInWithTheRightPasswordOnly() {
        // The account exists on server before any screen opens.
        runBlocking { UserServiceImpl(RetrofitAdapter(server.baseUrl()), 7, 1, 1).registerUser("app", "fh@example.com", "secret12") }
        val options = signInOptions()
        options.window.decorView.find(FHSignInButton::class.java)!!.findViewById<View>(R.id.view_auth_button_b).performClick()
        val login = follow(FhLoginActivity::class.java).get()
        shot(login, "FhLogin")
        val webView = login.findViewById<WebView>(R.id.webview)
        // The WebView's last loaded url must be server's fh/login page.
        val page = shadowOf(webView).lastLoadedUrl
        assertEquals(server.baseUrl() + "fh/login", page)

        // A wrong password gives a page without the console line.
        assertNull(submit(page, "fh@example.com", "wrong-one"))
        val line = submit(page, "fh@example.com", "secret12")!!
        // Hands the line to the chrome client as a LOG console message. The activity then signs in
        // and finishes.
        shadowOf(webView).webChromeClient!!.onConsoleMessage(ConsoleMessage(line, page, 1, ConsoleMessage.MessageLevel.LOG))
        waitFor { login.isFinishing.takeIf { it } }
        assertEquals("fh@example.com", AuthenticationDatabaseRepositoryImpl(DatabaseHelperHolder(app)).getCurrentUser()?.email)
    }
}
