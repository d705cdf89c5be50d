/*
 * Runs the library sync, revocation, hiding and archive flows against a BackendServer instance and
 * a real on-device database, with the SDK and analytics answered by proxies. signedInBuyerOf
 * prepares each test by registering a user, buying and paying for one issue on the server, storing
 * newsstand info and signing the user in. loader, archive and issues then build fresh interactors
 * from that session. All of them share one database, service and SDK proxy, so what one step
 * stores is what the next one reads. Main and io dispatchers run unconfined, so the presenter's
 * coroutines start on the test thread.
 */
package com.calnovo.baseapplication.library

import analytics.CalnovoAnalyticsRepository
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.core.app.NotificationManagerCompat
import androidx.test.core.app.ApplicationProvider
import app.services.CommerceServiceImpl
import app.services.NewsstandsServiceImpl
import com.calnovo.baseapplication.library.data.LibrarySyncManager
import com.calnovo.baseapplication.library.domain.ArchiveInteractor
import com.calnovo.baseapplication.library.domain.ArchiveIssue
import com.calnovo.baseapplication.library.domain.IssuesInteractor
import com.calnovo.baseapplication.library.domain.LibraryConfigurationRepository
import com.calnovo.baseapplication.library.domain.LibraryIssuesLoaderInteractor
import com.calnovo.baseapplication.library.domain.LibraryIssuesSyncInteractor
import com.calnovo.baseapplication.library.presentation.model.DownloadStatus
import com.calnovo.baseapplication.library.presentation.presenter.LibrarySyncServicePresenter
import com.calnovo.baseapplication.library.presentation.view.LibrarySyncView
import com.calnovo.database_app.mapper.NewsstandDatabaseConverter
import com.calnovo.database_app.model.dao.LibraryIssueTable
import com.calnovo.database_app.model.ddo.NewsstandInfoDdo
import com.calnovo.sdk.domain.model.external.IssueInformation
import com.calnovo.sdk.domain.repository.ConnectivityRepository
import com.calnovo.sdk.domain.repository.UserRepository
import com.calnovo.services.model.request.RegularOrderRequestDto
import com.calnovo.services.model.response.UserPaymentProfileBodyDto
import coroutines.CoroutineDispatchers
import databasehelper.DatabaseHelperHolder
import databaserepository.NewsstandsDatabaseRepositoryImpl
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import network.RetrofitAdapter
import notification.PushNotificationManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import sdk.CalnovoSdkRepository
import serviceimpl.UserServiceImpl
import stubs.server.BackendServer
import user.UserManagerRepository

/** Jobs 6 and 7: the library sync against the stand-in server, and revoked and hidden issues. */
@RunWith(RobolectricTestRunner::class)
class LibrarySyncTest {

    /**
     * JUnit creates a new instance of the class for each test, so each test gets its own server,
     * which stop ends afterwards.
     */
    private val server = BackendServer.start(0)
    private val adapter = RetrofitAdapter(server.baseUrl())
    private val newsstands = NewsstandsServiceImpl(adapter, 7, 3, 1)
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = context.getSharedPreferences("library-sync-test", 0)
    private val database = NewsstandsDatabaseRepositoryImpl(DatabaseHelperHolder(context), NewsstandDatabaseConverter())
    /**
     * Records each deleteIssues call as delete plus the string form of its first argument, so a
     * test can check what was removed and in what order.
     */
    private val sdkCalls = mutableListOf<String>()
    /**
     * What getIssuesInformation reports as present on the device. It is empty until a test sets
     * it.
     */
    private var onDevice = listOf<IssueInformation>()
    /**
     * deleteIssues reports success with true. Every other SDK call returns Unit.
     */
    private val sdk = fake<CalnovoSdkRepository> { name, args ->
        if (name == "deleteIssues") sdkCalls += "delete ${args[0]}"
        when (name) { "getIssuesInformation" -> onDevice; "deleteIssues" -> true; else -> Unit }
    }
    /**
     * Dispatchers.Unconfined runs a coroutine in the calling thread until its first suspension, so
     * main and io work does not move to other threads.
     */
    private val inline = object : CoroutineDispatchers() {
        override fun main() = Dispatchers.Unconfined
        override fun io() = Dispatchers.Unconfined
    }

