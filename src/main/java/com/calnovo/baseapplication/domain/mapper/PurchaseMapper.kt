/*
 * Turns a chosen price coupon and a product purchase into the forms an order request takes.
 */
package com.calnovo.baseapplication.domain.mapper

import app.purchases.ProductPurchaseView
import cf.PriceView
import model.CouponDdo
import model.ProductPurchaseDdo
import purchasemodel.PurchaseType

fun PriceView.PriceCoupon.toCouponDdo(): CouponDdo = CouponDdo(type, amountOne, campaignId, campaignCode)

/**
 * Without a price, the price id, SKU and currency stay null; the purchase type sets at most one of
 * the two flags.
 */
fun ProductPurchaseView.toDdo(): ProductPurchaseDdo = ProductPurchaseDdo(
    productId = productId,
    priceId = price?.id,
    sku = price?.sku,
    publicationId = publicationId,
    issueId = issueId,
    currencyCode = price?.currencyCode,
    isSubscription = type == PurchaseType.SubscriptionPurchaseType,
    isBundle = type == PurchaseType.BundlePurchaseType
)
