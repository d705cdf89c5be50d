/*
 * Runs the splash interactor's start checks against the backend server. It uses real services, a
 * newsstand repository on an app database, and a version service that answers the server's minimum
 * unless a test sets one. The interactor is built lazily, so the SDK init before it runs only when
 * a test first touches it, after the server is up. The default locale sets the device country, and
 * the package manager's versionName sets the installed version. Tests change both, and the locale
 * is restored after each test.
 */
package com.calnovo.baseapplication.splash

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import api.VersionService
import app.analytics.AppAnalytics
import app.services.NewsstandsServiceImpl
import appinfo.AppInformationRepository
import com.calnovo.baseapplication.base.domain.CalnovoSdkInteractor
import com.calnovo.baseapplication.base.domain.EnvironmentRepository
import app.services.EntitlementServiceImpl
import com.calnovo.sdk.domain.repository.ConnectivityRepository
import sdk.CalnovoSdkRepository
import sharing.SharingConfigurationRepository
import shortcuts.LauncherShortcutsInteractor
import shortcuts.LauncherShortcutsRepository
import yusp.YuspRepositoryImpl
import com.calnovo.baseapplication.splash.domain.RemoteIdInteractor
import com.calnovo.baseapplication.splash.domain.SplashInteractor
import com.calnovo.baseapplication.user.domain.guestuser.GuestUserMigrationInteractor
import com.calnovo.sdk.data.database.DatabaseHelper
import com.calnovo.sdk.data.database.DatabaseRepositoryImpl
import com.calnovo.sdk.domain.repository.OwnerMigrationRepository
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.database_app.mapper.NewsstandDatabaseConverter
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.SdkManagerEntryPoint
import com.calnovo.sdk.domain.repository.UserRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import configuration.ConfigurationRepository
import coroutines.CoroutineDispatchers
import databasehelper.DatabaseHelperHolder
import databaserepository.NewsstandsDatabaseRepositoryImpl
import java.lang.reflect.Proxy
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import network.RetrofitAdapter
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payments.PaymentInfoStorageInteractor
import payments.PaymentProfileMatchCountryInteractor
import remoteid.Auth0RemoteIdFormatter
import remoteid.FhRemoteIdFormatter
import remoteid.GigyaRemoteIdFormatter
import remoteid.UnknownRemoteIdFormatter
import resources.ResourcesRepository
import serviceimpl.UserServiceImpl
import stubs.server.BackendServer
import user.UserManagerRepository
import version.MinCoreVersion
import versionservice.VersionServiceRepositoryImpl

/** Job 2: the splash start data against the stand-in server (newsstand by country, minimum version). */
@RunWith(RobolectricTestRunner::class)
class SplashInteractorTest {

