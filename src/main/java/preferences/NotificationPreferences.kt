package preferences

/**
 * The notification preferences the profile screen shows and edits.
 */
data class NotificationPreferences(
    val allowDeliveryNotification: Boolean,
    val allowMarketingNotification: Boolean
)
