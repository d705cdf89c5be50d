package com.calnovo.sdk

import analytics.CalnovoAnalyticsRepository
import android.content.Context
import com.calnovo.sdk.article.domain.model.ArticleInformation
import share.ShareEntity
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
    /** Where the SDK keeps its settings; the reader configuration reads them there too. */
    internal val preferences = userRepository.preferences
    /**
     * This reads and writes the same preferences store, so the settings it keeps and the keys read
     * here by name all live in one place.
     */
    private val readerConfiguration = ReaderConfigurationRepository(preferences)

    /**
     * Reads 0 until the app sets a newsstand.
     */
    var newsstandId: Int
        get() = preferences.getInt(KEY_NEWSSTAND, 0)
        set(value) {
            // apply() writes to disk in the background, but the getter already returns the new
            // value.
            preferences.edit().putInt(KEY_NEWSSTAND, value).apply()
            // reader events are reported under the newsstand the user reads in
            analyticsRepository.setNewsstandId(value)
        }

    /** Turning this on lets waiting downloads go on over mobile data at once. */
    var downloadUsingMobileData: Boolean
        get() = readerConfiguration.downloadUsingMobileData
        set(value) {
            readerConfiguration.downloadUsingMobileData = value
            // Only switching on restarts the downloader. Switching off stops nothing here;
            // isDownloadAllowed governs later starts.
            if (value) engine.startDownloader()
        }

    /**
     * On until the app turns it off.
     */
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

    /** Whether the text reader offers reading a story aloud. */
    var isTTSEnabled: Boolean
        get() = preferences.getBoolean(KEY_TTS, true)
        set(value) = preferences.edit().putBoolean(KEY_TTS, value).apply()

    /** What the app does when an article's conversion box (or its paywall preview's unlock) is tapped; null: nothing. */
    var conversionBoxActionListener: ConversionBoxActionListener? = null

    /** How the app shares an article; null: the article reader offers no share. */
    var shareActionListener: ShareActionListener? = null

    /** Online, and over Wi-Fi unless mobile data is allowed. */
    val isDownloadAllowed: Boolean
        get() = connectivityRepository.isConnected() &&
            (downloadUsingMobileData || connectivityRepository.isWifiConnected())

    /**
     * Keys in the preferences store. Renaming one loses the value users already saved under the
     * old name.
     */
    private companion object {
        const val KEY_NEWSSTAND = "newsstand_id"
        const val KEY_NOTIFICATIONS = "notifications_enabled"
        const val KEY_TTS = "tts_enabled"
    }
}

/** The app's answer to a tap on an article's conversion box. */
fun interface ConversionBoxActionListener {
    /**
     * isTimedPaywallVariant tells the app which paywall variant the tap came from.
     */
    fun onConversionBoxClicked(context: Context, articleInformation: ArticleInformation, isTimedPaywallVariant: Boolean)
}

/** The app's way of sharing an article. */
fun interface ShareActionListener {
    fun onShareClicked(context: Context, shareEntity: ShareEntity)
}
