package com.calnovo.baseapplication.library.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * An owned issue in the library. The vars carry archive, download and selection state and change
 * in place as the user acts.
 */
@Parcelize
data class LibraryIssueItem(
    override val issueId: Int,
    override val publicationId: Int,
    override val name: String,
    override val publicationName: String,
    val coverImage: String = "",
    override val publicationDate: Long = 0L,
    override val dateAdded: Long = 0L,
    val accessType: AccessType = AccessType.Purchased,
    val isCheckout: Boolean = false,
    /** End of a checkout's loan, epoch millis; null when the issue is not a checkout. */
    val checkoutExpirationDate: Long? = null,
    var isArchived: Boolean = false,
    var downloadStatus: DownloadStatus = DownloadStatus.NotDownloaded,
    var progress: Float = 0f,
    var size: String? = null,
    override var isSelected: Boolean = false
) : LibraryItem(), Parcelable {

    /**
     * The "issue-" prefix keeps this id apart from bookmark ids, e.g. "issue-42". A checkout with
     * no expiration date never counts as expired.
     */
    @IgnoredOnParcel
    override val id: String get() = "issue-$issueId"

    /** A checkout whose loan has ended can no longer be opened or downloaded. */
    val isAnExpiredCheckout: Boolean
        get() = isCheckout && checkoutExpirationDate != null &&
            checkoutExpirationDate < System.currentTimeMillis()
}
