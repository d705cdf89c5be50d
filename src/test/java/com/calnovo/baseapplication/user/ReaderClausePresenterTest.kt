/*
 * Checks ReaderClausePresenter with a real ConfigurationRepository and ExternalLinksNavigator, and
 * a reflection proxy as the analytics repository. The navigator posts an action to the
 * NavigationDispatcher's events channel. The test takes that action, runs it on a Robolectric
 * activity, and reads which activity was started. The proxy records each trackEventRes call as its
 * event resource id and source-screen value.
 */
package com.calnovo.baseapplication.user

import analytics.CalnovoAnalyticsRepository
import com.calnovo.baseapplication.user.presentation.presenter.ReaderClausePresenter
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.util.SparseArray
import androidx.test.core.app.ApplicationProvider
import com.calnovo.baseapplication.base.navigator.NavigationDispatcher
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.horticulture.magazine.R
import configuration.ConfigurationRepository
import externallinks.ExternalLinksNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

/** Reader-clause sign-up label (job 25): the link opens the configured page, the tap is tracked. */
@RunWith(RobolectricTestRunner::class)
class ReaderClausePresenterTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val dispatcher = NavigationDispatcher()
    private val tracked = mutableListOf<Pair<Int, String?>>()
    private val analytics = Proxy.newProxyInstance(
        CalnovoAnalyticsRepository::class.java.classLoader, arrayOf(CalnovoAnalyticsRepository::class.java)
    ) { p, method, args ->
        if (method.isDefault) return@newProxyInstance InvocationHandler.invokeDefault(p, method, *args.orEmpty())
        if (method.name == "trackEventRes") {
            @Suppress("UNCHECKED_CAST")
            tracked += (args!![0] as Int) to (args[1] as SparseArray<String>?)?.get(R.string.an_param_source_screen)
        }
        null
    } as CalnovoAnalyticsRepository

    private val presenter = ReaderClausePresenter(
        analytics,
        ConfigurationRepository(app.resources, FirebaseRemoteConfig.getInstance()),
        ExternalLinksNavigator(app, dispatcher)
    )

    @Test
    fun theLabelOpensTheReaderClausePageAndIsTracked() {
        val url = app.getString(R.string.config_reader_clause_url)
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } }
        // Registers a browser activity for the VIEW intent of this url so that the intent
        // resolves.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser)

        presenter.signInReaderClause()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // tryReceive takes the queued navigation action without suspending, and getOrThrow fails
        // the test if nothing was posted.
        dispatcher.events.tryReceive().getOrThrow()(activity)
        assertEquals(url, shadowOf(activity).nextStartedActivity.dataString)

        // The screen name given here is the value the proxy records.
        presenter.trackEvent(R.string.an_click_reader_clause_sign_up, "Storefront")
        assertEquals(listOf(R.string.an_click_reader_clause_sign_up to "Storefront"), tracked)
    }
}
