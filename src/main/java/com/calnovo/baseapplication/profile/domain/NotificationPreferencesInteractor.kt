/*
 * Reads and updates the current user's notification preferences through the user service and
 * reports analytics actions. The user id comes from the user manager on each call, and the two
 * flags show which email options configuration enables. Service errors are not caught here, so
 * callers must handle CalnovoException.
 */
package com.calnovo.baseapplication.profile.domain

import android.util.SparseArray
import api.UserService
import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.services.model.request.NotificationPreferencesDto
import com.calnovo.services.model.request.NotificationPreferencesRequestDto
import javax.inject.Inject
import analytics.CalnovoAnalyticsRepository
import configuration.ConfigurationRepository
import user.UserManagerRepository

class NotificationPreferencesInteractor @Inject constructor(
        private val userManagerRepository: UserManagerRepository,
        private val authenticationService: UserService,
        private val analyticsRepository: CalnovoAnalyticsRepository,
        private val configurationRepository: ConfigurationRepository
) {

    /**
     * Both flags go to the configuration repository on every read, so they follow any change to
     * configuration.
     */
    val hasMarketingEmailNotification: Boolean
        get() = configurationRepository.isMarketingEmailNotificationEnabled()

    val hasDeliveryEmailNotification: Boolean
        get() = configurationRepository.isDeliveryEmailNotificationEnabled()

    /**
     * Failures from the service surface to the caller as CalnovoException; nothing is caught here.
     */
    @Throws(CalnovoException::class)
    suspend fun getNotificationPreferences(): NotificationPreferencesDto {
        return authenticationService.getNotificationPreferences(userManagerRepository.getUserId())
    }

    /**
     * Sends the whole request DTO for the current user; as with the read, failures pass to the
     * caller.
     */
    @Throws(CalnovoException::class)
    suspend fun setNotificationPreferences(preferencesDto: NotificationPreferencesRequestDto) {
        authenticationService.updateNotificationPreferences(userManagerRepository.getUserId(), preferencesDto)
    }

    /**
     * A null params uses the overload without parameters, so the repository never receives a null
     * array.
     */
    fun trackAnalyticsAction(line: Int, params: SparseArray<String>?) {
        if (params == null) {
            analyticsRepository.trackAnalyticsAction(line)
        } else {
            analyticsRepository.trackAnalyticsAction(line, params)
        }
    }
}
