package com.calnovo.sdk

import analytics.CalnovoAnalyticsRepository
import com.calnovo.sdk.domain.repository.ConnectivityRepository
import com.calnovo.sdk.domain.repository.ReaderConfigurationRepository
import com.calnovo.sdk.domain.repository.UserRepository
import com.calnovo.sdk.presentation.reader.view.custom.AutoDeleteMode
import com.calnovo.sdk.presentation.reader.view.custom.ReadMode

/** The reader SDK's settings as the app sees them, kept in the SDK's preferences. */
class CalnovoProPreferences(
    userRepository: UserRepository,
    private val connectivityRepository: ConnectivityRepository,
    private val engine: CalnovoProEngine,
    private val analyticsRepository: CalnovoAnalyticsRepository
) {
    private val preferences = userRepository.preferences
    private val readerConfiguration = ReaderConfigurationRepository(preferences)

    var newsstandId: Int
        get() = preferences.getInt(KEY_NEWSSTAND, 0)
        set(value) {
            preferences.edit().putInt(KEY_NEWSSTAND, value).apply()
            // reader events are reported under the newsstand the user reads in
            analyticsRepository.setNewsstandId(value)
        }

    /** Turning this on lets waiting downloads go on over mobile data at once. */
    var downloadUsingMobileData: Boolean
        get() = readerConfiguration.downloadUsingMobileData
        set(value) {
            readerConfiguration.downloadUsingMobileData = value
            if (value) engine.startDownloader()
        }

    var isNotificationsEnabled: Boolean
        get() = preferences.getBoolean(KEY_NOTIFICATIONS, true)
        set(value) = preferences.edit().putBoolean(KEY_NOTIFICATIONS, value).apply()

    var defaultReaderMode: ReadMode
        get() = readerConfiguration.defaultReaderMode
        set(value) { readerConfiguration.defaultReaderMode = value }

    var defaultAutoDeleteMode: AutoDeleteMode
        get() = readerConfiguration.defaultAutoDeleteMode
        set(value) { readerConfiguration.defaultAutoDeleteMode = value }

    var showThumbnailsBar: Boolean
        get() = readerConfiguration.showThumbnailsBar
        set(value) { readerConfiguration.showThumbnailsBar = value }

    /** Online, and over Wi-Fi unless mobile data is allowed. */
    val isDownloadAllowed: Boolean
        get() = connectivityRepository.isConnected() &&
            (downloadUsingMobileData || connectivityRepository.isWifiConnected())

    private companion object {
        const val KEY_NEWSSTAND = "newsstand_id"
        const val KEY_NOTIFICATIONS = "notifications_enabled"
    }
}
