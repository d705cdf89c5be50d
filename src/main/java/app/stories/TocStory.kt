/*
 * Holds one table-of-contents story and makes it Parcelable by hand. writeToParcel writes the
 * twelve fields in declaration order, and CREATOR reads them back in that same order, so the two
 * must change together. Nullable numbers travel through writeValue/readValue so that null survives
 * the round trip.
 */
package app.stories

import android.os.Parcel
import android.os.Parcelable
import app.model.CalnovoBaseRecyclerItem

/**
 * One story of an issue's table of contents. An empty section reads as "in this issue"; a reading
 * time starting with "0" is not shown.
 */
data class TocStory(
    val id: Int,
    val issueId: Int,
    val title: String,
    val section: String = "",
    val excerpt: String? = null,
    val pageNumber: Int = 0,
    val readingTime: String = "0",
    val imagePortrait: String? = null,
    val imageLandscape: String? = null,
    val aspectRatio: Float? = null,
    val width: Int? = null,
    val height: Int? = null
) : CalnovoBaseRecyclerItem, Parcelable {

    override fun describeContents() = 0

    /**
     * The write order must match the reads in createFromParcel; a field added or moved in only one
     * of them shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(issueId)
        out.writeString(title)
        out.writeString(section)
        out.writeString(excerpt)
        out.writeInt(pageNumber)
        out.writeString(readingTime)
        out.writeString(imagePortrait)
        out.writeString(imageLandscape)
        // writeValue keeps null distinct from a number: a null aspectRatio reads back as null, not
        // 0f.
        out.writeValue(aspectRatio)
        out.writeValue(width)
        out.writeValue(height)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TocStory> = object : Parcelable.Creator<TocStory> {
            // orEmpty satisfies the non-null title, section and readingTime, since readString is
            // typed nullable.
            override fun createFromParcel(parcel: Parcel) = TocStory(
                id = parcel.readInt(),
                issueId = parcel.readInt(),
                title = parcel.readString().orEmpty(),
                section = parcel.readString().orEmpty(),
                excerpt = parcel.readString(),
                pageNumber = parcel.readInt(),
                readingTime = parcel.readString().orEmpty(),
                imagePortrait = parcel.readString(),
                imageLandscape = parcel.readString(),
                aspectRatio = parcel.readValue(Float::class.java.classLoader) as Float?,
                width = parcel.readValue(Int::class.java.classLoader) as Int?,
                height = parcel.readValue(Int::class.java.classLoader) as Int?
            )

            // The array starts filled with nulls.
            override fun newArray(size: Int): Array<TocStory?> = arrayOfNulls(size)
        }
    }
}
