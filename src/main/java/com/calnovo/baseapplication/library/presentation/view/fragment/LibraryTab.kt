/*
 * Wraps a LibraryTabId in a Parcelable so that lists of tabs can travel in a Bundle. Writing and
 * reading handle the id alone and in the same order.
 */
package com.calnovo.baseapplication.library.presentation.view.fragment

import android.os.Parcel
import android.os.Parcelable

data class LibraryTab(
    val id: LibraryTabId
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(id, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LibraryTab> {
        override fun createFromParcel(parcel: Parcel): LibraryTab {
            // The non-null assertion throws if the parcel holds no id.
            return LibraryTab(parcel.readParcelable<LibraryTabId>(LibraryTab::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<LibraryTab?> {
            return arrayOfNulls(size)
        }
    }
}
