package com.calnovo.services.model.request

/**
 * The user's notification preferences as the backend returns them.
 */
data class NotificationPreferencesDto(
    val allowDeliveryNotifications: Boolean,
    val allowMarketingNotifications: Boolean
)
