/*
 * Sends a cover page through a Parcel: writeToParcel writes the three ids, then path and url, and
 * CREATOR reads them back in that order.
 */
package com.calnovo.sdk.presentation.reader.model

import android.os.Parcel
import android.os.Parcelable

/** The issue's cover, from its local file or else its address. */
class CoverImageViewItem(
    publicationId: Int,
    issueId: Int,
    storyId: Int,
    val path: String,
    val url: String
) : BaseStoryViewItem(publicationId, issueId, storyId) {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(publicationId)
        dest.writeInt(issueId)
        dest.writeInt(storyId)
        dest.writeString(path)
        dest.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CoverImageViewItem> {
            // Reads must follow the write order; the strings are asserted non-null, since both
            // were written from non-null fields.
            override fun createFromParcel(source: Parcel) = CoverImageViewItem(
                source.readInt(), source.readInt(), source.readInt(), source.readString()!!, source.readString()!!
            )
            override fun newArray(size: Int): Array<CoverImageViewItem?> = arrayOfNulls(size)
        }
    }
}
