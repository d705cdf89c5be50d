package freetrial

import api.NewsstandService
import cf.PriceView
import com.calnovo.payments.domain.mapper.PriceMapper
import com.calnovo.services.model.request.PurchaseMode
import com.calnovo.services.model.response.PriceDto
import javax.inject.Inject
import lh.NewsstandsDatabaseRepository
import user.UserManagerRepository

/**
 * The free-trial offer of a bundle: the price the subscription costs once the trial ends, from the
 * product in the user's newsstand, and whether a user is signed in to start it.
 */
class FreeTrialInteractor @Inject constructor(
    private val newsstandService: NewsstandService,
    private val newsstandsDatabaseRepository: NewsstandsDatabaseRepository,
    private val userManagerRepository: UserManagerRepository,
    private val priceMapper: PriceMapper
) {

    fun isUserLogged(): Boolean = userManagerRepository.isUserLogged()

    /**
     * A subscription's price is mapped as a subscription price (its store SKU and periods); any
     * other mode as a one-off price. The trial itself is free, so the price is never marked free
     * here: the caller decides that from the user's bundles.
     */
    suspend fun getFreeTrialProductPrice(productId: Long, purchaseMode: PurchaseMode? = null): PriceView {
        // Gives the newsstand id for the lookup and the currency used when the product has none.
        val newsstand = newsstandsDatabaseRepository.getNewsstandInfo()
        val product = newsstandService.getProductDetails(newsstand.id, productId, ENVIRONMENT, DEVICE_PLATFORM, "", "")
        // The list price is set to the price itself, so no discount shows.
        val priceDto = PriceDto(sku = product.sku, price = product.price, listPrice = product.price,
            currencyCode = product.currencyCode ?: newsstand.currencyCode)
        // Only SUBSCRIPTION takes the subscription mapping; null and every other mode give a
        // one-off price.
        val priceDdo = if (purchaseMode == PurchaseMode.SUBSCRIPTION) {
            priceMapper.mapToSubscriptionPriceDdo(priceDto)
        } else {
            priceMapper.mapToPriceDdo(priceDto)
        }
        // Every display price, with or without coupon or tax, is the same mapped price: no coupon
        // or tax adjustment applies here.
        return PriceView(
            productId = product.id.toInt(),
            sku = priceDdo.sku,
            currencyCode = priceDdo.currencyCode,
            displayPrice = priceDdo.price,
            displayPriceAfterCoupon = priceDdo.price,
            regularPrice = priceDdo.listPrice,
            taxInclusiveDisplayPrice = priceDdo.price,
            taxInclusiveDisplayPriceAfterCoupon = priceDdo.price
        )
    }

    private companion object {
        /**
         * Sent unchanged with every product lookup.
         */
        const val ENVIRONMENT = "production"
        const val DEVICE_PLATFORM = "android"
    }
}
