/*
 * Runs the app's start-up and its article sharing under Robolectric, with a test Application whose
 * DI component is a reflective proxy answering only two methods. The start test wires the
 * initialization interactor by hand and runs the initializer. It then reads back the SDK's static
 * configuration, the library sync binding and the user on analytics hits. The sharing test takes
 * the link from the share chooser and parses it with the app's deep-link interactor. The SDK's
 * static fields, the API system property and the global analytics receiver outlive a test, so the
 * @After hook resets all three.
 */
package com.calnovo.baseapplication.initialization

import analytics.AnalyticsTracker
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.analytics.AppAnalytics
import com.calnovo.baseapplication.base.domain.analytics.AnalyticsTrackerManager
import com.calnovo.baseapplication.deeplink.DeepLinkInteractor
import com.calnovo.baseapplication.deeplink.ReaderDeepLinkArguments
import com.calnovo.baseapplication.di.ApplicationModule
import com.calnovo.baseapplication.initialization.data.repository.CalnovoReaderInitializationRepositoryImpl
import com.calnovo.baseapplication.initialization.domain.interactor.CalnovoApplicationInteractor
import com.calnovo.baseapplication.issue.domain.SharingInteractor
import com.calnovo.baseapplication.story.domain.ArticlesSwipeLoadMoreManager
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.SdkManagerEntryPoint
import com.calnovo.sdk.CalnovoProEngine
import com.calnovo.sdk.CalnovoProPreferences
import com.calnovo.sdk.di.ReaderModule
import com.calnovo.sdk.di.ReaderModule_ProvideConnectivityRepositoryFactory
import com.calnovo.sdk.di.ReaderModule_ProvideDownloadServiceInteractorFactory
import com.calnovo.sdk.di.ReaderModule_ProvideDownloaderLauncherFactory
import com.calnovo.sdk.data.webservice.NetworkCache
import com.calnovo.sdk.domain.repository.ReaderConfigurationRepository
import com.calnovo.sdk.domain.repository.UserRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.horticulture.magazine.R
import configuration.ConfigurationRepository
import coroutines.CoroutineDispatchers
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import initializer.ApplicationInitializer
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import network.ApiSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reflection.ReflectionManager
import resources.ResourcesRepository
import share.ShareEntity
import share.ShareListId
import sharing.SharingConfigurationRepository
import source.ArticleSource
import user.UserManagerRepository

