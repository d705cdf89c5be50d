package cf

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A price as the issue screens, the subscription options and checkout show it: the store [sku],
 * the amounts shown before and after a [coupon] (with and without taxes), the platform the price
 * is for ([distributionPlatform]) and whether it is [isFree].
 */
@Parcelize
data class PriceView(
    var id: Int = 0,
    var productId: Int = 0,
    var sku: String? = null,
    var currencyCode: String? = null,
    var displayPrice: Double = 0.0,
    var displayPriceAfterCoupon: Double = 0.0,
    var regularPrice: Double = 0.0,
    var taxInclusiveDisplayPrice: Double = 0.0,
    var taxInclusiveDisplayPriceAfterCoupon: Double = 0.0,
    var distributionPlatform: String? = null,
    var isFree: Boolean = false,
    var coupon: PriceCoupon? = null,
) : Parcelable {

    /**
     * The coupon applied to a price: its [type] (3 is a mini subscription, whose issue count is
     * [amountOne]), the campaign it belongs to and the code it was redeemed with.
     */
    @Parcelize
    data class PriceCoupon(
        var type: Int = 0,
        var amountOne: Double = 0.0,
        var campaignId: Int? = null,
        var campaignCode: String? = null,
    ) : Parcelable
}