    @After fun stop() = server.stop()

    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: arrayOf())
        } as T

    /** A registered user who bought and paid for the issue, signed in on the device. */
    private fun signedInBuyerOf(issueId: Int): UserManagerRepository = runBlocking {
        val user = UserServiceImpl(adapter, 7, 1, 3).registerUser("android", "library@example.com", "library-pass")
        val commerce = CommerceServiceImpl(adapter, 7, 3)
        val card = commerce.addUserPaymentProfile(UserPaymentProfileBodyDto(user.id, "card", lastDigits = "4242"))
        // The order for issueId is paid with the card just added and confirmed on the server
        // before the session is built, so the server records a paid order for that issue.
        server.confirmPayment(commerce.postOrder(RegularOrderRequestDto(user.id, issueId.toLong(), card.id)).id)
        database.saveNewsstandInfo(NewsstandInfoDdo(1, 7, 1, "Garden", null, 42, "GBP", "en_GB", "en"))
        UserManagerRepository(prefs, UserRepository(prefs).apply { signIn(user.id) })
    }

    /**
     * Each call builds a new loader with its own sync and archive interactors over the shared
     * database, SDK proxy and server-backed service.
     */
    private fun loader(session: UserManagerRepository) = LibraryIssuesLoaderInteractor(
        LibraryIssuesSyncInteractor(newsstands, database, sdk, session), archive(session), database, sdk, session
    )

    private fun archive(session: UserManagerRepository) =
        ArchiveInteractor(newsstands, database, fake<CalnovoAnalyticsRepository> { _, _ -> Unit }, session)

    private fun issues(session: UserManagerRepository) = IssuesInteractor(
        loader(session), fake<LibraryConfigurationRepository> { _, _ -> null }, database, ConnectivityRepository(context), sdk
    )

    /**
     * Starts one sync and waits up to 10 seconds for either view callback. The assertion fails the
     * test if neither arrives; otherwise the result is synced or error.
     */
    private fun syncWith(session: UserManagerRepository, syncManager: LibrarySyncManager): String {
        val done = CountDownLatch(1)
        var outcome = ""
        val view = object : LibrarySyncView {
            override fun onLibrarySynced() { outcome = "synced"; done.countDown() }
            override fun onLibrarySyncError() { outcome = "error"; done.countDown() }
        }
        val analytics = fake<CalnovoAnalyticsRepository> { _, _ -> Unit }
        LibrarySyncServicePresenter(view, syncManager, loader(session), analytics, inline).syncLibrary()
        assertTrue(done.await(10, TimeUnit.SECONDS))
        return outcome
    }

    @Test
    fun syncStoresTheServerLibraryAndOnlyThenMarksTheLibrarySynced() {
        val session = signedInBuyerOf(5001)
        val syncManager = LibrarySyncManager(context, prefs)

        assertEquals("synced", syncWith(session, syncManager))
        // The synced flag is set, and the stored library holds exactly the bought issue 5001.
        assertTrue(syncManager.isLibrarySynced())
        assertEquals(listOf(5001), database.getLibraryIssues(session.getUserId()).map { it.id })

        // With the server down, the same manager and prefs see a failed sync. The flag that was
        // true before is now false.
        server.stop()
        assertEquals("error", syncWith(session, syncManager))
        assertFalse("a failed sync leaves the library marked as not synced", syncManager.isLibrarySynced())
    }

    @Test
    fun issuesGoneFromTheServerLibraryAreRevokedAndIssuesOutsideItAreHidden() = runBlocking {
        val session = signedInBuyerOf(5001)
        // The stored library starts with issue 5003, which the server library does not contain.
        database.saveLibraryIssues(session.getUserId(), listOf(LibraryIssueTable(5003, 1002, "Spring")))
        // The device reports issue 5001 as downloaded, plus an issue 5009 named Stray that is in
        // neither library.
        onDevice = listOf(
            IssueInformation(1001, 5001, downloadStatus = IssueInformation.DOWNLOAD_STATUS_DOWNLOADED),
            IssueInformation(1009, 5009, issueName = "Stray")
        )
        val interactor = issues(session)
        // Without an internet capability, only the stored library is emitted, as one list.
        assertEquals("offline, only the stored library", 1, interactor.fetchIssues(false).toList().size)
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        // Gives the active network the internet capability so the next fetch also reaches the
        // server.
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        )

        val emitted = interactor.fetchIssues(false).toList()
        // Online, the stored list [5003] comes first, then the server list [5001].
        assertEquals(listOf(listOf(5003), listOf(5001)), emitted.map { list -> list.map { it.issueId } })
        // The downloaded status of 5001 comes from the device information, not from the server.
        assertEquals(DownloadStatus.Downloaded, emitted.last().single().downloadStatus)

        // Spring (5003) is revoked because it is missing from the server library, and its name
        // then appears in a notification.
        val revoked = interactor.updateRevokedIssues()
        assertEquals(listOf("Spring"), revoked.map { it.name })
        PushNotificationManager(context, context.resources, NotificationManagerCompat.from(context))
            .showRevokedIssueNotification(revoked.single().name)
        val notice = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertTrue(notice.extras.getCharSequence(Notification.EXTRA_TEXT).toString().contains("Spring"))
        // Stray is hidden because it is on the device but outside the library.
        assertEquals(listOf("Stray"), interactor.updateHiddenIssues().map { it.name })
        // Revocation deleted 5003 from the device before hiding deleted 5009, in the order the two
        // updates ran.
        assertEquals(listOf("delete [5003]", "delete [5009]"), sdkCalls)
        // A second pass finds nothing left to revoke.
        assertTrue(interactor.updateRevokedIssues().isEmpty())
    }

    @Test
    fun archiveChangesReachTheStoredLibraryOnlyWhenTheServerTakesThem() = runBlocking {
        val session = signedInBuyerOf(5001)
        // Stores the server library, issue 5001, before any archive change.
        loader(session).loadLibraryIssues()

        // Archiving 5001 returns true and appears both in the stored row and in the server's own
        // library listing.
        assertTrue(archive(session).updateArchiveState(listOf(ArchiveIssue(5001, 1001, true))))
        assertTrue(database.getLibraryIssues(session.getUserId()).single().archived)
        assertTrue(newsstands.getLibraryIssues(1, session.getUserId(), 0, "issue").single().archived)

        // Issue 5002 is not in this user's library, so the update throws, and runCatching keeps
        // the failure for the assertion.
        val refused = runCatching { archive(session).updateArchiveState(listOf(ArchiveIssue(5002, 1001, true))) }
        assertTrue(refused.isFailure)
        // The refused change leaves the stored library as it was, with only 5001.
        assertEquals(listOf(5001), database.getLibraryIssues(session.getUserId()).map { it.id })
    }
}
