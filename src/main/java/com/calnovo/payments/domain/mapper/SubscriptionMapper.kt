package com.calnovo.payments.domain.mapper

import com.calnovo.services.model.response.SubscriptionDto
import model.SubscriptionDdo

/** Converts a publication's subscription offers from the backend to the app's model. */
interface SubscriptionMapper {
    /**
     * Returns one offer per DTO; defaultCurrencyCode may be null.
     */
    suspend fun mapToSubscriptionDdos(subscriptionDtos: List<SubscriptionDto>, defaultCurrencyCode: String?): List<SubscriptionDdo>
}
