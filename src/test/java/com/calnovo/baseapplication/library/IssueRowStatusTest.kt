/*
 * Binds one IssueEntitlementViewHolder again and again with issues in different download states,
 * as happens when a recycled row is reused, and checks that each bind resets the views the
 * previous bind changed. The order matters: each state follows one that left other containers
 * visible, so a bind that only set its own views would fail these checks.
 */
package com.calnovo.baseapplication.library

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.binding.ItemIssueBinding
import com.calnovo.baseapplication.library.presentation.model.DownloadStatus
import com.calnovo.baseapplication.library.presentation.model.LibraryIssueItem
import com.calnovo.baseapplication.library.presentation.view.adapter.holder.IssueEntitlementViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 56: a library row shows the download state of its issue, also after being recycled. */
@RunWith(RobolectricTestRunner::class)
class IssueRowStatusTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun recycledRowShowsOnlyTheStateOfTheIssueBoundLast() {
        // Inflated without a parent, which is enough to read view properties after binding.
        val holder = IssueEntitlementViewHolder(ItemIssueBinding.inflate(LayoutInflater.from(app)))
        val row = holder.viewBinding
        val issue = LibraryIssueItem(1, 10, "May", "Garden Life", downloadStatus = DownloadStatus.Requested)

        holder.bind(issue)
        assertEquals(View.VISIBLE, row.downloadProgressContainer.visibility)
        assertEquals("Requesting", row.progressDescription.text.toString())
        // A requested download shows an indeterminate progress bar.
        assertEquals(true, row.downloadIssueProgressBtn.isIndeterminate)

        holder.bind(issue.copy(downloadStatus = DownloadStatus.MetadataError))
        // The error state hides the progress container that the previous bind showed.
        assertEquals(View.GONE, row.downloadProgressContainer.visibility)
        assertEquals(View.VISIBLE, row.errorContainer.visibility)
        assertEquals("Download failed", row.errorDescription.text.toString())

        holder.bind(issue.copy(name = "June", downloadStatus = DownloadStatus.Downloaded))
        // Downloaded hides both the error and the progress containers and shows the downloaded
        // marker, and the name comes from the newly bound item.
        assertEquals(View.GONE, row.errorContainer.visibility)
        assertEquals(View.GONE, row.downloadProgressContainer.visibility)
        assertEquals(View.VISIBLE, row.vIssueDownloadedIndicator.visibility)
        assertEquals("June", row.tvIssueName.text.toString())

        holder.bind(issue.copy(downloadStatus = DownloadStatus.JustDownloaded))
        assertEquals(View.VISIBLE, row.downloadProgressContainer.visibility)
        // JustDownloaded shows the progress container again, with the bar at 100.
        assertEquals(100, row.downloadIssueProgressBtn.progress)
    }
}
