/*
 * Holds a table of contents as an optional list of stories and moves it through a Parcel.
 * writeToParcel emits a presence flag, then the size and each story; StoryListCreator reads them
 * back in that same order, so the two must change together.
 */
package app.stories

import android.os.Parcel
import android.os.Parcelable
import app.model.BaseItemsHolder
import app.model.CalnovoBaseRecyclerItem

class TocInformation(var stories: List<TocStory>? = null) : BaseItemsHolder() {

    /**
     * Copied from stories once at construction; assigning stories later leaves items unchanged.
     */
    override var items: List<CalnovoBaseRecyclerItem> = stories.orEmpty()

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        val stories = this.stories
        // Example: null writes just 0; two stories write 1, 2, then both records; an empty list
        // writes 1, 0 and reads back as an empty list, not null.
        if (stories == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(stories.size)
            stories.forEach { it.writeToParcel(out, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TocInformation> = StoryListCreator()
    }
}

internal class StoryListCreator : Parcelable.Creator<TocInformation> {
    override fun createFromParcel(parcel: Parcel): TocInformation {
        val list = when (parcel.readInt()) {
            0 -> null
            else -> {
                val size = parcel.readInt()
                ArrayList<TocStory>(size).apply {
                    repeat(size) {
                        add(TocStory.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        }
        return TocInformation(list)
    }

    override fun newArray(size: Int): Array<TocInformation?> {
        return arrayOfNulls(size)
    }
}
