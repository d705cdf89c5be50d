package com.calnovo.sdk.di

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import app.analytics.AppAnalytics
import app.services.CommerceServiceImpl
import com.calnovo.baseapplication.di.AndroidResourcesModule
import com.horticulture.magazine.R
import com.calnovo.sdk.CalnovoApiConfiguration
import com.calnovo.sdk.CalnovoConfiguration
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.SdkManagerEntryPoint
import com.calnovo.sdk.data.database.DatabaseRepositoryImpl
import com.calnovo.sdk.data.webservice.NetworkCache
import com.calnovo.sdk.domain.model.external.IssueInformation
import com.calnovo.sdk.domain.repository.UserRepository
import com.calnovo.sdk.presentation.events.EventManager
import com.calnovo.services.model.request.RegularOrderRequestDto
import com.calnovo.services.model.response.UserPaymentProfileBodyDto
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import network.RetrofitAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import serviceimpl.UserServiceImpl
import stubs.server.BackendServer

/** The SDK built through the ReaderModule factories, as the app's component builds it. */
@RunWith(RobolectricTestRunner::class)
class ReaderGraphTest {
    private val server = BackendServer.start(0)
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val m = ReaderModule()

    /** The graph, each part made once (the component's singletons), on first use. */
    private inner class Graph : SdkManagerEntryPoint {
        val api get() = ReaderModule_ProvideApiConfigurationFactory.provideApiConfiguration(m)
        val user by lazy {
            ReaderModule_ProvideUserRepositoryFactory.provideUserRepository(
                m, ReaderModule_ProvidePreferencesFactory.providePreferences(m, app),
                ReaderModule_ProvideConfigurationFactory.provideConfiguration(m)
            )
        }
        val config by lazy { ReaderModule_ProviderConfigurationRepositoryFactory.providerConfigurationRepository(m, user.preferences) }
        val database by lazy { DatabaseRepositoryImpl(ReaderModule_GetDatabaseHelperFactory.getDatabaseHelper(m, app, api)) }
        val files by lazy { ReaderModule_ProvideFileSystemRepositoryFactory.provideFileSystemRepository(m, app) }
        val connectivity by lazy { ReaderModule_ProvideConnectivityRepositoryFactory.provideConnectivityRepository(m, app) }
        val listeners by lazy { ReaderModule_ProvideDownloaderListenerInteractorFactory.provideDownloaderListenerInteractor(m) }
        val dispatchers by lazy { ReaderModule_ProvideCoroutineDispatchersFactory.provideCoroutineDispatchers(m) }
        val adapter by lazy {
            ReaderModule_ProvideRetrofitAdapterFactory.provideRetrofitAdapter(
                m, ReaderModule_ProvideCalnovoLoggerFactory.provideCalnovoLogger(m, app, api), api, NetworkCache(app)
            )
        }
        val downloads by lazy {
            val engine = ReaderModule_ProvideDownloaderEngineFactory.provideDownloaderEngine(m, database, connectivity, files, listeners)
            ReaderModule_ProvideDownloadServiceInteractorFactory.provideDownloadServiceInteractor(
                m, connectivity, config, database,
                ReaderModule_ProvideDownloaderInteractorFactory.provideDownloaderInteractor(m, database, engine), listeners, dispatchers
            )
        }
        val issues by lazy {
            ReaderModule_ProvideIssueReaderInteractorFactory.provideIssueReaderInteractor(
                m, ReaderModule_IssueRepositoryFactory.issueRepository(m, adapter, api), user,
                ReaderModule_ProvideDownloadIssueRequestFactoryFactory.provideDownloadIssueRequestFactory(m, config), downloads
            )
        }
        val analytics by lazy { AppAnalytics(app) }
        val engine by lazy { ReaderModule_ProvideCalnovoEngineFactory.provideCalnovoEngine(m, downloads) }
        val preferences by lazy {
            ReaderModule_ProvideCalnovoPreferencesFactory.provideCalnovoPreferences(
                m, user, connectivity, engine, analytics, ReaderModule_ProvideConfigurationFactory.provideConfiguration(m)
            )
        }
        val bookmarks by lazy {
            ReaderModule_ProvideBookmarkInteractorFactory.provideBookmarkInteractor(
                m, user, database, ReaderModule_BookmarkRepositoryFactory.bookmarkRepository(m, adapter, user), files, preferences, api
            )
        }
        val content by lazy {
            ReaderModule_ProvideCalnovoContentFactory.provideCalnovoContent(
                m, downloads, issues, preferences, bookmarks, database, files, dispatchers, EventManager()
            )
        }

        override fun authManager() = ReaderModule_ProvideCalnovoAuthFactory.provideCalnovoAuth(
            m, ReaderModule_ProvideOauthApiFactory.provideOauthApi(m, adapter), user, downloads, analytics, bookmarks, dispatchers
        )
        override fun contentManager() = content
        override fun calnovoProReader() = ReaderModule_ProvideCalnovoReaderFactory.provideCalnovoReader(
            m, content, preferences, ReaderModule_ProvideSdkNavigatorFactory.provideSdkNavigator(m, app)
        )
        override fun preferencesManager() = preferences
        override fun engineManager() = engine
        override fun userRepository() = user
        override fun databaseRepository() = database
        override fun fileSystemRepository() = files
        override fun coroutineDispatchers() = dispatchers
    }

    @After
    fun stop() = server.stop()

    @Test
    fun theAppsSignedInReaderDownloadsAnEntitledIssue() = runBlocking {
        // a reader who bought issue 5001, signed in in the app's own user preferences
        val adapter = RetrofitAdapter(server.baseUrl())
        val account = UserServiceImpl(adapter, 7, 1, 3).registerUser("android", "reader@example.com", "s3cret!")
        val commerce = CommerceServiceImpl(adapter, 7, 3)
        val card = commerce.addUserPaymentProfile(UserPaymentProfileBodyDto(account.id, "card", lastDigits = "4242"))
        server.confirmPayment(commerce.postOrder(RegularOrderRequestDto(account.id, 5001, card.id)).id)
        UserRepository(AndroidResourcesModule().provideUserPreferences(app)).signIn(account.id)
        val wifi = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        }
        app.getSystemService(ConnectivityManager::class.java).let { shadowOf(it).setNetworkCapabilities(it.activeNetwork, wifi) }

        val graph = Graph()
        CalnovoPro.init(graph, CalnovoConfiguration(CalnovoApiConfiguration(server.baseUrl(), app.resources.getInteger(R.integer.project_id))))
        CalnovoPro.sdk().preferences.newsstandId = 1
        assertEquals(account.id, CalnovoPro.sdk().auth.userId)

        CalnovoPro.sdk().content.downloadIssue(5001)
        withTimeout(20_000) {
            while (graph.database.getIssue(5001)?.downloadStatus != IssueInformation.DOWNLOAD_STATUS_DOWNLOADED) delay(50)
        }
        assertEquals(84, graph.database.getPages(5001).size)
    }
}
