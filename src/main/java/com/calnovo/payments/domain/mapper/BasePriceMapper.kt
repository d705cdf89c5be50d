/*
 * Field-by-field mapping between the backend's PriceDto and the app's PriceDdo. The subscription
 * variant reuses the plain mapping, and subclasses can override either one. The trip back is not
 * exact: a coupon keeps only its campaign code, and mapToPriceDto writes neither regularPrice nor
 * displayCurrency.
 */
package com.calnovo.payments.domain.mapper

import com.calnovo.services.model.response.CouponDto
import com.calnovo.services.model.response.PriceDto
import model.CouponDdo
import model.PriceDdo

/**
 * Copies the backend's price values both ways; subclasses add the store's side.
 */
abstract class BasePriceMapper : PriceMapper {

    override suspend fun mapToPriceDdo(priceDto: PriceDto): PriceDdo = PriceDdo().apply {
        id = priceDto.id
        productId = priceDto.productId
        distributionPlatform = priceDto.distributionPlatform
        coupon = priceDto.couponDto?.let { CouponDdo(campaignCode = it.campaignCode) }
        sku = priceDto.sku
        price = priceDto.price
        originalPrice = priceDto.originalPrice
        discountPrice = priceDto.discountPrice
        listPrice = priceDto.listPrice
        // Copied from price, so price and regularPrice hold the same value right after this
        // mapping.
        regularPrice = priceDto.price
        // Uses currencyCode when present, otherwise the display currency's code; the result is
        // null if both are absent.
        currencyCode = priceDto.currencyCode ?: priceDto.displayCurrency?.code
        formattedPrice = priceDto.formattedPrice
        tier = priceDto.tier
    }

    /**
     * Here a subscription price maps exactly like any other price.
     */
    override suspend fun mapToSubscriptionPriceDdo(priceDto: PriceDto): PriceDdo = mapToPriceDdo(priceDto)

    override fun mapToPriceDto(priceDdo: PriceDdo): PriceDto = PriceDto(
        id = priceDdo.id,
        productId = priceDdo.productId,
        distributionPlatform = priceDdo.distributionPlatform,
        tier = priceDdo.tier,
        sku = priceDdo.sku,
        price = priceDdo.price,
        originalPrice = priceDdo.originalPrice,
        discountPrice = priceDdo.discountPrice,
        listPrice = priceDdo.listPrice,
        currencyCode = priceDdo.currencyCode,
        formattedPrice = priceDdo.formattedPrice,
        couponDto = priceDdo.coupon?.let { CouponDto(campaignCode = it.campaignCode) }
    )
}
