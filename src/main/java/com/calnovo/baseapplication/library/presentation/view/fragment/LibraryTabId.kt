/*
 * Defines the four tab ids as singleton objects of a sealed class, each made parcelable by its own
 * CREATOR. Each object writes one int, and its creator reads that int back and returns the same
 * object, so equality after a round trip rests on object identity. The int is identical in every
 * object and does not choose the type. When an id is written through writeParcelable, the class
 * name that Parcel records decides which CREATOR runs.
 */
package com.calnovo.baseapplication.library.presentation.view.fragment

import android.os.Parcel
import android.os.Parcelable

sealed class LibraryTabId : Parcelable {
    object AllTabId : LibraryTabId() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<AllTabId> {
            override fun createFromParcel(parcel: Parcel): AllTabId {
                // Reading the int consumes what writeToParcel wrote, so the parcel position stays
                // aligned for any data that follows.
                parcel.readInt()
                return AllTabId
            }

            override fun newArray(size: Int) = arrayOfNulls<AllTabId>(size)
        }
    }

    object ActiveTabId : LibraryTabId() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ActiveTabId> {
            override fun createFromParcel(parcel: Parcel): ActiveTabId {
                parcel.readInt()
                return ActiveTabId
            }

            override fun newArray(size: Int) = arrayOfNulls<ActiveTabId>(size)
        }
    }

    object ArchivedTabId : LibraryTabId() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ArchivedTabId> {
            override fun createFromParcel(parcel: Parcel): ArchivedTabId {
                parcel.readInt()
                return ArchivedTabId
            }

            override fun newArray(size: Int) = arrayOfNulls<ArchivedTabId>(size)
        }
    }

    object DefaultTabId : LibraryTabId() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<DefaultTabId> {
            override fun createFromParcel(parcel: Parcel): DefaultTabId {
                parcel.readInt()
                return DefaultTabId
            }

            override fun newArray(size: Int) = arrayOfNulls<DefaultTabId>(size)
        }
    }
}
