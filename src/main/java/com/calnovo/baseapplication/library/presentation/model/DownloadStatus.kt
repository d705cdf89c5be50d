/*
 * Models a download's lifecycle as a closed set of eight singleton states, each with a fixed
 * integer code from 0 to 7 and its own Parcelable support so it can go into a Parcel. Each state
 * writes exactly one int and its creator reads exactly one int back, keeping reads and writes in
 * step. The creator then returns the existing singleton, so which state comes back depends on
 * which CREATOR reads it, not on the int. toString turns the code into an uppercase label.
 */
package com.calnovo.baseapplication.library.presentation.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The constructor value is the only per-state data; all eight subclasses are objects, so states
 * can be compared by identity or matched in an exhaustive when.
 */
sealed class DownloadStatus(val valueForParcelable:Int):Parcelable
{
    object NotDownloaded:DownloadStatus(0){

        override fun describeContents(): Int = 0

        /**
         * The written value is the same for every state and is not valueForParcelable, so the
         * Parcel content alone does not tell states apart.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<NotDownloaded> {
            override fun createFromParcel(parcel: Parcel): NotDownloaded {
                // The value is discarded; reading it still advances the Parcel past the one int
                // that writeToParcel wrote, so later reads start at the right place.
                parcel.readInt()
                return NotDownloaded
            }

            // Returns an array of nulls of the requested length, as the Parcelable.Creator
            // contract requires.
            override fun newArray(size: Int): Array<NotDownloaded?> {
                return arrayOfNulls(size)
            }
        }

    }
    // Code 1 maps to "IN PROGRESS" in toString.
    object InProgress:DownloadStatus(1){

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<InProgress> {
            override fun createFromParcel(parcel: Parcel): InProgress {
                parcel.readInt()
                return InProgress
            }

            override fun newArray(size: Int): Array<InProgress?> {
                return arrayOfNulls(size)
            }
        }

    }
    object Downloaded:DownloadStatus(2){

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Downloaded> {
            override fun createFromParcel(parcel: Parcel): Downloaded {
                parcel.readInt()
                return Downloaded
            }

            override fun newArray(size: Int): Array<Downloaded?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Code 3 sits between Downloaded and the error states, so codes do not follow the order a
    // download moves through.
    object Requested:DownloadStatus(3){

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Requested> {
            override fun createFromParcel(parcel: Parcel): Requested {
                parcel.readInt()
                return Requested
            }

            override fun newArray(size: Int): Array<Requested?> {
                return arrayOfNulls(size)
            }
        }
    }

    object MetadataError:DownloadStatus(4){

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<MetadataError> {
            override fun createFromParcel(parcel: Parcel): MetadataError {
                parcel.readInt()
                return MetadataError
            }

            override fun newArray(size: Int): Array<MetadataError?> {
                return arrayOfNulls(size)
            }
        }
    }

    object DownloadError:DownloadStatus(5){

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<DownloadError> {
            override fun createFromParcel(parcel: Parcel): DownloadError {
                parcel.readInt()
                return DownloadError
            }

            override fun newArray(size: Int): Array<DownloadError?> {
                return arrayOfNulls(size)
            }
        }
    }

    object JustDownloaded:DownloadStatus(6){

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<JustDownloaded> {
            override fun createFromParcel(parcel: Parcel): JustDownloaded {
                parcel.readInt()
                return JustDownloaded
            }

            override fun newArray(size: Int): Array<JustDownloaded?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Code 7 is the highest code; toString has a label for every code from 0 to 7.
    object MobileDataError:DownloadStatus(7){

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<MobileDataError> {
            override fun createFromParcel(parcel: Parcel): MobileDataError {
                parcel.readInt()
                return MobileDataError
            }

            override fun newArray(size: Int): Array<MobileDataError?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun toString() : String {
        // Dispatches on the code rather than on the subclass, so a new state needs both a distinct
        // code here and its own branch, or it falls into the fallback label.
        return when(valueForParcelable){
            0 -> "NOT DOWNLOADED"
            1 -> "IN PROGRESS"
            2 -> "DOWNLOADED"
            3 -> "REQUESTED"
            4 -> "METADATA ERROR"
            5 -> "DOWNLOAD ERROR"
            // This label uses an underscore where the others use spaces, so code comparing label
            // strings must match it exactly.
            6 -> "JUST_DOWNLOADED"
            7 -> "MOBILE DATA ERROR"
            else -> "DOWNLOAD ERROR"
        }
    }
}
