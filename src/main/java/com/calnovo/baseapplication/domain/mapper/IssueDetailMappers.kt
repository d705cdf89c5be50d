package com.calnovo.baseapplication.domain.mapper

import cf.IssueDetailView
import cf.PriceView
import cf.ProductView
import cf.SubscriptionView
import com.calnovo.database_app.model.ddo.NewsstandInfoDdo
import jf.NewsstandInfo
import model.IssueDetailDdo
import model.PriceDdo
import model.SubscriptionDdo
import wh.ProductType

/** The stored newsstand as the screens use it; absent texts become "". */
fun NewsstandInfoDdo.toNewsstandInfo() = NewsstandInfo(
    id = id,
    projectId = projectId,
    type = type,
    name = name.orEmpty(),
    internalName = internalName.orEmpty(),
    catalogId = catalogId,
    currencyCode = currencyCode.orEmpty(),
    localeCode = localeCode.orEmpty(),
    languageCode = languageCode.orEmpty()
)

/**
 * A price as the issue screens show it, with its id, product and platform; after a coupon it is
 * the discounted price, without one the same.
 */
fun PriceDdo.toPriceView() = PriceView(
    id = id,
    productId = productId,
    sku = sku,
    currencyCode = currencyCode,
    displayPrice = price,
    displayPriceAfterCoupon = if (coupon != null) discountPrice else price,
    regularPrice = if (regularPrice != 0.0) regularPrice else listPrice,
    taxInclusiveDisplayPrice = price,
    taxInclusiveDisplayPriceAfterCoupon = if (coupon != null) discountPrice else price,
    distributionPlatform = distributionPlatform,
    isFree = isFree,
    coupon = coupon?.let { PriceView.PriceCoupon(it.type, it.amountOne, it.campaignId, it.campaignCode) }
)

/** The price of a chosen offer back in the form a purchase request's mapper takes. */
fun PriceView.toPriceDdo() = PriceDdo().also {
    it.id = id
    it.productId = productId
    it.distributionPlatform = distributionPlatform
    it.sku = sku
    it.isFree = isFree
    // Only the display price goes back. The after-coupon prices, the tax-inclusive prices and the
    // coupon are not copied into the request.
    it.price = displayPrice
    // Both the list price and the regular price take regularPrice. If toPriceView fell back, for
    // example regularPrice 0.0 and listPrice 9.99 giving 9.99, both fields here become 9.99.
    it.listPrice = regularPrice
    it.regularPrice = regularPrice
    it.currencyCode = currencyCode
}

/**
 * A subscription offer with its product (type, name, description, issue credits) and the store's
 * periods; the introductory period is the offer's.
 */
fun SubscriptionDdo.toSubscriptionView() = SubscriptionView(
    productId = productId,
    product = ProductView(id = productId, type = ProductType.fromValue(productType), name = productName,
        description = productDescription, credits = credits),
    price = priceDdo.toPriceView(),
    isAllowFreeTrial = isAllowFreeTrial,
    defaultProduct = isDefaultProduct,
    freeTrialPeriod = if (hasFreeTrial) freeTrialPeriod else null,
    subscriptionPeriod = subscriptionPeriod,
    subscriptionDuration = billingCycle,
    introductoryPrice = introductoryPrice,
    introductoryOfferPeriod = introductoryPricePeriod,
    introductoryPriceCycles = introductoryPriceCycles
)

/** A subscription offer back in the form an order takes: its product's id and its price. */
fun SubscriptionView.toSubscriptionDdo() = SubscriptionDdo().also {
    // The id comes from the nested product, which toSubscriptionView fills from the same
    // productId.
    it.productId = product.id
    // Every other field keeps the default of a new SubscriptionDdo.
    it.priceDdo = price.toPriceDdo()
}

/** An issue view in the form an order is placed from: its default subscription offer. */
fun IssueDetailView.toIssueDetailDdo() = IssueDetailDdo(defaultSubscription = defaultSubscriptionView?.toSubscriptionDdo())
