package com.calnovo.sdk.presentation.reader.model

import android.os.Parcel
import android.os.Parcelable

/** A page of the article carousel whose article has not been loaded yet; its publication is not known. */
class EmptyArticleViewItem(issueId: Int, articleId: Int) : BaseStoryViewItem(0, issueId, articleId) {

    /**
     * publicationId isn't written; the constructor always sets 0, so the restored page is the
     * same.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(issueId)
        dest.writeInt(storyId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EmptyArticleViewItem> {
            // Reads issueId, then the article id, as written.
            override fun createFromParcel(source: Parcel) = EmptyArticleViewItem(source.readInt(), source.readInt())
            override fun newArray(size: Int): Array<EmptyArticleViewItem?> = arrayOfNulls(size)
        }
    }
}
