/*
 * Turns each SubscriptionDto into a SubscriptionDdo in input order, copying the product fields and
 * mapping only the first price through the injected PriceMapper's subscription mapping.
 */
package com.calnovo.payments.domain.mapper

import com.calnovo.services.model.response.SubscriptionDto
import model.SubscriptionDdo

/** The backend's values of each offer (its product and default flag), its first price through [priceMapper]. */
open class BaseSubscriptionMapper(
    private val priceMapper: PriceMapper
) : SubscriptionMapper {

    /**
     * Maps one DTO after another in list order, suspending on each price mapping.
     */
    override suspend fun mapToSubscriptionDdos(subscriptionDtos: List<SubscriptionDto>, defaultCurrencyCode: String?): List<SubscriptionDdo> =
        subscriptionDtos.map { mapToSubscriptionDdo(it) }

    suspend fun mapToSubscriptionDdo(subscriptionDto: SubscriptionDto): SubscriptionDdo = SubscriptionDdo().apply {
        productId = subscriptionDto.productId
        productType = subscriptionDto.product.type
        productName = subscriptionDto.product.name
        productDescription = subscriptionDto.product.description
        credits = subscriptionDto.product.credits
        isDefaultProduct = subscriptionDto.defaultProduct
        isAllowFreeTrial = subscriptionDto.isAllowFreeTrial
        // With no prices, priceDdo and formattedPrice keep their initial values; any price after
        // the first is ignored.
        subscriptionDto.prices.firstOrNull()?.let {
            priceDdo = priceMapper.mapToSubscriptionPriceDdo(it)
            formattedPrice = priceDdo.formattedPrice
        }
    }
}
