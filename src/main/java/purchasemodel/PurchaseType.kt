package purchasemodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What a checkout buys: a single issue, a publication's subscription or an AYCR bundle. */
sealed class PurchaseType : Parcelable {
    /**
     * The types hold no data, so checkout tells them apart by type alone.
     */
    @Parcelize
    object IssuePurchaseType : PurchaseType()

    @Parcelize
    object SubscriptionPurchaseType : PurchaseType()

    @Parcelize
    object BundlePurchaseType : PurchaseType()
}
