/*
 * Checks the end-of-issue page and its note on how many days a downloaded issue has left before
 * auto-delete. The presenter reads the issue through the interactor over a Robolectric database
 * and takes the auto-delete mode from the preferences object. It reports through a proxy view that
 * logs each call. Four loads run in turn: the default mode, a week's mode, an issue nine days old,
 * and an issue that is not stored.
 */
package com.calnovo.sdk

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.analytics.AppAnalytics
import com.calnovo.sdk.data.database.DatabaseHelper
import com.calnovo.sdk.data.database.DatabaseRepositoryImpl
import com.calnovo.sdk.data.database.entity.IssuesTable
import com.calnovo.sdk.domain.download.DownloadServiceInteractor
import com.calnovo.sdk.presentation.download.view.service.DownloaderLauncher
import com.calnovo.sdk.domain.interactor.ThankYouForReadingInteractor
import com.calnovo.sdk.domain.repository.ConnectivityRepository
import com.calnovo.sdk.domain.repository.ReaderConfigurationRepository
import com.calnovo.sdk.domain.repository.UserRepository
import com.calnovo.sdk.presentation.reader.model.ThankYouViewItem
import com.calnovo.sdk.presentation.reader.view.ThankYouForReadingContract
import com.calnovo.sdk.presentation.reader.view.ThankYouForReadingPresenter
import com.calnovo.sdk.presentation.reader.view.custom.AutoDeleteMode
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** The end-of-issue page and its auto-delete note (job 68). */
@RunWith(RobolectricTestRunner::class)
class ThankYouForReadingPresenterTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val database = DatabaseRepositoryImpl(DatabaseHelper(app, CalnovoApiConfiguration("http://127.0.0.1/")))
    private val user = UserRepository(app.getSharedPreferences("sdk", Context.MODE_PRIVATE))
    /**
     * Unconfined runs the presenter's coroutines on the calling thread, so their view calls land
     * in calls before load returns and the log can be compared right afterwards.
     */
    private val inline = object : CoroutineDispatchers() {
        override fun main() = Dispatchers.Unconfined
        override fun io() = Dispatchers.Unconfined
    }
    /**
     * The preferences object is built for real, since the presenter reads defaultAutoDeleteMode
     * from it and the test changes that mode between loads.
     */
    private val preferences = CalnovoProPreferences(
        user, ConnectivityRepository(app),
        CalnovoProEngine(DownloadServiceInteractor(ConnectivityRepository(app), DownloaderLauncher(app), ReaderConfigurationRepository(user.preferences))),
        AppAnalytics(app)
    )
    private val calls = mutableListOf<String>()
    private val presenter = ThankYouForReadingPresenter(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ThankYouForReadingContract.View::class.java)) { _, m, args ->
            calls += m.name + args.orEmpty().toList(); null
        } as ThankYouForReadingContract.View,
        ThankYouForReadingInteractor(database), preferences, inline
    )

    @Test
    fun theAutoDeleteNoteCountsTheDaysLeft() {
        // One day in milliseconds.
        val day = 24 * 60 * 60 * 1000L
        // The issue was downloaded three days and one second ago.
        database.saveIssue(IssuesTable(5001, 1001, 42, "Garden Weekly", "Spring Planting", downloadedAt = System.currentTimeMillis() - 3 * day - 1000))
        // With the default mode, the note is hidden.
        presenter.load(ThankYouViewItem(1001, 5001, 0))
        // With a week's mode, the same issue has 7 minus 3 days, that is 4 days, left.
        preferences.defaultAutoDeleteMode = AutoDeleteMode.WEEK
        presenter.load(ThankYouViewItem(1001, 5001, 0))
        // This issue is nine days old, past the week, so the count shows 0 rather than going
        // negative; its unset titles show as empty strings.
        database.saveIssue(IssuesTable(5002, 1001, 42, downloadedAt = System.currentTimeMillis() - 9 * day))
        presenter.load(ThankYouViewItem(1001, 5002, 0))
        // An issue missing from the database makes no view call at all, so the log ends with the
        // previous load.
        presenter.load(ThankYouViewItem(1001, 5999, 0))
        assertEquals(
            listOf("showIssue[Garden Weekly, Spring Planting, ]", "hideAutoDeleteNote[]", "showIssue[Garden Weekly, Spring Planting, ]",
                "showAutoDeleteNote[4]", "showIssue[, , ]", "showAutoDeleteNote[0]"),
            calls
        )
    }
}
