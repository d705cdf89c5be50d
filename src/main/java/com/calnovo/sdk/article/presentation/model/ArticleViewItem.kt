/*
 * Carries one article's data for the reader. The three ids go to BaseStoryViewItem, and the names,
 * cover image and featured flag are kept for display. The item can travel through a Parcel:
 * writeToParcel writes the fields in a fixed order, and CREATOR reads them back in that same
 * order.
 */
package com.calnovo.sdk.article.presentation.model

import android.os.Parcel
import android.os.Parcelable

import com.calnovo.sdk.presentation.reader.model.BaseStoryViewItem

data class ArticleViewItem(
        val _publicationId: Int,
        val _issueId: Int,
        val _storyId: Int,
        val issueName: String,
        val coverImage: String,
        val publicationName: String,
        val articleName: String,
        val isFeaturedArticle: Boolean
) : BaseStoryViewItem(_publicationId, _issueId, _storyId) {

    companion object {
        /**
         * createFromParcel must read in exactly the order writeToParcel writes: three ints, four
         * strings, then the flag. The !! makes a null string in the parcel throw instead of
         * building an item.
         */
        @JvmField val CREATOR: Parcelable.Creator<ArticleViewItem> = object : Parcelable.Creator<ArticleViewItem> {
            override fun createFromParcel(source: Parcel) = ArticleViewItem(
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt() != 0)
            override fun newArray(size: Int): Array<ArticleViewItem?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(_publicationId)
        dest.writeInt(_issueId)
        dest.writeInt(_storyId)
        dest.writeString(issueName)
        dest.writeString(coverImage)
        dest.writeString(publicationName)
        dest.writeString(articleName)
        // The boolean is stored as 1 or 0, and createFromParcel turns any nonzero int back into
        // true.
        dest.writeInt((if (isFeaturedArticle) 1 else 0))
    }

    override fun describeContents(): Int {
        return 0
    }
}
