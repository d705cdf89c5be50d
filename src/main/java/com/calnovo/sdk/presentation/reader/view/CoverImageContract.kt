package com.calnovo.sdk.presentation.reader.view

import com.calnovo.sdk.presentation.reader.model.CoverImageViewItem

/** The cover page of the story reader. */
interface CoverImageContract {
    /**
     * Implemented by the cover page. The source may be a file on the device or an address.
     */
    interface View {
        /** source: a local file path or an address. */
        fun showCover(source: String)
    }

    /**
     * The actions the cover page hands to its presenter.
     */
    interface ViewActions {
        fun load(item: CoverImageViewItem)
    }
}