/** Job 1: what the app does when it starts, and the links it shares. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationStartTest.App::class)
class ApplicationStartTest {

    /** The application as the DI root makes it: the reader SDK's parts come from its component. */
    class App : Application(), GeneratedComponentManager<Any> {
        /**
         * Built on first use and then reused, so every preferencesManager call gets the same
         * object; it reads the same preferences file as the tests' prefs field.
         */
        private val preferences by lazy {
            val m = ReaderModule()
            val user = UserRepository(getSharedPreferences("start-test", 0))
            val connectivity = ReaderModule_ProvideConnectivityRepositoryFactory.provideConnectivityRepository(m, this)
            // The download interactor is built from the reader module's factory methods, fed the
            // connectivity repository and a launcher made for this application.
            val downloads = ReaderModule_ProvideDownloadServiceInteractorFactory.provideDownloadServiceInteractor(
                m, connectivity, ReaderModule_ProvideDownloaderLauncherFactory.provideDownloaderLauncher(m, this),
                ReaderConfigurationRepository(user.preferences)
            )
            CalnovoProPreferences(user, connectivity, CalnovoProEngine(downloads), AppAnalytics(this))
        }

        /**
         * Each call makes a new proxy implementing both interfaces; any method other than the two
         * named gets null.
         */
        override fun generatedComponent(): Any =
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SdkManagerEntryPoint::class.java, GeneratedComponent::class.java)) { _, method, _ ->
                when (method.name) {
                    "coroutineDispatchers" -> CoroutineDispatchers()
                    "preferencesManager" -> preferences
                    else -> null
                }
            }
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = app.getSharedPreferences("start-test", 0)
    private val configuration = ConfigurationRepository(app.resources, FirebaseRemoteConfig.getInstance())
    private val sharing = SharingInteractor(
        ReflectionManager(), configuration, SharingConfigurationRepository(prefs), AppAnalytics(app), app
    )
    /**
     * Collects the values map of every event tracked while the receiver is registered; the
     * callback's first two arguments are ignored.
     */
    private val hits = mutableListOf<Map<String, String>>()
    private val receiver = AnalyticsTracker.Receiver { _, _, values -> hits += values }

    @After
    fun clear() {
        AnalyticsTracker.removeReceiver(receiver)
        System.clearProperty(ApiSettings.PROPERTY)
        // the SDK set up here has no parts: later tests in this sandbox start from none
        listOf("instance", "configuration").forEach {
            // Both fields are static, so the target object is null; isAccessible lets the write
            // through whatever their visibility.
            CalnovoPro::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
    }

    @Test
    fun startSetsUpTheReaderAgainstTheBackendSettingAndTheLibrarySync() {
        // The API base URL comes from this system property, and the start-up configuration must
        // echo it back.
        System.setProperty(ApiSettings.PROPERTY, "http://127.0.0.1:9123/")
        // Signed in before start-up, so user id 42 appears on analytics hits tracked afterwards.
        UserRepository(prefs).signIn(42L)
        val userManager = UserManagerRepository(prefs, UserRepository(prefs))
        // Both loaders throw, so the test fails if start-up ever calls them; the object is only
        // compared by identity.
        val swipe = ArticlesSwipeLoadMoreManager({ error("not loaded at start") }, { error("not loaded at start") })
        // The module's real library sync repository, so its service binding can be observed on the
        // application's shadow.
        val librarySync = ApplicationModule().provideSyncLibraryServiceRepository(app, prefs)
        val interactor = CalnovoApplicationInteractor(
            CalnovoReaderInitializationRepositoryImpl(
                app, userManager, ReaderConfigurationRepository(prefs), configuration, ResourcesRepository(app.resources),
                sharing, swipe
            ),
            userManager, { error("not loaded at start") }, librarySync,
            AnalyticsTrackerManager(userManager, configuration, ReflectionManager(), app), sharing, CoroutineDispatchers()
        )

        // The assertions that follow read only what this call left in the SDK and the analytics
        // tracker.
        ApplicationInitializer(interactor, NetworkCache(app)).onCreate()

        val started = CalnovoPro.configuration!!
        assertEquals("http://127.0.0.1:9123/", started.apiConfiguration.baseUrl)
        assertEquals(app.resources.getInteger(R.integer.project_id), started.apiConfiguration.projectId)
        assertSame(swipe, started.articleSwipeListener)
        // The sharing interactor is installed as the SDK's share listener, so shares from inside
        // the reader go through it.
        assertSame(sharing, CalnovoPro.sdk().preferences.shareActionListener)
        // the sync's connection is ready: the library binds its service through it
        librarySync.bindLibrarySyncService()
        // The count is exactly one, so the sync binds once and nothing else during start-up binds
        // a service.
        assertEquals(1, shadowOf(app).boundServiceConnections.size)
        // hits after a restart carry the signed-in reader again
        AnalyticsTracker.addReceiver(receiver)
        AnalyticsTracker.trackEvent("opened")
        // single fails unless exactly one hit arrived after the receiver was added.
        assertEquals("42", hits.single()["user_id"])
    }

    @Test
    fun anArticleSharedFromTheReaderIsALinkTheAppsDeepLinksOpenInTheReader() = runBlocking {
        // The stored article source ends up as the source value of the share's analytics hit.
        SharingConfigurationRepository(prefs).setArticleSource(ArticleSource.SEARCH)
        AnalyticsTracker.addReceiver(receiver)

        sharing.onShareClicked(
            app, ShareEntity("Pruning roses", "May", 12, "Garden Monthly", 5001, 77, ShareListId("most_read"), "")
        )

        // The share starts a chooser; the intent actually sent rides in its EXTRA_INTENT.
        val chooser = shadowOf(app).nextStartedActivity
        val sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The link is the last line of the shared text.
        val link = sent.getStringExtra(Intent.EXTRA_TEXT)!!.lines().last()
        val opened = DeepLinkInteractor().openScreenWith(Uri.parse(link))
        assertEquals(18, opened.type)
        val reader = opened.arguments as ReaderDeepLinkArguments
        // The share entity's 12, 5001 and 77 come back as the publication, issue and article ids
        // of the reader arguments.
        assertEquals(listOf(12, 5001, 77), listOf(reader.publicationId, reader.issueId, reader.articleId))
        assertEquals("SEARCH", hits.single()["source"])
    }
}
