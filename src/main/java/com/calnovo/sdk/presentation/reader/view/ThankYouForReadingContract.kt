package com.calnovo.sdk.presentation.reader.view

import com.calnovo.sdk.presentation.reader.model.ThankYouViewItem

/** The end-of-issue page of the story reader. */
interface ThankYouForReadingContract {
    interface View {
        fun showIssue(publicationName: String, issueName: String, coverImage: String)
        /** The issue leaves the device in [daysLeft] days under the auto-delete setting. */
        fun showAutoDeleteNote(daysLeft: Int)
        /**
         * Called instead of showAutoDeleteNote when there is no deletion to announce.
         */
        fun hideAutoDeleteNote()
    }

    interface ViewActions {
        fun load(item: ThankYouViewItem)
    }
}
