/*
 * Renders a library issue row with its cover, publication and issue names, and an area that shows
 * download state. bind loads the cover, applying ExpiredCoverTransformation for expired checkouts,
 * sets the texts, and then calls updateStatus. updateStatus maps each DownloadStatus to one show
 * method, which sets the visibility of the progress container, the error container and the
 * downloaded indicator. For in-progress and error states, the SDK's isDownloadAllowed preference
 * is also read: when downloads are not allowed, those states show a paused bar at 0 instead of
 * their usual look.
 */
package com.calnovo.baseapplication.library.presentation.view.adapter.holder

import androidx.core.view.ViewCompat
import app.binding.ItemIssueBinding
import com.horticulture.magazine.R
import com.calnovo.baseapplication.base.presentation.transformation.ExpiredCoverTransformation
import com.calnovo.baseapplication.library.presentation.model.DownloadStatus
import com.calnovo.baseapplication.library.presentation.model.LibraryIssueItem
import com.calnovo.sdk.CalnovoPro
import fh.hide
import extensions.load
import fh.normalize
import fh.show

class IssueEntitlementViewHolder(
    val viewBinding: ItemIssueBinding
) : BaseViewHolder(viewBinding.root) {

    /**
     * All three state areas are hidden, so the row shows only the cover and names.
     */
    private fun showEntitlementViewNotDownloaded() {
        with(viewBinding) {
            downloadProgressContainer.hide()
            errorContainer.hide()
            vIssueDownloadedIndicator.hide()
        }
    }

    private fun showEntitlementViewRequestedByUser() {
        with(viewBinding) {
            downloadProgressContainer.show()
            errorContainer.hide()
            vIssueDownloadedIndicator.hide()
            progressDescription.setText(R.string.my_lib_status_requesting)
            downloadIssueProgressBtn.setIndeterminate()
        }
    }

    /**
     * There are three outcomes. When downloads are not allowed, a paused determinate bar at 0 is
     * shown. When progress is above 0, for example 0.4, the bar is determinate at 0.4 and labelled
     * as downloading. At 0, the bar is indeterminate and labelled as queued.
     */
    private fun showEntitlementViewInProgress(issue: LibraryIssueItem) {
        with(viewBinding) {
            errorContainer.hide()
            downloadProgressContainer.show()
            vIssueDownloadedIndicator.hide()

            if (!CalnovoPro.sdk().preferences.isDownloadAllowed) {
                downloadIssueProgressBtn.setDeterminate()
                downloadIssueProgressBtn.setProgress(0f)
                progressDescription.setText(R.string.zsdk_download_paused)
            } else {
                if (issue.progress > 0f) {
                    downloadIssueProgressBtn.setDeterminate()
                    downloadIssueProgressBtn.setProgress(issue.progress)
                    progressDescription.setText(R.string.my_lib_status_downloading)
                } else {
                    downloadIssueProgressBtn.setIndeterminate()
                    progressDescription.setText(R.string.my_lib_status_queued)
                }
            }
        }
    }

    private fun showEntitlementViewDownloaded() {
        with(viewBinding) {
            downloadProgressContainer.hide()
            errorContainer.hide()
            vIssueDownloadedIndicator.show()
        }
    }

    /**
     * Unlike the Downloaded state, the progress container stays visible with a finished button,
     * and the downloaded indicator is shown alongside it.
     */
    private fun showEntitlementViewJustDownloaded() {
        with(viewBinding) {
            errorContainer.hide()
            downloadProgressContainer.show()
            downloadIssueProgressBtn.setFinish()
            vIssueDownloadedIndicator.show()
            progressDescription.setText(R.string.my_lib_downloaded)
        }
    }

    /**
     * DownloadError and MobileDataError both use this method. When downloads are not allowed, both
     * render like a paused download and return before the error layout is applied.
     */
    private fun showEntitlementViewError() {
        if (!CalnovoPro.sdk().preferences.isDownloadAllowed) {
            with(viewBinding) {
                errorContainer.hide()
                downloadProgressContainer.show()
                vIssueDownloadedIndicator.hide()
                downloadIssueProgressBtn.setDeterminate()
                downloadIssueProgressBtn.setProgress(0f)
                progressDescription.setText(R.string.zsdk_download_paused)
            }

            return
        }

        with(viewBinding) {
            downloadProgressContainer.hide()
            errorContainer.show()
            vIssueDownloadedIndicator.hide()
            downloadIssueProgressBtn.setIndeterminate()
            errorDescription.setText(R.string.my_lib_status_error)
        }
    }

    /**
     * Uses the same layout as the error branch below, but skips the isDownloadAllowed check, so it
     * always shows as an error.
     */
    private fun showEntitlementMetadataError() {
        with(viewBinding) {
            downloadProgressContainer.hide()
            errorContainer.show()
            vIssueDownloadedIndicator.hide()
            downloadIssueProgressBtn.setIndeterminate()
            errorDescription.setText(R.string.my_lib_status_error)
        }
    }

    /**
     * Every branch sets the visibility of all three areas, so a reused row does not keep state
     * from the issue it showed before.
     */
    private fun updateStatus(issue: LibraryIssueItem) {
        when(issue.downloadStatus) {
            DownloadStatus.NotDownloaded -> showEntitlementViewNotDownloaded()
            DownloadStatus.Requested -> showEntitlementViewRequestedByUser()
            DownloadStatus.InProgress -> showEntitlementViewInProgress(issue)
            DownloadStatus.Downloaded -> showEntitlementViewDownloaded()
            DownloadStatus.DownloadError -> showEntitlementViewError()
            DownloadStatus.MetadataError -> showEntitlementMetadataError()
            DownloadStatus.JustDownloaded -> showEntitlementViewJustDownloaded()
            DownloadStatus.MobileDataError -> showEntitlementViewError()
        }
    }

    fun bind(issue: LibraryIssueItem) {
        val coverImageUrl = if (issue.coverImage.isNotEmpty()) issue.coverImage else ""
        // The cover URL doubles as the shared-element transition name
        ViewCompat.setTransitionName(viewBinding.ivCover, coverImageUrl)

        if (issue.isAnExpiredCheckout)
            viewBinding.ivCover.load(normalize(coverImageUrl), ExpiredCoverTransformation())
        else
            viewBinding.ivCover.load(normalize(coverImageUrl))
        viewBinding.tvPublicationName.text = issue.publicationName
        viewBinding.tvIssueName.text = issue.name
        updateStatus(issue)
    }
}
