/*
 * Converts notification preferences between the view model and two service DTO types. For an
 * outgoing request, each Boolean-style flag is passed through toInt(). For incoming data, the DTO
 * flags are copied into the view model as they are. The request DTO and the DTO read back are
 * different classes, so the two methods are not exact inverses of each other.
 */
package console

import com.calnovo.baseapplication.base.presentation.extension.toInt
import com.calnovo.services.model.request.NotificationPreferencesDto
import com.calnovo.services.model.request.NotificationPreferencesRequestDto
import javax.inject.Inject
import preferences.NotificationPreferences

class NotificationPreferencesMapper @Inject constructor() {
    fun mapToNotificationPreferencesDto(notificationPreferences: NotificationPreferences): NotificationPreferencesRequestDto {
        return NotificationPreferencesRequestDto(
                allowDeliveryNotification = notificationPreferences.allowDeliveryNotification.toInt(),
                allowMarketingNotification = notificationPreferences.allowMarketingNotification.toInt()
        )
    }

    /**
     * The DTO field names are plural, while the view model fields are singular.
     */
    fun mapToNotificationPreferencesView(notificationPreferencesDto: NotificationPreferencesDto): NotificationPreferences {
        return NotificationPreferences(
                allowDeliveryNotification = notificationPreferencesDto.allowDeliveryNotifications,
                allowMarketingNotification = notificationPreferencesDto.allowMarketingNotifications
        )
    }
}
