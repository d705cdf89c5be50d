package com.calnovo.baseapplication.library.presentation.view.adapter

/**
 * How a library tab lists its rows: single issues or bookmarks, or grouped by publication.
 */
enum class LibraryViewType {
    VIEW_TYPE_SINGLE_ISSUE,
    VIEW_TYPE_PUBLICATION_ISSUES,
    /**
     * Only this type uses the bookmark column count in the grid.
     */
    VIEW_TYPE_SINGLE_BOOKMARK,
    VIEW_TYPE_PUBLICATION_BOOKMARKS
}
