package com.calnovo.baseapplication.issue.domain.product

import api.NewsstandService
import cf.PriceView
import com.calnovo.payments.domain.mapper.PriceMapper
import com.calnovo.services.model.response.PriceDto
import javax.inject.Inject
import lh.NewsstandsDatabaseRepository
import uh.CountryCurrencyInteractor
import user.UserManagerRepository

/**
 * The price of a product (a bundle or an issue) in the user's newsstand, for the billing country
 * the user chose at checkout.
 */
@Suppress("unused")
class ProductPriceInteractor @Inject constructor(
    private val countryCurrencyInteractor: CountryCurrencyInteractor,
    private val newsstandsDatabaseRepository: NewsstandsDatabaseRepository,
    private val newsstandService: NewsstandService,
    private val userManagerRepository: UserManagerRepository,
    private val priceMapper: PriceMapper
) {

    /**
     * The product's own currency wins over the newsstand's. The backend's product call takes no
     * billing country or province, so [countryCode] and [provinceCode] (the checkout's billing
     * address) don't change the amount here.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun getProductPrice(productId: Int, countryCode: String, provinceCode: String?): PriceView {
        // The newsstand is read per call, so the newsstand's id and its fallback currency come
        // from the same read.
        val newsstand = newsstandsDatabaseRepository.getNewsstandInfo()
        val product = newsstandService.getProductDetails(
            newsstand.id, productId.toLong(), ENVIRONMENT, DEVICE_PLATFORM, "", ""
        )
        // When the product has no currency of its own, the newsstand's code goes through the
        // country-currency lookup.
        val currency = product.currencyCode ?: countryCurrencyInteractor.getCountryCurrency(newsstand.currencyCode)
        // The one price fills both price and list price, so the regular price always equals the
        // display price.
        val priceDdo = priceMapper.mapToPriceDdo(
            PriceDto(price = product.price, listPrice = product.price, currencyCode = currency)
        )
        // Coupon and tax-inclusive fields repeat the same amount; no discount or tax is applied
        // here.
        return PriceView(
            productId = product.id.toInt(),
            sku = priceDdo.sku,
            currencyCode = priceDdo.currencyCode,
            displayPrice = priceDdo.price,
            displayPriceAfterCoupon = priceDdo.price,
            regularPrice = priceDdo.listPrice,
            taxInclusiveDisplayPrice = priceDdo.price,
            taxInclusiveDisplayPriceAfterCoupon = priceDdo.price,
            isFree = priceDdo.isFree
        )
    }

    private companion object {
        /**
         * Sent unchanged with every product-details call.
         */
        const val ENVIRONMENT = "production"
        const val DEVICE_PLATFORM = "android"
    }
}
