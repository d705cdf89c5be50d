/*
 * Sends a story page through a Parcel; the nullable PDF page fields and the flag need their own
 * encodings, which CREATOR must mirror.
 */
package com.calnovo.sdk.presentation.reader.model

import android.os.Parcel
import android.os.Parcelable

/** A story of the issue, with the PDF page it starts on when the issue has a replica. */
class StoryViewItem(
    publicationId: Int,
    issueId: Int,
    storyId: Int,
    val storyIndex: Int,
    val pdfPage: Int?,
    val pdfPageId: Int?,
    val hasPDFPage: Boolean,
    val storyTotalPages: Int,
    val thumbnailPath: String,
    val storyName: String
) : BaseStoryViewItem(publicationId, issueId, storyId) {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(publicationId)
        dest.writeInt(issueId)
        dest.writeInt(storyId)
        dest.writeInt(storyIndex)
        // writeValue keeps a null apart from a number, so a story without a PDF page comes back
        // with null rather than 0.
        dest.writeValue(pdfPage)
        dest.writeValue(pdfPageId)
        // Written as 1 or 0, and read back as true for anything but 0.
        dest.writeInt(if (hasPDFPage) 1 else 0)
        dest.writeInt(storyTotalPages)
        dest.writeString(thumbnailPath)
        dest.writeString(storyName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StoryViewItem> {
            // readValue returns Any?, so each nullable page field is cast back to Int?; the order
            // matches writeToParcel field by field.
            override fun createFromParcel(source: Parcel) = StoryViewItem(
                source.readInt(), source.readInt(), source.readInt(), source.readInt(),
                source.readValue(Int::class.java.classLoader) as Int?, source.readValue(Int::class.java.classLoader) as Int?,
                source.readInt() != 0, source.readInt(), source.readString()!!, source.readString()!!
            )
            override fun newArray(size: Int): Array<StoryViewItem?> = arrayOfNulls(size)
        }
    }
}
