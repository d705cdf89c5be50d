/*
 * Holds the metered-paywall state shown with an article: free articles left, the limit, next
 * rotation, access flag, period, issue name and optional call-to-action text. It is Parcelable, so
 * it can be passed between Android components.
 */
package com.calnovo.sdk.article.domain.model

import android.os.Parcel
import android.os.Parcelable

data class MeteredPaywallEntity(
    var freeArticlesLeft: Int,
    var maxNumberFreeArticles: Int,
    var nextRotation: String,
    var hasAccess: Boolean,
    val periodUnit: String,
    val periodValue: Int,
    var issueName: String,
    var actionCtaText: String?
) : Parcelable {

    /**
     * Fields are written in constructor order, and createFromParcel must read them back in exactly
     * this order. hasAccess is stored as the int 1 or 0, and actionCtaText may be written as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(freeArticlesLeft)
        out.writeInt(maxNumberFreeArticles)
        out.writeString(nextRotation)
        out.writeInt(if (hasAccess) 1 else 0)
        out.writeString(periodUnit)
        out.writeInt(periodValue)
        out.writeString(issueName)
        out.writeString(actionCtaText)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MeteredPaywallEntity> = object :
            Parcelable.Creator<MeteredPaywallEntity> {
            override fun createFromParcel(parcel: Parcel): MeteredPaywallEntity {
                // readString returns a nullable value, so !! restores the three non-null strings.
                // Only actionCtaText is read as nullable, and any nonzero int becomes hasAccess
                // true.
                return MeteredPaywallEntity(
                    parcel.readInt(), parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<MeteredPaywallEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