    companion object {
        lateinit var server: BackendServer
        @BeforeClass @JvmStatic fun start() { server = BackendServer.start(0) }
        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val adapter = RetrofitAdapter(server.baseUrl())
    private val prefs = app.getSharedPreferences("splash", Context.MODE_PRIVATE)
    private val users = UserManagerRepository(prefs, UserRepository(prefs))
    private val config = ConfigurationRepository(app.resources, FirebaseRemoteConfig())
    private val newsstands = NewsstandsServiceImpl(adapter, 7, 3, 1)
    private val savedNewsstand = NewsstandsDatabaseRepositoryImpl(DatabaseHelperHolder(app), NewsstandDatabaseConverter())
    /**
     * Captured when the instance is built, before any test changes it, so restoreLocale can put it
     * back.
     */
    private val defaultLocale = Locale.getDefault()

    /** The reader SDK is not under test: its downloader start is queued on a dispatcher that never runs. */
    private val idle = object : CoroutineDispatchers() {
        // dispatch drops every block, so work sent to io never runs; main keeps the default from
        // CoroutineDispatchers.
        override fun io(): CoroutineDispatcher = object : CoroutineDispatcher() {
            override fun dispatch(context: CoroutineContext, block: Runnable) = Unit
        }
    }

    /** The server's minimum version, unless a test sets its own. */
    private var minimum: String? = null
    /**
     * Reads the server's minimum through the same adapter as the other services.
     */
    private val versions = VersionServiceRepositoryImpl(adapter.versionApi())

    /**
     * by lazy delays both the SDK init and the construction until a test first reads interactor.
     */
    private val interactor by lazy {
        // The entry-point proxy returns the idle dispatchers for coroutineDispatchers and null for
        // every other method.
        CalnovoPro.init(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SdkManagerEntryPoint::class.java)) { _, m, _ ->
            if (m.name == "coroutineDispatchers") idle else null
        } as SdkManagerEntryPoint, com.calnovo.sdk.CalnovoConfiguration(com.calnovo.sdk.CalnovoApiConfiguration(server.baseUrl())))
        SplashInteractor(
            newsstands, UserServiceImpl(adapter, 7, 1, 3), object : VersionService {
                // A test's own minimum is wrapped in MinCoreVersion; otherwise the server is
                // asked.
                override suspend fun getMinCoreVersion(clientId: String, appId: Int) =
                    minimum?.let(::MinCoreVersion) ?: versions.getMinCoreVersion(clientId, appId)
            }, savedNewsstand,
            CalnovoSdkInteractor(
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CalnovoSdkRepository::class.java)) { _, _, _ -> Unit } as CalnovoSdkRepository,
                EntitlementServiceImpl(adapter, 7), users, ConnectivityRepository(app), LauncherShortcutsInteractor(LauncherShortcutsRepository(app)),
                config, SharingConfigurationRepository(prefs), YuspRepositoryImpl(adapter), idle, ResourcesRepository(app.resources)
            ), users, config, AppAnalytics(app),
            PaymentProfileMatchCountryInteractor(newsstands, PaymentInfoStorageInteractor(users), users),
            ResourcesRepository(app.resources),
            GuestUserMigrationInteractor(users, OwnerMigrationRepository(DatabaseRepositoryImpl(DatabaseHelper(app, com.calnovo.sdk.CalnovoApiConfiguration(server.baseUrl(), databaseName = "splash.db")))), AppAnalytics(app)),
            RemoteIdInteractor(config, Auth0RemoteIdFormatter(), FhRemoteIdFormatter(), GigyaRemoteIdFormatter(), UnknownRemoteIdFormatter()),
            AppInformationRepository(app), 7, EnvironmentRepository(app)
        )
    }

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    private fun installedVersion(version: String) {
        // Changes the versionName the package manager reports for this app, which is what
        // verifyVersion compares.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = version
    }

    @Test
    fun newsstandComesFromTheDeviceCountryOnceThenFromTheDevice() = runBlocking {
        installedVersion("1.0.0")
        // A UK locale yields newsstand id 2, and its saved info carries GBP.
        Locale.setDefault(Locale.UK)
        interactor.checkInitialData()
        assertEquals(2, users.newsstandId)
        assertEquals("GBP", savedNewsstand.getNewsstandInfo().currencyCode)

        // Once a newsstand is saved, a later call under another locale keeps it: the id stays 2,
        // not the US one.
        Locale.setDefault(Locale.US)
        interactor.checkInitialData()
        assertEquals("the saved newsstand is kept", 2, savedNewsstand.getNewsstandInfo().id)
    }

    @Test
    fun aVersionOlderThanTheServersMinimumIsRejected() = runBlocking {
        // 1.2.0 and 1.0 both pass against the minimum of 1.0.0, so a version with fewer parts is
        // not rejected for that alone.
        installedVersion("1.2.0")
        interactor.verifyVersion()
        installedVersion("1.0")
        interactor.verifyVersion()

        installedVersion("0.9.9")
        // 0.9.9 must throw AndroidVersionException; the AssertionError from fail is not caught
        // here, so a pass would end the test as failed.
        try {
            interactor.verifyVersion()
            fail("0.9.9 is older than the minimum 1.0.0")
        } catch (expected: CalnovoErrorType.AndroidVersionException) {
        }
        // parts compare as numbers: 1.10 is newer than 1.9
        minimum = "1.9.0"
        // minimum stays set only for this test instance, since each test gets a new instance where
        // it starts as null.
        installedVersion("1.10.0")
        interactor.verifyVersion()
    }
}
