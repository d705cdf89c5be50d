package purchaseview

import app.purchases.ProductPurchaseView
import cf.IssueDetailView
import cf.OrderResultView
import cf.PriceView
import cf.SubscriptionView
import com.calnovo.services.model.response.OrderResponseDto
import helpers.PriceFormatter
import javax.inject.Inject
import purchasemodel.PurchaseType
import resources.ResourcesRepository

/** Builds what checkout sells and shows from the issue screens' models, and its order's result. */
class ProductPurchaseViewMapper @Inject constructor(
    private val resourcesRepository: ResourcesRepository
) {

    /** An AYCR bundle at [priceView], with or without its free trial. */
    fun mapFromBundlePurchaseInfo(priceView: PriceView, isFreeTrial: Boolean): ProductPurchaseView =
        ProductPurchaseView(
            type = PurchaseType.BundlePurchaseType,
            productId = priceView.productId,
            price = priceView,
            bundlePurchaseView = ProductPurchaseView.BundlePurchaseView(isFreeTrial)
        )

    /** A publication's subscription offer bought from an issue, with the coupon code entered for it. */
    fun mapFromSubscriptionPurchaseInfo(
        issueDetail: IssueDetailView,
        subscriptionView: SubscriptionView,
        couponCode: String?
    ): ProductPurchaseView? = ProductPurchaseView(
        type = PurchaseType.SubscriptionPurchaseType,
        productId = subscriptionView.productId,
        publicationId = issueDetail.publicationId,
        issueId = issueDetail.issueId,
        price = if (couponCode == null) subscriptionView.price else subscriptionView.price.copy(
            coupon = (subscriptionView.price.coupon?.copy() ?: PriceView.PriceCoupon()).apply { campaignCode = couponCode }
        ),
        publicationName = issueDetail.publicationName,
        issueName = issueDetail.issueName,
        coverImage = issueDetail.coverImage,
        subscriptionPurchaseView = ProductPurchaseView.SubscriptionPurchaseView(subscriptionView, subscriptionView.product.credits)
    )

    /**
     * The amounts of [priceView] in its currency; after a free trial or a discount the total is the
     * price after the coupon, and the coupon's discount is shown as a negative amount.
     */
    fun mapFromPurchasePriceInfo(priceView: PriceView, isFreeTrial: Boolean, hasDiscount: Boolean): PurchasePriceInfo {
        // A price without a currency is formatted with an empty currency code.
        val currency = priceView.currencyCode.orEmpty()
        // The tax is the difference of the two prices; for example, 10.99 tax inclusive and 8.99
        // displayed give 2.00.
        val tax = priceView.taxInclusiveDisplayPrice - priceView.displayPrice
        // A free trial is shown like a discount: the total is the price after the coupon.
        val afterCoupon = isFreeTrial || hasDiscount
        // For example, 10.99 before and 0.00 after the coupon give a total of 0.00 and a discount
        // of -10.99. Without a trial or discount the total is 10.99 and the discount is null.
        return PurchasePriceInfo(
            displayPrice = PriceFormatter.formatPrice(currency, priceView.displayPrice),
            displayTax = PriceFormatter.formatPrice(currency, tax),
            priceAfterCoupon = if (afterCoupon) PriceFormatter.formatPrice(currency, priceView.taxInclusiveDisplayPriceAfterCoupon)
            else PriceFormatter.formatPrice(currency, priceView.taxInclusiveDisplayPrice),
            couponDiscount = if (afterCoupon) PriceFormatter.formatPrice(
                currency, -(priceView.taxInclusiveDisplayPrice - priceView.taxInclusiveDisplayPriceAfterCoupon)
            ) else null
        )
    }

    /** The thank-you page's view of a placed order of [productPurchaseView]. */
    fun mapToOrderResultView(
        orderResponseDto: OrderResponseDto,
        numberOfIssues: Int,
        productPurchaseView: ProductPurchaseView?,
        isSinglePurchase: Boolean
    ): OrderResultView {
        // Without a product view, the order amount is 0.0 and the currency is empty.
        val price = productPurchaseView?.price
        // The issue id comes from the order response first, then from the product, then 0.
        return OrderResultView(
            isSinglePurchase = isSinglePurchase,
            publicationId = productPurchaseView?.publicationId ?: 0,
            issueId = orderResponseDto.issueId ?: productPurchaseView?.issueId ?: 0,
            issueLegacyId = null,
            publicationName = productPurchaseView?.publicationName,
            issueName = productPurchaseView?.issueName.orEmpty(),
            issueCover = productPurchaseView?.coverImage.orEmpty(),
            numberOfIssues = numberOfIssues,
            orderAmount = when {
                price == null -> 0.0
                // Any coupon on the price picks the after-coupon amount. This mapping doesn't use
                // the trial and discount flags that mapFromPurchasePriceInfo uses.
                price.coupon != null -> price.taxInclusiveDisplayPriceAfterCoupon
                else -> price.taxInclusiveDisplayPrice
            },
            currencyCode = price?.currencyCode.orEmpty()
        )
    }
}
