package app.purchases

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The result of an AYCR bundle order, as the bundle thank-you page reports it. */
@Parcelize
data class PurchaseResultView(
    val productId: Long,
    val subscriptionType: String,
    val currencyCode: String,
    val total: Double
) : Parcelable
