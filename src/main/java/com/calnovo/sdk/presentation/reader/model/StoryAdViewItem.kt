/*
 * Sends an ad page through a Parcel: writeToParcel writes six ints and then two strings, and
 * CREATOR reads them back by position into the constructor.
 */
package com.calnovo.sdk.presentation.reader.model

import android.os.Parcel
import android.os.Parcelable

/** An ad between stories, shown from its web address. */
class StoryAdViewItem(
    publicationId: Int,
    issueId: Int,
    storyId: Int,
    val adId: Int,
    val adIndex: Int,
    val adPosition: Int,
    val adWebSource: String,
    val adType: String
) : BaseStoryViewItem(publicationId, issueId, storyId) {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(publicationId)
        dest.writeInt(issueId)
        dest.writeInt(storyId)
        dest.writeInt(adId)
        dest.writeInt(adIndex)
        dest.writeInt(adPosition)
        dest.writeString(adWebSource)
        dest.writeString(adType)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StoryAdViewItem> {
            // The six ints map by position to publicationId, issueId, storyId, adId, adIndex and
            // adPosition, so a new field must be added at the same place on both sides.
            override fun createFromParcel(source: Parcel) = StoryAdViewItem(
                source.readInt(), source.readInt(), source.readInt(), source.readInt(), source.readInt(),
                source.readInt(), source.readString()!!, source.readString()!!
            )
            override fun newArray(size: Int): Array<StoryAdViewItem?> = arrayOfNulls(size)
        }
    }
}
