package com.calnovo.baseapplication.issue.di

import billing.GoogleIapRepository
import com.calnovo.payments.domain.mapper.BasePriceMapper
import com.calnovo.payments.domain.mapper.GooglePriceMapper
import com.calnovo.payments.domain.mapper.PriceMapper
import configuration.ConfigurationRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import javax.inject.Provider
import model.SkuPrice
import model.SubscriptionSkuDetails

/**
 * Prices come from the Google Play store when Google IAP is enabled, otherwise as the backend
 * sends them. The store repository is looked up only when a price asks for it.
 */
@Module
@InstallIn(ActivityComponent::class)
object PriceMapperModule {
    /**
     * The flag is read each time a mapper is provided. The store provider is only wrapped, so the
     * other branch never builds the store repository.
     */
    @Provides
    fun providesPriceMapper(
        configurationRepository: ConfigurationRepository,
        googleIapRepository: Provider<GoogleIapRepository>
    ): PriceMapper =
        if (configurationRepository.isGoogleIapEnabled()) GooglePriceMapper(googleIapRepository.lazily())
        else object : BasePriceMapper() {}
}

/** A repository that resolves the provider's only when first asked. */
internal fun Provider<GoogleIapRepository>.lazily(): GoogleIapRepository = object : GoogleIapRepository {
    // Each call asks the provider again; the provider's scope decides whether the same repository
    // comes back.
    override suspend fun getSkuPrice(productId: String): SkuPrice = get().getSkuPrice(productId)
    override suspend fun getSubscriptionSkuDetails(productId: String): SubscriptionSkuDetails =
        get().getSubscriptionSkuDetails(productId)
    override suspend fun getSkuInfo(productId: String) = get().getSkuInfo(productId)
    // Not suspending, unlike the others, but it resolves the provider the same way.
    override fun getBillingResponseCodes() = get().getBillingResponseCodes()
}
