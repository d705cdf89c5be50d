/*
 * Maps backend subscription DTOs to SubscriptionDdo objects through the base mapper, then adds
 * Google Play data to each one. A paid subscription with a SKU takes its trial, period,
 * introductory-offer and price fields from GoogleIapRepository's subscription details. If the
 * store reports that SKU as empty, the plain SKU price is applied through applySkuPrice instead.
 * Free subscriptions are zeroed in the caller's default currency. Anything else is logged and
 * returned as mapped, so the output keeps the input's order and size.
 */
package com.calnovo.payments.domain.mapper

import android.util.Log
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.services.model.response.SubscriptionDto
import model.SubscriptionDdo
import model.SkuPrice
import billing.GoogleIapRepository

/**
 * Mapper to convert from Backend Models to DDO Models
 */
class GoogleSubscriptionMapper(
    priceMapper: PriceMapper,
    private val googleIapRepository: GoogleIapRepository,
) : BaseSubscriptionMapper(priceMapper) {

    /**
     * Each result is changed in place. Exceptions other than the two caught types, including any
     * thrown by the fallback getSkuPrice call, leave the lambda and abort the whole list.
     */
    override suspend fun mapToSubscriptionDdos(
        subscriptionDtos: List<SubscriptionDto>,
        defaultCurrencyCode: String?,
    ): List<SubscriptionDdo> = subscriptionDtos
        .map { mapToSubscriptionDdo(it) }
        .map { subscription ->
            val productId = subscription.getPriceDdo().getSku()
            if (productId != null && !subscription.getPriceDdo().isFree()) {
                try {
                    val skuDetails = googleIapRepository.getSubscriptionSkuDetails(productId)
                    // An empty trial-period string means no free trial.
                    subscription.setHasFreeTrial(skuDetails.getFreeTrialPeriod().isNotEmpty())
                    subscription.setFreeTrialPeriod(skuDetails.getFreeTrialPeriod())
                    subscription.setSubscriptionPeriod(skuDetails.getSubscriptionPeriod())
                    subscription.setIntroductoryPricePeriod(skuDetails.getIntroductoryPricePeriod())
                    subscription.setIntroductoryPrice(skuDetails.getIntroductoryPrice())
                    subscription.setIntroductoryPriceCycles(skuDetails.getIntroductoryPriceCycles())
                    subscription.setFormattedIntroductoryPrice(skuDetails.getFormattedIntroductoryPrice())
                    subscription.setBillingCycle(skuDetails.getBillingCycle())
                    subscription.getPriceDdo().setCurrencyCode(skuDetails.getCurrencyCode())
                    subscription.getPriceDdo().setRegularPrice(skuDetails.getPrice())
                    // The displayed price is the regular store price in the store currency, even
                    // when an introductory price applies below.
                    subscription.setFormattedPrice(skuDetails.getCurrencyCode().formatPrice(skuDetails.getPrice()))
                    // Example: introductory 0.99 with regular 4.99 gives price 0.99 and regular
                    // price 4.99. With no introductory price, both are 4.99.
                    subscription.getPriceDdo().setPrice(skuDetails.getIntroductoryPrice() ?: skuDetails.getPrice())
                } catch (exception: CalnovoErrorType.EmptySku) {
                    // Not a subscription product on the store side, fall back to the plain SKU price
                    val skuPrice = googleIapRepository.getSkuPrice(productId)
                    applySkuPrice(subscription, skuPrice)
                } catch (exception: CalnovoErrorType.InternalError) {
                    // Fields set before the failure stay set, and the subscription is still
                    // returned.
                    Log.e(TAG, "subscription price doesn't contain a valid sku")
                }
            } else if (subscription.getPriceDdo().isFree()) {
                // If the default currency is null, the currency stays null and the formatted
                // prices become null.
                subscription.getPriceDdo().setCurrencyCode(defaultCurrencyCode)
                subscription.getPriceDdo().setPrice(0.0)
                subscription.getPriceDdo().setOriginalPrice(0.0)
                subscription.getPriceDdo().setDiscountPrice(0.0)
                subscription.getPriceDdo().setDiscountPrice(0.0)
                subscription.setFormattedPrice(defaultCurrencyCode?.let { it.formatPrice(0.0) })
                subscription.getPriceDdo().setFormattedPrice(subscription.getFormattedPrice())
                subscription.getPriceDdo().setRegularPrice(0.0)
            } else {
                // A paid price without a SKU keeps whatever the base mapper produced.
                Log.e(TAG, "subscription price doesn't contain a valid sku")
            }
            subscription
        }

    /**
     * Fills every price field with the one SKU amount, so the original, list, discount and regular
     * prices all come out equal.
     */
    private fun applySkuPrice(subscription: SubscriptionDdo, skuPrice: SkuPrice) {
        subscription.getPriceDdo().setCurrencyCode(skuPrice.getCurrencyCode())
        subscription.getPriceDdo().setPrice(skuPrice.getPrice())
        subscription.getPriceDdo().setOriginalPrice(skuPrice.getPrice())
        subscription.getPriceDdo().setListPrice(skuPrice.getPrice())
        subscription.getPriceDdo().setDiscountPrice(skuPrice.getPrice())
        subscription.setFormattedPrice(skuPrice.getCurrencyCode().formatPrice(skuPrice.getPrice()))
        subscription.getPriceDdo().setFormattedPrice(subscription.getFormattedPrice())
        subscription.getPriceDdo().setRegularPrice(skuPrice.getPrice())
    }

}
