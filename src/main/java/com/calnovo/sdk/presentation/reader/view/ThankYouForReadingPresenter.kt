package com.calnovo.sdk.presentation.reader.view

import com.calnovo.sdk.CalnovoProPreferences
import com.calnovo.sdk.domain.interactor.ThankYouForReadingInteractor
import com.calnovo.sdk.presentation.reader.model.ThankYouViewItem
import com.calnovo.sdk.presentation.reader.view.custom.AutoDeleteMode
import coroutines.CoroutineDispatchers
import eh.launchTask
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The end-of-issue page: names the issue just read and, while auto-delete is on, how many days
 * are left before the downloaded issue is removed from the device (never fewer than 0).
 */
class ThankYouForReadingPresenter @Inject constructor(
    private val view: ThankYouForReadingContract.View,
    private val interactor: ThankYouForReadingInteractor,
    private val calnovoPreferences: CalnovoProPreferences,
    private val dispatchers: CoroutineDispatchers
) : ThankYouForReadingContract.ViewActions {

    override fun load(item: ThankYouViewItem) {
        // A null issue leaves the page as it is: no issue and no note are shown.
        launchTask({ interactor.getIssue(item.issueId) }, success = { issue ->
            issue ?: return@launchTask
            view.showIssue(issue.publicationName, issue.issueName, issue.coverImage)
            val mode = calnovoPreferences.defaultAutoDeleteMode
            if (mode == AutoDeleteMode.NEVER || issue.downloadedAt == 0L) {
                // A downloadedAt of 0 means no download time is known, so no countdown can be
                // worked out.
                view.hideAutoDeleteNote()
            } else {
                // Whole days since the download, rounded down: 2.9 days kept counts as 2.
                val daysKept = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - issue.downloadedAt).toInt()
                // With mode.days 30 and 2 days kept the note says 28. Past the mode's days it says
                // 0, never a negative count.
                view.showAutoDeleteNote((mode.days - daysKept).coerceAtLeast(0))
            }
        }, dispatchers = dispatchers)
    }
}
