/*
 * Chooses the SubscriptionMapper for each activity component by a configuration flag: the Google
 * mapper, which is given the price mapper and the store repository, when Google IAP is enabled,
 * otherwise the base mapper, which is given only the price mapper.
 */
package com.calnovo.baseapplication.issue.di

import billing.GoogleIapRepository
import com.calnovo.payments.domain.mapper.BaseSubscriptionMapper
import com.calnovo.payments.domain.mapper.GoogleSubscriptionMapper
import com.calnovo.payments.domain.mapper.PriceMapper
import com.calnovo.payments.domain.mapper.SubscriptionMapper
import configuration.ConfigurationRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import javax.inject.Provider

/** Subscription offers get the store's periods and offers when Google IAP is enabled. */
@Module
@InstallIn(ActivityComponent::class)
object SubscriptionMapperModule {
    /**
     * The flag is read on every call, not once. When the flag is off, the Provider is never asked
     * for a GoogleIapRepository here, so the store repository is not built on that path.
     */
    @Provides
    fun provideSubscriptionMapper(
        configurationRepository: ConfigurationRepository,
        priceMapper: PriceMapper,
        googleIapRepository: Provider<GoogleIapRepository>
    ): SubscriptionMapper =
        if (configurationRepository.isGoogleIapEnabled()) GoogleSubscriptionMapper(priceMapper, googleIapRepository.lazily())
        else BaseSubscriptionMapper(priceMapper)
}
