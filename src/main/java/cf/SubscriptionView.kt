package cf

import android.os.Parcelable
import com.calnovo.services.model.PromotionType
import kotlinx.parcelize.Parcelize

/**
 * A subscription offer of a publication as the subscription options list shows it: its product
 * and price, the store's periods (free trial, billing period, introductory offer) and whether it
 * is the publication's default offer or the one the user picked.
 */
@Parcelize
data class SubscriptionView(
    var productId: Int = 0,
    var product: ProductView = ProductView(),
    var price: PriceView = PriceView(),
    var isAllowFreeTrial: Boolean = false,
    var defaultProduct: Boolean = false,
    var selected: Boolean = false,
    var freeTrialPeriod: String? = null,
    var subscriptionPeriod: String? = null,
    var subscriptionDuration: Int = 0,
    var introductoryPrice: Double? = null,
    var introductoryOfferPeriod: String? = null,
    var introductoryPriceCycles: Int = 0,
) : Parcelable {

    /**
     * Renamed because this setter's JVM name would otherwise be setSelected, which clashes with
     * the setter of selected. Both properties share one field.
     */
    @set:JvmName("setIsSelected")
    var isSelected: Boolean
        get() = selected
        set(value) { selected = value }

    /** The store gives a free-trial period for this offer. */
    fun hasFreeTrialOffer() = !freeTrialPeriod.isNullOrEmpty()

    /** An introductory price paid once, for one cycle. */
    fun hasSinglePaymentIntroductoryOffer() = introductoryPrice != null && introductoryPriceCycles == 1

    /** An introductory price paid over several cycles. */
    fun hasRecurrentPaymentIntroductoryOffer() = introductoryPrice != null && introductoryPriceCycles > 1

    /** The offer's promotion, in the order the options list checks them; null without one. */
    fun promotionType(): PromotionType? = when {
        // The order matters: an offer with both a free trial and an introductory price reports
        // FreeTrialOffer. An empty freeTrialPeriod counts as no trial.
        hasFreeTrialOffer() -> PromotionType.FreeTrialOffer
        hasSinglePaymentIntroductoryOffer() -> PromotionType.SinglePaymentIntroductoryOffer
        // An introductory price with zero cycles matches neither case and gives null.
        hasRecurrentPaymentIntroductoryOffer() -> PromotionType.RecurrentPaymentIntroductoryOffer
        else -> null
    }
}
