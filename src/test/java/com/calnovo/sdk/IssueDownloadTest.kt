package com.calnovo.sdk

import android.app.Application
import android.content.Context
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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

    @Test
    fun aDownloadWritesTheIssueFilesAndRows() = runBlocking {
        val source = File(app.cacheDir, "content").apply { mkdirs() }
        val page = File(source, "p0.pdf").apply { writeText("%PDF-1.4") }
        val story = File(source, "s9.html").apply { writeText("<p>Roses</p>") }
        val issue = IssueDownload(
            1001, 5002, "Garden Weekly", "Summer Blooms", "",
            listOf(IssueDownload.Page(0, "1", page.toURI().toString(), "")),
            listOf(IssueDownload.Story(9003, 0, "Roses that forgive", story.toURI().toString(), "", 0))
        )
        val request = DownloadIssueRequestFactory(ReaderConfigurationRepository(user.preferences)).create(7, issue)
        database.queueDownload(7, 1001, 5002)

        assertTrue(DownloaderInteractor(database, DownloaderEngine(database, FileSystemRepository(app), listeners)).download(request))
        val saved = database.getIssue(5002)!!
        assertEquals(IssueInformation.DOWNLOAD_STATUS_DOWNLOADED, saved.downloadStatus)
        assertEquals("%PDF-1.4", File(database.getPages(5002).single().file).readText())
        assertEquals("Roses that forgive", database.getStories(5002).single().title)
        assertTrue(database.getQueuedDownloads(7).isEmpty())
    }

    @After
    fun stop() = server.stop()

    @Test
    fun onlyAnEntitledIssueIsQueuedForDownload() = runBlocking {
        val adapter = RetrofitAdapter(server.baseUrl())
        val account = UserServiceImpl(adapter, 7, 1, 3).registerUser("android", "reader@example.com", "s3cret!")
        val commerce = CommerceServiceImpl(adapter, 7, 3)
        val card = commerce.addUserPaymentProfile(UserPaymentProfileBodyDto(account.id, "card", lastDigits = "4242"))
        server.confirmPayment(commerce.postOrder(RegularOrderRequestDto(account.id, 5001, card.id)).id)
        user.signIn(account.id)

        val refused = runCatching { issues.downloadIssue(5002) }.exceptionOrNull()
        assertEquals(IssueRepositoryImpl.NOT_ENTITLED, (refused as CalnovoErrorType.ApiError).code)
        assertNull(database.getIssue(5002))
        assertTrue(database.getQueuedDownloads(account.id).isEmpty())

        issues.downloadIssue(5001)
        assertEquals(listOf(1001 to 5001), database.getQueuedDownloads(account.id))
    }
}
