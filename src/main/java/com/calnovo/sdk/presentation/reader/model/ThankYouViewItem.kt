/*
 * Lets the end-of-issue page item travel in a Parcel as three ints: the publication, issue and
 * story ids.
 */
package com.calnovo.sdk.presentation.reader.model

import android.os.Parcel
import android.os.Parcelable

/** The end-of-issue page. */
class ThankYouViewItem(publicationId: Int, issueId: Int, storyId: Int) :
    BaseStoryViewItem(publicationId, issueId, storyId) {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(publicationId)
        dest.writeInt(issueId)
        dest.writeInt(storyId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ThankYouViewItem> {
            // Reads the ints in the order writeToParcel wrote them, because Kotlin evaluates these
            // arguments left to right. Reordering either side mixes up the ids.
            override fun createFromParcel(source: Parcel) =
                ThankYouViewItem(source.readInt(), source.readInt(), source.readInt())
            override fun newArray(size: Int): Array<ThankYouViewItem?> = arrayOfNulls(size)
        }
    }
}
