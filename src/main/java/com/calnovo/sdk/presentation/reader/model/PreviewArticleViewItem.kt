/*
 * Sends a preview page through a Parcel, with the article's id travelling as the base class's
 * storyId; CREATOR rebuilds it from the values writeToParcel wrote.
 */
package com.calnovo.sdk.presentation.reader.model

import android.os.Parcel
import android.os.Parcelable

/** A page of the article carousel showing only an article's teaser (the metered paywall's preview). */
class PreviewArticleViewItem(
    publicationId: Int,
    issueId: Int,
    articleId: Int,
    val teaser: String,
    val articleTitle: String
) : BaseStoryViewItem(publicationId, issueId, articleId) {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(publicationId)
        dest.writeInt(issueId)
        dest.writeInt(storyId)
        dest.writeString(teaser)
        dest.writeString(articleTitle)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PreviewArticleViewItem> {
            // Three ints, then teaser and title, in exactly the order written; changing the field
            // order on one side breaks the other.
            override fun createFromParcel(source: Parcel) = PreviewArticleViewItem(
                source.readInt(), source.readInt(), source.readInt(), source.readString()!!, source.readString()!!
            )
            override fun newArray(size: Int): Array<PreviewArticleViewItem?> = arrayOfNulls(size)
        }
    }
}
