/*
 * Drives the newsstand selector view model against a local backend server and the local database.
 * It checks the listed newsstands, the current one, what a click on the current or another store
 * does, and what shows when the server is down. Interfaces the test does not inspect closely are
 * dynamic proxies that log each call's name and arguments into calls, so SDK side effects can be
 * asserted as strings. IO work is given Dispatchers.Unconfined and waitFor pumps the main looper,
 * so view model coroutines advance without a real main thread. Navigation leaves
 * NavigationDispatcher as a lambda that the test runs on a built activity.
 */
package com.calnovo.baseapplication.profile

import analytics.CalnovoAnalyticsRepository
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.services.EntitlementServiceImpl
import app.services.NewsstandsServiceImpl
import app.tracking.NewsstandSelectorTracker
import com.calnovo.baseapplication.base.domain.CalnovoSdkInteractor
import com.calnovo.baseapplication.base.navigator.NavigationDispatcher
import com.calnovo.baseapplication.base.presentation.components.ErrorScreen
import com.calnovo.baseapplication.home.presentation.navigator.HomeNavigator
import com.calnovo.baseapplication.issue.domain.categories.CategoriesInteractor
import com.calnovo.baseapplication.issue.domain.categories.CategoriesMapper
import com.calnovo.baseapplication.newsstands.domain.NewsstandsInteractor
import com.calnovo.baseapplication.profile.presentation.viewmodel.NewsstandSelectorViewModel
import com.calnovo.database_app.mapper.LanguageMapper
import com.calnovo.database_app.mapper.NewsstandDatabaseConverter
import com.calnovo.sdk.domain.repository.ConnectivityRepository
import com.calnovo.sdk.domain.repository.UserRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import configuration.ConfigurationRepository
import coroutines.CoroutineDispatchers
import databasehelper.DatabaseHelperHolder
import databaserepository.NewsstandsDatabaseRepositoryImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import network.RetrofitAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import resources.ResourcesRepository
import sdk.CalnovoSdkRepository
import sharing.SharingConfigurationRepository
import shortcuts.LauncherShortcutsInteractor
import shortcuts.LauncherShortcutsRepository
import stubs.server.BackendServer
import user.UserManagerRepository
import yusp.YuspRepositoryImpl

/** International stores (job 80): the stand-in backend's newsstands, the current one, and a change of store. */
@RunWith(RobolectricTestRunner::class)
class NewsstandSelectorTest {
    private val server = BackendServer.start(0)
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val adapter = RetrofitAdapter(server.baseUrl())
    private val newsstands = NewsstandsServiceImpl(adapter, 7, 3, 1)
    private val database = NewsstandsDatabaseRepositoryImpl(DatabaseHelperHolder(app), NewsstandDatabaseConverter())
    private val preferences = app.getSharedPreferences("user", Context.MODE_PRIVATE)
    /**
     * Two preference files are used: one for the user manager and one behind UserRepository. The
     * store change is later read back as newsstandId through this manager.
     */
    private val userManager = UserManagerRepository(preferences, UserRepository(app.getSharedPreferences("sdk", Context.MODE_PRIVATE)))
    private val calls = mutableListOf<String>()
    /**
     * Only io() is overridden, so work sent there starts at once on the calling thread instead of
     * a pool.
     */
    private val dispatchers = object : CoroutineDispatchers() { override fun io() = Dispatchers.Unconfined }
    private val dispatcher = NavigationDispatcher()

    /**
     * Builds a proxy for interface T that appends the method name plus its argument list to calls.
     * It drops the Continuation that suspend functions receive, so a suspend setNewsstandId(2) is
     * recorded as setNewsstandId[2]. Methods declared to return String get an empty string; all
     * others get Unit.
     */
    private inline fun <reified T> recorder(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, args ->
        calls += m.name + args.orEmpty().filter { it !is kotlin.coroutines.Continuation<*> }.toList()
        if (m.returnType == String::class.java) "" else Unit
    } as T

    /**
     * A real SDK interactor whose SDK repository is a recorder, so a store change it forwards
     * appears in calls.
     */
    private val sdk = CalnovoSdkInteractor(
        recorder<CalnovoSdkRepository>(), EntitlementServiceImpl(adapter, 7), userManager, ConnectivityRepository(app),
        LauncherShortcutsInteractor(LauncherShortcutsRepository(app)),
        ConfigurationRepository(app.resources, FirebaseRemoteConfig.getInstance()), SharingConfigurationRepository(preferences),
        YuspRepositoryImpl(adapter), dispatchers, ResourcesRepository(app.resources)
    )

    /**
     * Each call builds a new view model with its own analytics recorder. The tests never call a
     * load; they only wait for isRefreshing to clear after construction.
     */
    private fun viewModel(): NewsstandSelectorViewModel {
        val analytics = recorder<CalnovoAnalyticsRepository>()
        return NewsstandSelectorViewModel(
            app, NewsstandsInteractor(newsstands, database, sdk, analytics, userManager, LanguageMapper()),
            NewsstandSelectorTracker(app, analytics), HomeNavigator(app, dispatcher),
            CategoriesInteractor(newsstands, database, CategoriesMapper()), dispatchers
        )
    }

    /**
     * Polls condition for up to ten seconds. Between checks it idles the main looper so posted
     * work runs, and sleeps 10 ms so network replies on other threads can arrive. On expiry, check
     * throws IllegalStateException with "timed out".
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @After fun stop() = server.stop()

    @Test
    fun choosingAnotherStoreMakesItTheUsersStoreAndGoesHome() {
        // Stores the us newsstand as the current one before the view model exists; the assertions
        // below expect it first in the list and as currentNewsstand.
        database.saveNewsstandInfo(runBlocking { newsstands.getCachedNewsstandInfo("us")!! })
        val vm = viewModel()
        waitFor { !vm.isRefreshing }
        assertEquals(listOf("Calnovo US", "Calnovo UK"), vm.newsstandsList.map { it.name })
        assertEquals(vm.newsstandsList[0], vm.currentNewsstand)

        vm.onNewsstandClick(vm.newsstandsList[0])
        // Clicking the store that is already current queues no navigation event, so tryReceive on
        // the empty channel fails.
        assertTrue(dispatcher.events.tryReceive().isFailure)

        vm.onNewsstandClick(vm.newsstandsList[1])
        // The change completes asynchronously, so the test waits for the view model to report id
        // 2. It then checks that the database, the user manager and the SDK recorder all moved to
        // 2.
        waitFor { vm.currentNewsstand?.id == 2 }
        assertEquals(2, database.getNewsstandInfo().id)
        assertEquals(2, userManager.newsstandId)
        assertTrue("setNewsstandId[2]" in calls)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The queued event is a function of an activity. Running it on a real one lets Robolectric
        // capture the started intent, which must target HomeActivity.
        dispatcher.events.tryReceive().getOrThrow()(activity)
        assertTrue(shadowOf(activity).nextStartedActivity.component!!.className.endsWith("HomeActivity"))
    }

    @Test
    fun withoutConnectionTheListIsReplacedByTheNoConnectionScreen() {
        database.saveNewsstandInfo(runBlocking { newsstands.getCachedNewsstandInfo("us")!! })
        // Stopping the server before the view model is built makes its initial load fail. The
        // assertions expect the NoNetworkConnection screen and an empty list.
        server.stop()
        val vm = viewModel()
        waitFor { !vm.isRefreshing }
        assertTrue(vm.errorScreen is ErrorScreen.NoNetworkConnection)
        assertTrue(vm.newsstandsList.isEmpty())
    }
}
