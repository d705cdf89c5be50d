package app.model

import android.os.Parcelable

/**
 * A parcelable holder of the items one list shows.
 */
abstract class BaseItemsHolder : Parcelable {
    /**
     * An abstract var, so every subclass must back it with a mutable property and parcel it
     * itself.
     */
    abstract var items: List<CalnovoBaseRecyclerItem>
}
