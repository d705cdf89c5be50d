package com.calnovo.sdk.presentation.reader.view

import com.calnovo.sdk.presentation.reader.view.custom.toc.model.TocItemViewItem

/** The table of contents laid over the reader: the issue's stories, one opens on a tap. */
interface TocContract {
    interface View {
        fun showToc(items: List<TocItemViewItem>)
        /**
         * showEmptyToc is for an issue with no stories. showTocError is for a load that failed.
         */
        fun showEmptyToc()
        fun showTocError()
        fun openStory(item: TocItemViewItem)
    }

    interface ViewActions {
        fun loadToc(issueId: Int)
        fun onTocItemClicked(item: TocItemViewItem)
    }
}
