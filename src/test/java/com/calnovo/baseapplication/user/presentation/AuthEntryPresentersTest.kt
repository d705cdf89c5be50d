/*
 * Checks which screens the Gigya, Zenith and FH presenters open through AuthenticationNavigator,
 * and what the Zenith presenter tracks. A presenter call makes the navigator post a function on
 * the NavigationDispatcher. started() runs that function on a new Activity and returns the Intent
 * the Activity started, or null when nothing was posted. Analytics is a proxy that keeps only
 * trackEventRes calls, recording the event resource id and the source-screen value taken from the
 * SparseArray of parameters. For FH, the FirebaseRemoteConfig field lets the test change the login
 * address between calls.
 */
package com.calnovo.baseapplication.user.presentation

import analytics.CalnovoAnalyticsRepository
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.util.SparseArray
import androidx.test.core.app.ApplicationProvider
import com.calnovo.baseapplication.base.navigator.NavigationDispatcher
import com.calnovo.baseapplication.user.navigator.AuthenticationNavigator
import com.calnovo.baseapplication.user.presentation.presenter.AuthenticationPresenter2
import com.calnovo.baseapplication.user.presentation.presenter.ZenithAuthPresenter
import com.calnovo.baseapplication.user.presentation.presenter.signin.FhLoginButtonPresenter
import com.calnovo.baseapplication.user.presentation.view.activity.AuthenticationActivity
import com.calnovo.baseapplication.user.presentation.view.activity.FhLoginActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.horticulture.magazine.R
import configuration.ConfigurationRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

/** Presenters of the Gigya, Zenith and FH buttons and labels (jobs 21-23): which screen each opens, and what is tracked. */
@RunWith(RobolectricTestRunner::class)
class AuthEntryPresentersTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val dispatcher = NavigationDispatcher()
    private val navigator = AuthenticationNavigator(app, dispatcher)
    private val tracked = mutableListOf<String>()
    private val analytics = Proxy.newProxyInstance(
        CalnovoAnalyticsRepository::class.java.classLoader, arrayOf(CalnovoAnalyticsRepository::class.java)
    ) { p, m, args ->
        if (m.isDefault) return@newProxyInstance InvocationHandler.invokeDefault(p, m, *args.orEmpty())
        @Suppress("UNCHECKED_CAST")
        if (m.name == "trackEventRes") tracked += "${args!![0]} ${(args[1] as SparseArray<String>)[R.string.an_param_source_screen]}"
        null
    } as CalnovoAnalyticsRepository
    private val remoteConfig = FirebaseRemoteConfig()

    private fun started(): Intent? {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // getOrNull turns an empty channel into null, so started returns null instead of failing
        // when the presenter posted nothing; the FH test relies on this.
        dispatcher.events.tryReceive().getOrNull()?.invoke(activity) ?: return null
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun gigyaSignUpAsksForNamesZenithSignUpDoesNot() {
        val gigya = AuthenticationPresenter2(navigator, analytics)
        val zenith = ZenithAuthPresenter(navigator, analytics)

        gigya.signUpGigya("Library")
        // The !! fails the test if the presenter posted no navigation.
        val gigyaSignUp = started()!!
        assertEquals(AuthenticationActivity::class.java.name, gigyaSignUp.component?.className)
        assertEquals("Library", gigyaSignUp.getStringExtra(AuthenticationActivity.EXTRA_SOURCE_SCREEN))
        assertTrue(gigyaSignUp.getBooleanExtra(AuthenticationActivity.EXTRA_NAMES, false))

        zenith.signUpZenith("Reader")
        val zenithSignUp = started()!!
        // Both sign-ups carry the same mode extra and differ only in EXTRA_NAMES, which the Zenith
        // one leaves false or unset.
        assertEquals(gigyaSignUp.getStringExtra(AuthenticationActivity.EXTRA_MODE), zenithSignUp.getStringExtra(AuthenticationActivity.EXTRA_MODE))
        assertEquals(false, zenithSignUp.getBooleanExtra(AuthenticationActivity.EXTRA_NAMES, false))

        zenith.trackEvent(R.string.an_click_sign_up, "Reader")
        // The two sign-ups above add nothing to tracked, so the list holds one entry: the event's
        // resource id followed by the source screen Reader.
        assertEquals(listOf("${R.string.an_click_sign_up} Reader"), tracked)
    }

    @Test
    fun fhSignInOpensThePartnerLoginOnlyWhenItsAddressIsSet() {
        val fh = FhLoginButtonPresenter(navigator, ConfigurationRepository(app.resources, remoteConfig), analytics)

        // An empty fh_login_url means there is no address, so the presenter posts no navigation
        // and started returns null.
        remoteConfig.setPublishedValues(mapOf("fh_login_url" to ""))
        remoteConfig.fetchAndActivate()
        fh.signInFH("Storefront")
        assertEquals(null, started())

        // Once an address is published and activated, the same call opens FhLoginActivity carrying
        // the source screen.
        remoteConfig.setPublishedValues(mapOf("fh_login_url" to "https://partner.example.com/login"))
        remoteConfig.fetchAndActivate()
        fh.signInFH("Storefront")
        val login = started()!!
        assertEquals(FhLoginActivity::class.java.name, login.component?.className)
        assertEquals("Storefront", login.getStringExtra(FhLoginActivity.EXTRA_SOURCE_SCREEN))
    }
}
