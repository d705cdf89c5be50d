package com.calnovo.baseapplication.profile

import analytics.CalnovoAnalyticsRepository
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.services.EntitlementServiceImpl
import com.calnovo.baseapplication.base.domain.CalnovoSdkInteractor
import com.calnovo.baseapplication.library.data.LibraryPreferencesRepository
import com.calnovo.baseapplication.library.presentation.model.ArchiveFilter
import com.calnovo.baseapplication.library.presentation.model.DownloadStatus
import com.calnovo.baseapplication.library.presentation.model.LibraryFilters
import com.calnovo.baseapplication.library.presentation.model.SortType
import com.calnovo.baseapplication.search.domain.RecentSearchRepository
import com.calnovo.baseapplication.user.domain.UserProfileInteractor
import com.calnovo.sdk.domain.repository.ConnectivityRepository
import com.calnovo.sdk.domain.repository.UserRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import configuration.ConfigurationRepository
import coroutines.CoroutineDispatchers
import java.lang.reflect.Proxy
import network.RetrofitAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import resources.ResourcesRepository
import sdk.CalnovoSdkRepository
import sharing.SharingConfigurationRepository
import shortcuts.LauncherShortcutsInteractor
import shortcuts.LauncherShortcutsRepository
import user.UserManagerRepository
import yusp.YuspRepositoryImpl

/** Sign out (job 73): the reader leaves the session, analytics stop following them, library choices go. */
@RunWith(RobolectricTestRunner::class)
class SignOutTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = app.getSharedPreferences("user", Context.MODE_PRIVATE)
    private val sdkUser = UserRepository(app.getSharedPreferences("sdk", Context.MODE_PRIVATE))
    private val userManager = UserManagerRepository(prefs, sdkUser)
    private val calls = mutableListOf<String>()

    private inline fun <reified T> recorder(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        calls += m.name
        if (m.name == "signOut") sdkUser.signOut()
        if (m.returnType == String::class.java) "" else null
    } as T

    @Test
    fun signingOutEndsTheSessionAndDropsTheLibraryChoices() {
        val configuration = ConfigurationRepository(app.resources, FirebaseRemoteConfig.getInstance())
        val adapter = RetrofitAdapter("http://127.0.0.1:9/")
        val sdk = CalnovoSdkInteractor(
            recorder<CalnovoSdkRepository>(), EntitlementServiceImpl(adapter, 7), userManager, ConnectivityRepository(app),
            LauncherShortcutsInteractor(LauncherShortcutsRepository(app)), configuration, SharingConfigurationRepository(prefs),
            YuspRepositoryImpl(adapter), CoroutineDispatchers(), ResourcesRepository(app.resources)
        )
        val library = LibraryPreferencesRepository(configuration, prefs)
        sdkUser.signIn(42)
        library.saveMyLibraryFilters(LibraryFilters(SortType.AlphabeticalSort, DownloadStatus.Downloaded, ArchiveFilter.NotArchived))
        assertTrue(userManager.isUserLogged())

        UserProfileInteractor(recorder<CalnovoAnalyticsRepository>(), sdk, library, RecentSearchRepository(app)).logout()

        assertFalse(userManager.isUserLogged())
        assertTrue("resetTracking" in calls)
        assertEquals(LibraryFilters(SortType.DateSorting, DownloadStatus.NotDownloaded, ArchiveFilter.NotArchived), library.getMyLibraryFilters())
    }
}
