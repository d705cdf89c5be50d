/*
 * Parcelable library row for a bookmark, where isPdf chooses which of pdfIndex and storyId is set.
 */
package com.calnovo.baseapplication.library.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A bookmark: a PDF page (pdfIndex) or a story (storyId) of an owned issue.
 */
@Parcelize
data class BookmarkItem(
    override val issueId: Int,
    override val publicationId: Int,
    override val name: String,
    override val publicationName: String,
    val title: String = "",
    val coverImage: String = "",
    val isPdf: Boolean = false,
    val pdfIndex: Long? = null,
    val storyId: Long? = null,
    val isCheckout: Boolean = false,
    val isFromAnExpiredCheckout: Boolean = false,
    override val publicationDate: Long = 0L,
    override val dateAdded: Long = 0L,
    override var isSelected: Boolean = false
) : LibraryItem(), Parcelable {

    /**
     * Computed from the fields, so it stays out of the parcel. A null part prints as "null": page
     * 3 of issue 5 gives "bookmark-5-null-3", and the prefix keeps it apart from "issue-" ids.
     */
    @IgnoredOnParcel
    override val id: String get() = "bookmark-$issueId-$storyId-$pdfIndex"
}
