package com.calnovo.services.model.request

/**
 * The notification preferences sent to the backend, each flag as 1 or 0.
 */
data class NotificationPreferencesRequestDto(
    val allowDeliveryNotification: Int,
    val allowMarketingNotification: Int
)
