package com.calnovo.baseapplication.user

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

    private fun <T : View> View.find(type: Class<T>): T? =
        if (type.isInstance(this)) type.cast(this) else (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.find(type) }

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
        val presenter = facebook.presenter as FacebookAuthPresenter
        presenter.onCancel()
        idle()
        assertTrue(activity.window.decorView.shows(activity.getString(R.string.authentication_facebook_cancelled)))
        facebook.findViewById<View>(R.id.view_auth_button_b).performClick()
        assertEquals(FacebookActivity::class.java.name, waitFor { shadowOf(app).nextStartedActivity }.component?.className)
    }

    /** What a browser does with the partner's form: posts it and reads the FH_LOGIN console line, if any. */
    private fun submit(page: String, email: String, password: String): String? {
        val connection = URL(page).openConnection() as HttpURLConnection
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write("email=${URLEncoder.encode(email, "UTF-8")}&password=$password".toByteArray()) }
        val html = connection.inputStream.use { it.readBytes().decodeToString() }
        return Regex("console\\.log\\((.*?)\\);").find(html)?.groupValues?.get(1)?.let { JsonParser.parseString(it).asString }
    }

    @Test
    fun partnerPageSignsInWithTheRightPasswordOnly() {
        runBlocking { UserServiceImpl(RetrofitAdapter(server.baseUrl()), 7, 1, 1).registerUser("app", "fh@example.com", "secret12") }
        val options = signInOptions()
        options.window.decorView.find(FHSignInButton::class.java)!!.findViewById<View>(R.id.view_auth_button_b).performClick()
        val login = follow(FhLoginActivity::class.java).get()
        shot(login, "FhLogin")
        val webView = login.findViewById<WebView>(R.id.webview)
        val page = shadowOf(webView).lastLoadedUrl
        assertEquals(server.baseUrl() + "fh/login", page)

        assertNull(submit(page, "fh@example.com", "wrong-one"))
        val line = submit(page, "fh@example.com", "secret12")!!
        shadowOf(webView).webChromeClient!!.onConsoleMessage(ConsoleMessage(line, page, 1, ConsoleMessage.MessageLevel.LOG))
        waitFor { login.isFinishing.takeIf { it } }
        assertEquals("fh@example.com", AuthenticationDatabaseRepositoryImpl(DatabaseHelperHolder(app)).getCurrentUser()?.email)
    }
}
