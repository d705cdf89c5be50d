/*
 * Contract for converting prices between backend DTOs and PriceDdo, with separate suspend paths
 * for one-time and subscription prices.
 */
package com.calnovo.payments.domain.mapper

import com.calnovo.services.model.response.PriceDto
import model.PriceDdo

interface PriceMapper {

    suspend fun mapToPriceDdo(priceDto: PriceDto): PriceDdo

    suspend fun mapToSubscriptionPriceDdo(priceDto: PriceDto): PriceDdo

    fun mapToPriceDto(priceDdo: PriceDdo): PriceDto
}
