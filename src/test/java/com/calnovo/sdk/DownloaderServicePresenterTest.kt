/*
 * Runs the downloader service presenter end to end. A reader is registered and sold an issue on a
 * backend server started per test, the network is faked as Wi-Fi, and the presenter downloads that
 * issue through the real downloader interactor and engine. The tests read the service's foreground
 * and stop calls, the events emitted through the event manager, and the notifications Robolectric
 * recorded. In each test onCreate runs before download, and the notification preference is set
 * before onCreate.
 */
package com.calnovo.sdk

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.analytics.AppAnalytics
import app.services.CommerceServiceImpl
import com.calnovo.sdk.data.database.DatabaseHelper
import com.calnovo.sdk.data.database.DatabaseRepositoryImpl
import com.calnovo.sdk.data.repository.IssueRepositoryImpl
import com.calnovo.sdk.domain.download.DownloadServiceInteractor
import com.calnovo.sdk.domain.download.DownloaderEngine
import com.calnovo.sdk.domain.interactor.DownloadEventsInteractor
import com.calnovo.sdk.domain.interactor.DownloaderInteractor
import com.calnovo.sdk.domain.interactor.DownloaderListenerInteractor
import com.calnovo.sdk.domain.repository.ConnectivityRepository
import com.calnovo.sdk.domain.repository.FileSystemRepository
import com.calnovo.sdk.domain.repository.NotificationRepository
import com.calnovo.sdk.domain.repository.ReaderConfigurationRepository
import com.calnovo.sdk.domain.repository.UserRepository
import com.calnovo.sdk.presentation.download.DownloadIssueRequestFactory
import com.calnovo.sdk.presentation.download.DownloaderServicePresenter
import com.calnovo.sdk.presentation.download.view.service.DownloaderServiceContract
import com.calnovo.sdk.presentation.events.Event
import com.calnovo.sdk.presentation.events.EventManager
import com.calnovo.services.model.request.RegularOrderRequestDto
import com.calnovo.services.model.response.UserPaymentProfileBodyDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import com.calnovo.sdk.domain.interactor.html.HtmlCleanerInteractor
import com.calnovo.sdk.domain.repository.HtmlRepository
import com.calnovo.sdk.domain.repository.ReaderSearchRepository
import com.calnovo.sdk.presentation.download.view.service.DownloaderLauncher
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import network.RetrofitAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import serviceimpl.UserServiceImpl
import stubs.server.BackendServer

/** The downloader service's presenter follows the queue and stops the service at its end (job 9). */
@RunWith(RobolectricTestRunner::class)
class DownloaderServicePresenterTest {
    /**
     * Each test gets its own server, stopped afterwards.
     */
    private val server = BackendServer.start(0)
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val database = DatabaseRepositoryImpl(DatabaseHelper(app, CalnovoApiConfiguration(server.baseUrl())))
    private val user = UserRepository(app.getSharedPreferences("sdk", Context.MODE_PRIVATE))
    private val files = FileSystemRepository(app)
    private val connectivity = ConnectivityRepository(app)
    private val config = ReaderConfigurationRepository(user.preferences)
    private val listeners = DownloaderListenerInteractor()
    /**
     * Preferences built with their own engine and download interactor; the second test turns off
     * notifications through them.
     */
    private val preferences = CalnovoProPreferences(
        user, connectivity, CalnovoProEngine(DownloadServiceInteractor(connectivity, DownloaderLauncher(app), config)), AppAnalytics(app)
    )
    /**
     * Records foreground and stop in the order the presenter asks for them.
     */
    private val service = mutableListOf<String>()
    private val events = mutableListOf<Event>()
    /**
     * The collector is launched on an unconfined dispatcher inside the initializer, so it runs up
     * to its first suspension at once and is listening before the presenter exists.
     */
    private val eventManager = EventManager().also { manager ->
        CoroutineScope(Dispatchers.Unconfined).launch { manager.events.collect { events += it } }
    }
    private val presenter = DownloaderServicePresenter(
        object : DownloaderServiceContract.ServiceActions {
            override fun startForeground(notification: Notification) { service += "foreground" }
            override fun stopService() { service += "stop" }
        },
        DownloaderInteractor(database, DownloaderEngine(database, connectivity, files, ReaderSearchRepository(HtmlCleanerInteractor(HtmlRepository()), database, files))),
        listeners, DownloadEventsInteractor(eventManager), NotificationRepository(app), preferences
    )

    @After
    fun stop() = server.stop()

    /**
     * Registers a reader whose email carries the issue id, pays for that issue, signs the reader
     * in, then asks the presenter to download it.
     */
    private fun download(issueId: Int) = runBlocking {
        val adapter = RetrofitAdapter(server.baseUrl())
        val account = UserServiceImpl(adapter, 7, 1, 3).registerUser("android", "reader$issueId@example.com", "s3cret!")
        val commerce = CommerceServiceImpl(adapter, 7, 3)
        val card = commerce.addUserPaymentProfile(UserPaymentProfileBodyDto(account.id, "card", lastDigits = "4242"))
        server.confirmPayment(commerce.postOrder(RegularOrderRequestDto(account.id, issueId.toLong(), card.id)).id)
        user.signIn(account.id)
        // Robolectric network capabilities with internet and Wi-Fi, set on the active network so
        // that the device reports an internet connection over Wi-Fi.
        val wifi = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        }
        app.getSystemService(ConnectivityManager::class.java).let { shadowOf(it).setNetworkCapabilities(it.activeNetwork, wifi) }
        // Fetches the download details for the bought issue from the server, and the request
        // factory turns them into the presenter's request.
        val issue = IssueRepositoryImpl(CalnovoApiConfiguration(server.baseUrl(), projectId = 7)) { 1 }.getIssueDownload(account.id, issueId)
        presenter.download(DownloadIssueRequestFactory(config).create(account.id, issue))
        val end = System.currentTimeMillis() + 20_000
        // Waits up to 20 seconds for the service to be stopped, idling the main looper each round
        // so that work posted to the main thread runs.
        while ("stop" !in service && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // One last idle runs whatever was posted to the main thread alongside the stop.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Titles of every notification the shadowed NotificationManager has recorded.
     */
    private fun notificationTitles() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        .map { it.extras.getString(Notification.EXTRA_TITLE) }

    @Test
    fun aFinishedIssueIsAnnouncedAndTheServiceStops() {
        presenter.onCreate()
        download(5001)
        // Foreground once at the start and stop at the end, with nothing in between.
        assertEquals(listOf("foreground", "stop"), service)
        // Exactly one download event, for issue 5001.
        assertEquals(listOf(Event.IssueDownloadedEvent(1001, 5001)), events)
        assertTrue(app.getString(com.horticulture.magazine.R.string.sdk_download_completed) in notificationTitles())
    }

    @Test
    fun withNotificationsOffOnlyTheScreensAreTold() {
        // Turned off before onCreate, so the presenter starts with notifications disabled.
        preferences.isNotificationsEnabled = false
        presenter.onCreate()
        download(5001)
        // The download event is still emitted with notifications off.
        assertEquals(listOf(Event.IssueDownloadedEvent(1001, 5001)), events)
        assertTrue(app.getString(com.horticulture.magazine.R.string.sdk_download_completed) !in notificationTitles())
        presenter.onDestroy()
    }
}
