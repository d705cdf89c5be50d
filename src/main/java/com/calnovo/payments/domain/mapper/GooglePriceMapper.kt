/*
 * Adds Google Play data to the base price mapping. A tier of "0" marks a price as free. A one-time
 * price that is not free and has a SKU then takes its formatted price, amount and currency from
 * GoogleIapRepository. Subscription prices only get the free flag here.
 */
package com.calnovo.payments.domain.mapper

import com.calnovo.services.model.response.PriceDto
import model.PriceDdo
import billing.GoogleIapRepository

class GooglePriceMapper(
    private val googleIapRepository: GoogleIapRepository,
) : BasePriceMapper() {

    override suspend fun mapToPriceDdo(priceDto: PriceDto): PriceDdo {
        val priceDdo = super.mapToPriceDdo(priceDto)
        priceDdo.setFree(priceDto.tier == "0")

        val productId = priceDdo.getSku()
        // Free prices and prices without a SKU keep the amounts the base mapper produced.
        if (productId != null && !priceDdo.isFree()) {
            googleIapRepository.getSkuPrice(productId).let { skuPrice ->
                priceDdo.setFormattedPrice(skuPrice.getFormattedPrice())
                priceDdo.setPrice(skuPrice.getPrice())
                priceDdo.setCurrencyCode(skuPrice.getCurrencyCode())
            }
        }

        return priceDdo
    }

    override suspend fun mapToSubscriptionPriceDdo(priceDto: PriceDto): PriceDdo {
        val priceDdo = super.mapToPriceDdo(priceDto)
        priceDdo.setFree(priceDto.tier == "0")
        return priceDdo
    }

}
