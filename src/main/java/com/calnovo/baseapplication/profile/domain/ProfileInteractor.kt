/*
 * Gathers the data and actions a profile screen needs, delegating to repositories for user,
 * configuration, connectivity, analytics and logging. The settings list, the current user, login
 * and connection state are passed through from their sources. It also decides whether to show the
 * user's email, builds a DeviceMetadata snapshot from app information, configuration and, when
 * logged in, the user record, and switches the logger-backed test mode. Every property is computed
 * on access, so values follow the repositories' current state.
 */
package com.calnovo.baseapplication.profile.domain

import android.util.SparseArray
import com.calnovo.database_app.model.dao.UserTable
import com.calnovo.sdk.domain.repository.ConnectivityRepository
import logging.CalnovoLogger
import metadata.DeviceMetadata
import javax.inject.Inject
import database.AuthenticationDatabaseRepository
import appinfo.AppInformationRepository
import info.AppInformation
import analytics.CalnovoAnalyticsRepository
import configuration.ConfigurationRepository
import user.UserManagerRepository

class ProfileInteractor @Inject constructor(
        private val authenticationDatabaseRepository: AuthenticationDatabaseRepository,
        private val userManagerRepository: UserManagerRepository,
        private val appInformationRepository: AppInformationRepository,
        private val settingsConfigurationInteractor: SettingsConfigurationInteractor,
        private val analyticsRepository: CalnovoAnalyticsRepository,
        private val connectivityRepository: ConnectivityRepository,
        private val configurationRepository: ConfigurationRepository,
        private val calnovoLoggerRepository: CalnovoLogger
) {

    /**
     * Returns a newly built list each call, since SettingsConfigurationInteractor creates it on
     * every read.
     */
    fun getSettingsItem() = settingsConfigurationInteractor.settingItems

    /**
     * Read from the database repository each time it is accessed.
     */
    val userInformation: UserTable
        get() = authenticationDatabaseRepository.currentUser

    fun isUserLogged(): Boolean = userManagerRepository.isUserLogged()

    /**
     * Both tracking methods choose an overload by null params, so callers may omit parameters
     * entirely.
     */
    fun trackAnalyticsAction(line: Int, params: SparseArray<String>? = null) {
        if (params == null) {
            analyticsRepository.trackAnalyticsAction(line)
        } else {
            analyticsRepository.trackAnalyticsAction(line, params)
        }
    }

    fun trackAnalyticsClick(line: Int, params: SparseArray<String>? = null) {
        if (params == null) {
            analyticsRepository.trackAnalyticsClick(line)
        } else {
            analyticsRepository.trackAnalyticsClick(line, params)
        }
    }

    fun isConnectedToInternet() = connectivityRepository.isConnected

    val emailIfAvailable: String?
        get() {
            val userEmail = userInformation.email ?: ""
            return if (!userEmail.isBlank() && !hasSocialAccount()) userEmail else null
        }

    /**
     * True if either Facebook or Google login is switched on in configuration, whatever way this
     * user signed in.
     */
    private fun hasSocialAccount() =
            configurationRepository.isFacebookLoginEnabled() || configurationRepository.isGoogleLoginEnabled()

    fun hasContactUsUrl() = configurationRepository.isContactUsEnabled()

    /**
     * Queries the app information repository for all thirteen values on every access, giving a
     * fresh snapshot each time.
     */
    private val appInformation: AppInformation
        get() = AppInformation(
                appInformationRepository.getAppName(),
                appInformationRepository.getPlatform(),
                appInformationRepository.getDeviceInformation(),
                appInformationRepository.getAndroidVersion(),
                appInformationRepository.getDeviceModel(),
                appInformationRepository.getAppVersion(),
                appInformationRepository.getCoreVersion(),
                appInformationRepository.getBatteryLevel(),
                appInformationRepository.getTotalSpace(),
                appInformationRepository.getFreeSpace(),
                appInformationRepository.getNetworkType(),
                appInformationRepository.getCountryCode(),
                appInformationRepository.getLanguage()
        )

    val deviceMetadata: DeviceMetadata
        get() {
            // Copied into a local so the appInformation getter runs once rather than once per
            // field below.
            val appInformation: AppInformation = appInformation
            // The user record is used only when logged in; otherwise user fields fall back below.
            val userTable: UserTable? =
                    if (isUserLogged()) {
                        userInformation
                    } else {
                        null
                    }
            // When logged out, userId becomes the string "null" through string interpolation, and
            // userEmail becomes empty.
            return DeviceMetadata(
                    appName = appInformation.appName,
                    platform = appInformation.platform,
                    deviceInformation = appInformation.deviceInformation,
                    androidVersion = appInformation.androidVersion,
                    deviceModel = appInformation.deviceModel,
                    appVersion = appInformation.appVersion,
                    coreVersion = appInformation.coreVersion,
                    batteryLevel = appInformation.batteryLevel,
                    totalSpace = appInformation.totalSpace,
                    freeSpace = appInformation.freeSpace,
                    networkType = appInformation.networkType,
                    userId = "${userTable?.id}",
                    userEmail = userTable?.email ?: "",
                    countryCode = appInformation.countryCode,
                    language = appInformation.language,
                    deviceBrand = configurationRepository.getDeviceBrand(),
                    deviceManufacturer = configurationRepository.getDeviceManufacturer(),
                    publicationId = configurationRepository.getPublicationId(),
                    allowedCountries = configurationRepository.getAllowedCountries()
            )
        }

    fun isTestModeEnabled() = calnovoLoggerRepository.isEnabled()

    /**
     * Logging is turned off before logs are cleared, so no new entry is written after the clear.
     */
    fun disableTestMode() {
        calnovoLoggerRepository.setEnabled(false)
        calnovoLoggerRepository.clearLogs()
    }

    /**
     * Re-enabling does not clear earlier logs; only disabling does.
     */
    fun enableTestMode() {
        calnovoLoggerRepository.setEnabled(true)
    }
}
