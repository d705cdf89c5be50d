/*
 * Checks that the read-latest-issue dialog presenter opens an issue in the reader through a real
 * CalnovoSdkInteractor, or reports why it could not. The reader SDK is a proxy with only
 * openReader overridden. Every view callback and every reader open is appended as a short word to
 * calls, so each test asserts one exact ordered sequence. Both coroutine dispatchers are
 * Unconfined, so each navigateToReadLatestIssue call has finished its work by the time it returns.
 */
package com.calnovo.baseapplication.base

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.services.EntitlementServiceImpl
import cf.IssueDetailView
import com.calnovo.baseapplication.base.domain.CalnovoSdkInteractor
import com.calnovo.baseapplication.base.navigator.NavigationDispatcher
import com.calnovo.baseapplication.base.presentation.presenter.ReadLatestIssueDialogPresenter
import com.calnovo.baseapplication.base.presentation.view.BaseView3
import com.calnovo.baseapplication.home.presentation.navigator.HomeNavigator
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.sdk.domain.repository.ConnectivityRepository
import com.calnovo.sdk.domain.repository.UserRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import configuration.ConfigurationRepository
import coroutines.CoroutineDispatchers
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import network.RetrofitAdapter
import org.junit.Assert.assertEquals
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

/** Job 53: "read the latest issue" after subscribing opens the reader, or says why it could not. */
@RunWith(RobolectricTestRunner::class)
class ReadLatestIssueDialogPresenterTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = app.getSharedPreferences("read-latest", Context.MODE_PRIVATE)
    private val calls = mutableListOf<String>()
    /**
     * When set, openReader throws this value instead of recording the open. The second test
     * switches it between calls.
     */
    private var readerAnswer: Throwable? = null
    /**
     * Unconfined for main and io lets the assertions read calls straight after the call returns,
     * without waiting on a looper.
     */
    private val inline = object : CoroutineDispatchers() {
        override fun main() = Dispatchers.Unconfined
        override fun io() = Dispatchers.Unconfined
    }

    /** The reader SDK: opening an issue records it, or fails as set; nothing else is asked of it. */
    private val idleSdk = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CalnovoSdkRepository::class.java)) { _, _, _ -> Unit } as CalnovoSdkRepository
    /**
     * Kotlin delegation hands every other member to the proxy, which returns Unit. Only openReader
     * has behaviour here.
     */
    private val sdk = object : CalnovoSdkRepository by idleSdk {
        override suspend fun openReader(id: Int) {
            readerAnswer?.let { throw it }
            calls += "reader $id"
        }
    }

    /**
     * Maps each view callback to one word or phrase in calls. The forbidden entry carries the
     * publication id and then the issue id.
     */
    private val view = object : BaseView3 {
        override fun showLoading() { calls += "loading" }
        override fun hideLoading() { calls += "loaded" }
        override fun hide() { calls += "closed" }
        override fun showForbiddenDownloadError(publicationId: Int, issueId: Int) { calls += "forbidden $publicationId/$issueId" }
        override fun onNetworkError() { calls += "network error" }
        override fun onUnexpectedError() { calls += "unexpected error" }
    }

    private val presenter = ReadLatestIssueDialogPresenter(
        view, HomeNavigator(app, NavigationDispatcher()),
        CalnovoSdkInteractor(
            sdk, EntitlementServiceImpl(RetrofitAdapter("http://127.0.0.1:9/"), 7), UserManagerRepository(prefs, UserRepository(prefs)),
            ConnectivityRepository(app), LauncherShortcutsInteractor(LauncherShortcutsRepository(app)),
            ConfigurationRepository(app.resources, FirebaseRemoteConfig()), SharingConfigurationRepository(prefs),
            YuspRepositoryImpl(RetrofitAdapter("http://127.0.0.1:9/")), inline, ResourcesRepository(app.resources)
        ),
        inline
    )

    /**
     * Issue 5001 of publication 1001. These ids appear as "reader 5001" and "forbidden 1001/5001"
     * in the expected sequences.
     */
    private val latestIssue = IssueDetailView(id = 5001, publicationId = 1001)

    @Test
    fun theLatestIssueOpensInTheReaderAndTheDialogCloses() {
        presenter.navigateToReadLatestIssue(latestIssue)

        // Loading is shown before the reader opens and hidden after it, and only then is the
        // dialog closed.
        assertEquals(listOf("loading", "reader 5001", "loaded", "closed"), calls)
    }

    @Test
    fun aForbiddenIssueIsReportedWithItsIdsAndOtherFailuresByKind() {
        // An ApiError carrying 403 is expected to become the forbidden report with both ids.
        // Loading is hidden first, and the dialog is not closed.
        readerAnswer = CalnovoErrorType.ApiError("forbidden", "not entitled", 403)
        presenter.navigateToReadLatestIssue(latestIssue)
        // A NetworkError takes its own branch. Both runs append to the same calls list, so the
        // assertion covers them in order.
        readerAnswer = CalnovoErrorType.NetworkError()
        presenter.navigateToReadLatestIssue(latestIssue)

        assertEquals(listOf("loading", "loaded", "forbidden 1001/5001", "loading", "loaded", "network error"), calls)
    }
}
