/*
 * Reads and writes the reader and download settings straight through to SharedPreferences,
 * fetching the preferences from storage on every access. Each property has a default for a missing
 * key. Enum settings are stored by their constant name and read back with valueOf.
 */
package com.calnovo.sdk.domain.repository

import android.content.SharedPreferences
import com.calnovo.sdk.presentation.reader.view.custom.AutoDeleteMode
import com.calnovo.sdk.presentation.reader.view.custom.ReadMode
import com.calnovo.sdk.presentation.reader.view.custom.ReaderTheme

/** The reader and download settings, kept in the SDK's preferences (those [storage] gives when asked). */
class ReaderConfigurationRepository(private val storage: () -> SharedPreferences) {

    /**
     * Wraps fixed preferences in a function that always returns them.
     */
    constructor(preferences: SharedPreferences) : this({ preferences })

    /**
     * Re-evaluated on every property access rather than cached.
     */
    private val preferences get() = storage()

    /**
     * apply writes to disk asynchronously, but the getter sees the new value at once.
     */
    var downloadUsingMobileData: Boolean
        get() = preferences.getBoolean(KEY_MOBILE_DATA, false)
        set(value) = preferences.edit().putBoolean(KEY_MOBILE_DATA, value).apply()

    /**
     * A missing key falls back to PDF. A stored name that matches no ReadMode constant makes
     * valueOf throw IllegalArgumentException.
     */
    var defaultReaderMode: ReadMode
        get() = ReadMode.valueOf(preferences.getString(KEY_READ_MODE, null) ?: ReadMode.PDF.name)
        set(value) = preferences.edit().putString(KEY_READ_MODE, value.name).apply()

    /**
     * Falls back to NEVER when nothing is stored.
     */
    var defaultAutoDeleteMode: AutoDeleteMode
        get() = AutoDeleteMode.valueOf(preferences.getString(KEY_AUTO_DELETE, null) ?: AutoDeleteMode.NEVER.name)
        set(value) = preferences.edit().putString(KEY_AUTO_DELETE, value.name).apply()

    var showThumbnailsBar: Boolean
        get() = preferences.getBoolean(KEY_THUMBNAILS, true)
        set(value) = preferences.edit().putBoolean(KEY_THUMBNAILS, value).apply()

    /**
     * Falls back to LIGHT when nothing is stored.
     */
    var readerTheme: ReaderTheme
        get() = ReaderTheme.valueOf(preferences.getString(KEY_READER_THEME, null) ?: ReaderTheme.LIGHT.name)
        set(value) = preferences.edit().putString(KEY_READER_THEME, value.name).apply()

    private companion object {
        const val KEY_READER_THEME = "reader_theme"
        const val KEY_MOBILE_DATA = "download_mobile_data"
        const val KEY_READ_MODE = "default_read_mode"
        const val KEY_AUTO_DELETE = "auto_delete_mode"
        const val KEY_THUMBNAILS = "show_thumbnails_bar"
    }
}
