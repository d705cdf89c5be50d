/*
 * Wraps a list of CSS strings and makes it Parcelable by writing the list as a single string list.
 */
package com.calnovo.sdk.article.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Template(val cssList: List<String>) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(cssList)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Template> = object :
            Parcelable.Creator<Template> {
            override fun createFromParcel(parcel: Parcel): Template {
                // createStringArrayList returns a nullable list, and !! assumes the parcel was
                // produced by writeToParcel, which always writes a list.
                return Template(parcel.createStringArrayList()!!)
            }

            override fun newArray(size: Int): Array<Template?> {
                return arrayOfNulls(size)
            }
        }
    }
}
