package com.calnovo.sdk

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import app.services.CommerceServiceImpl
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.sdk.data.database.DatabaseHelper
import com.calnovo.sdk.data.database.DatabaseRepositoryImpl
import com.calnovo.sdk.data.repository.IssueRepositoryImpl
import com.calnovo.sdk.domain.download.DownloadServiceInteractor
import com.calnovo.sdk.domain.download.DownloaderEngine
import com.calnovo.sdk.domain.interactor.DownloaderInteractor
import com.calnovo.sdk.domain.interactor.DownloaderListenerInteractor
import com.calnovo.sdk.domain.interactor.IssueDownloaderInteractor
import com.calnovo.sdk.domain.model.IssueDownload
import com.calnovo.sdk.domain.model.external.IssueInformation
import com.calnovo.sdk.domain.repository.ConnectivityRepository
import com.calnovo.sdk.domain.repository.FileSystemRepository
import com.calnovo.sdk.domain.repository.ReaderConfigurationRepository
import com.calnovo.sdk.domain.repository.UserRepository
import com.calnovo.sdk.presentation.download.DownloadIssueRequestFactory
import com.calnovo.services.model.request.RegularOrderRequestDto
import com.calnovo.services.model.response.UserPaymentProfileBodyDto
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import network.RetrofitAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import serviceimpl.UserServiceImpl
import stubs.server.BackendServer
import java.io.File

/** Asking for an issue's download goes through the server's entitlement of the signed-in user. */
@RunWith(RobolectricTestRunner::class)
class IssueDownloadTest {
    private val server = BackendServer.start(0)
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val database = DatabaseRepositoryImpl(DatabaseHelper(app, CalnovoApiConfiguration(server.baseUrl())))
    private val user = UserRepository(app.getSharedPreferences("sdk", Context.MODE_PRIVATE))
    private val listeners = DownloaderListenerInteractor()
    private val inline = object : CoroutineDispatchers() { override fun io() = Dispatchers.Unconfined }
    private val downloads = DownloadServiceInteractor(
        ConnectivityRepository(app), ReaderConfigurationRepository(user.preferences), database,
        DownloaderInteractor(database, DownloaderEngine(database, FileSystemRepository(app), listeners)), listeners,
        inline
    )
    private val issues = IssueDownloaderInteractor(
        IssueRepositoryImpl(CalnovoApiConfiguration(server.baseUrl(), projectId = 7)) { 1 }, user,
        DownloadIssueRequestFactory(ReaderConfigurationRepository(user.preferences)), downloads
    )

    /** A signed-in reader who bought issue 5001 (and not 5002). */
    private suspend fun entitledReader(): Long {
        val adapter = RetrofitAdapter(server.baseUrl())
        val account = UserServiceImpl(adapter, 7, 1, 3).registerUser("android", "reader@example.com", "s3cret!")
        val commerce = CommerceServiceImpl(adapter, 7, 3)
        val card = commerce.addUserPaymentProfile(UserPaymentProfileBodyDto(account.id, "card", lastDigits = "4242"))
        server.confirmPayment(commerce.postOrder(RegularOrderRequestDto(account.id, 5001, card.id)).id)
        user.signIn(account.id)
        return account.id
    }

    @Test
    fun anEntitledIssueIsDownloadedFromTheServer() = runBlocking {
        val account = entitledReader()
        val wifi = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        }
        app.getSystemService(ConnectivityManager::class.java).let { shadowOf(it).setNetworkCapabilities(it.activeNetwork, wifi) }
        issues.downloadIssue(5001)

        assertEquals(IssueInformation.DOWNLOAD_STATUS_DOWNLOADED, database.getIssue(5001)!!.downloadStatus)
        val pages = database.getPages(5001)
        assertEquals(84, pages.size)
        assertTrue(File(pages.first().file).readText().startsWith("%PDF-1.4"))
        assertEquals(listOf("Tomatoes from seed", "Raised beds on a budget"), database.getStories(5001).map { it.title })
        assertTrue(File(database.getStories(5001).first().file).readText().contains("Start indoors six weeks"))
        assertTrue(database.getQueuedDownloads(account).isEmpty())
    }

    @After
    fun stop() = server.stop()

    @Test
    fun anIssueNotEntitledIsNeitherQueuedNorServed() = runBlocking {
        val account = entitledReader()
        val refused = runCatching { issues.downloadIssue(5002) }.exceptionOrNull()
        assertEquals(IssueRepositoryImpl.NOT_ENTITLED, (refused as CalnovoErrorType.ApiError).code)
        assertNull(database.getIssue(5002))
        assertTrue(database.getQueuedDownloads(account).isEmpty())

        // its files, asked for directly, are refused too: nothing of the issue is written
        val content = "${server.baseUrl()}reader/v1/issues/5002"
        val issue = IssueDownload(
            1001, 5002, "Garden Weekly", "Summer Blooms", "",
            listOf(IssueDownload.Page(0, "1", "$content/pages/0.pdf?account_id=$account", "")),
            listOf(IssueDownload.Story(9003, 0, "Roses that forgive", "$content/stories/9003.html?account_id=$account", "", 7))
        )
        val request = DownloadIssueRequestFactory(ReaderConfigurationRepository(user.preferences)).create(account, issue)
        assertFalse(DownloaderInteractor(database, DownloaderEngine(database, FileSystemRepository(app), listeners)).download(request))
        assertEquals(IssueInformation.DOWNLOAD_STATUS_ERROR, database.getIssue(5002)!!.downloadStatus)
        assertTrue(database.getPages(5002).isEmpty() && database.getStories(5002).isEmpty())
    }
}
