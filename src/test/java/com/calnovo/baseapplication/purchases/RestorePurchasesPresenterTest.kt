/*
 * Runs the restore-purchases presenter against the backend server and the PlayBilling test object,
 * with a PaymentView proxy that records the names of the callbacks it receives. Both dispatchers
 * are Unconfined, so coroutines start on the calling thread. outcome still polls for up to 15
 * seconds, because work may resume on other threads. The billing manager is connected and made to
 * hold an approved purchase before the presenter restores for a chosen Google account. Only the
 * account whose email matches the signed-in user is expected to succeed, here with the letter case
 * differing.
 */
package com.calnovo.baseapplication.purchases

import analytics.CalnovoAnalyticsRepository
import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.analytics.AppAnalytics
import app.services.CommerceServiceImpl
import bg.PaymentView
import billing.GiapManager
import billing.GoogleInAppPurchaseInteractor
import com.calnovo.baseapplication.library.domain.SyncLibraryServiceRepository
import com.calnovo.baseapplication.purchases.domain.RestorePurchasesInteractor
import com.calnovo.baseapplication.user.domain.guestuser.GuestUserMigrationInteractor
import com.calnovo.baseapplication.user.presentation.presenter.RestorePurchasesPresenter
import com.calnovo.database_app.model.dao.UserTable
import com.calnovo.sdk.CalnovoApiConfiguration
import com.calnovo.sdk.data.database.DatabaseHelper
import com.calnovo.sdk.data.database.DatabaseRepositoryImpl
import com.calnovo.sdk.domain.repository.OwnerMigrationRepository
import com.calnovo.sdk.domain.repository.UserRepository
import coroutines.CoroutineDispatchers
import database.AuthenticationDatabaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import network.RetrofitAdapter
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import serviceimpl.UserServiceImpl
import stubs.billing.PlayBilling
import stubs.server.BackendServer
import user.UserManagerRepository
import java.lang.reflect.Proxy
import java.util.Collections

/**
 * Restore purchases (Google IAP migration): the store's purchases go only to the signed-in account
 * of the chosen Google account; the store's purchase flow is unpaid unless approved.
 */
@RunWith(RobolectricTestRunner::class)
class RestorePurchasesPresenterTest {

    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun start() { server = BackendServer.start(0) }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val adapter = RetrofitAdapter(server.baseUrl())
    private val users = UserServiceImpl(adapter, 7, 1, 3)
    private var current: UserTable? = null
    private val accounts = object : AuthenticationDatabaseRepository {
        override fun getCurrentUser(): UserTable? = current
        override fun saveUser(user: UserTable) { current = user }
        override fun deleteUser() { current = null }
    }
    private val prefs = app.getSharedPreferences("restore", Context.MODE_PRIVATE)
    /**
     * Gives the guest-migration repository its own database file, restore.db, apart from other
     * tests.
     */
    private val database = DatabaseRepositoryImpl(DatabaseHelper(app, CalnovoApiConfiguration("http://127.0.0.1/", databaseName = "restore.db")))
    /**
     * The Activity is built by Robolectric but never moved through its lifecycle; GiapManager only
     * needs the instance.
     */
    private val giap = GiapManager(Robolectric.buildActivity(Activity::class.java).get())
    private val googleIap = GoogleInAppPurchaseInteractor(giap, CommerceServiceImpl(adapter, 7, 3), accounts)
    private inline fun <reified T> nothing(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * Synchronized because view callbacks may arrive on another thread while outcome polls the
     * list.
     */
    private val events: MutableList<String> = Collections.synchronizedList(mutableListOf())
    /**
     * getSourceScreen answers "restore", and any method ending in Loading is ignored so progress
     * calls never count as an outcome. Every other call is recorded by its method name and answers
     * null.
     */
    private val view = Proxy.newProxyInstance(PaymentView::class.java.classLoader, arrayOf(PaymentView::class.java)) { _, m, _ ->
        when {
            m.name == "getSourceScreen" -> "restore"
            m.name.endsWith("Loading") -> null
            else -> { events += m.name; null }
        }
    } as PaymentView
    private val presenter = RestorePurchasesPresenter(
        view,
        RestorePurchasesInteractor(googleIap, nothing<SyncLibraryServiceRepository>(), nothing<CalnovoAnalyticsRepository>()),
        googleIap,
        GuestUserMigrationInteractor(UserManagerRepository(prefs, UserRepository(prefs)), OwnerMigrationRepository(database), AppAnalytics(app)),
        object : CoroutineDispatchers() {
            override fun main() = Dispatchers.Unconfined
            override fun io() = Dispatchers.Unconfined
        }
    )

    /**
     * Clears events, runs the action, then sleeps in 10 ms steps until something is recorded or 15
     * seconds pass. single() then demands exactly one event: none after the timeout, or two such
     * as an error plus a completion, both throw.
     */
    private fun outcome(action: () -> Unit): String {
        events.clear()
        action()
        val deadline = System.currentTimeMillis() + 15_000
        while (events.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(10)
        return events.single()
    }

    @Test
    fun storePurchasesAreRestoredOnlyToTheChosenGoogleAccountsOwnAccount() {
        // Reset first so state left in the shared PlayBilling object by earlier tests does not
        // carry into this one.
        PlayBilling.reset()
        val account = runBlocking { users.registerUser("android", "restorer@example.com", "first1pass") }
        current = UserTable(account.id, account.email)

        // The connection is started before any purchase flow is launched.
        giap.startConnection()
        val codes = mutableListOf<Int>()
        // The first flow runs before approval, so, as the class comment says, it stays unpaid.
        // approve then lets the second flow for the same product complete.
        giap.launchPurchaseFlow("issue_5001", { _, _ -> codes += PlayBilling.OK }, { codes += it })
        PlayBilling.approve("issue_5001")
        giap.launchPurchaseFlow("issue_5001", { _, _ -> codes += PlayBilling.OK }, { codes += it })

        // A Google account with no matching signed-in user gives onUnexpectedError; the user's own
        // email, with a capital first letter, gives onRestorePurchasesCompleted.
        assertEquals("onUnexpectedError", outcome { presenter.onGoogleAccountToRestoreSelected("someone.else@example.com") })
        assertEquals("onRestorePurchasesCompleted", outcome { presenter.onGoogleAccountToRestoreSelected("Restorer@example.com") })
        // outcome cleared events before the second restore, so this checks that no error arrived
        // alongside or after the completion.
        assertTrue(events.none { it == "onUnexpectedError" })
    }
}
