/*
 * Records preference screen views, clicks into each preferences section, and changes to individual
 * settings through the analytics repository, always identifying events by string-resource id.
 * Setting changes go through trackActionRes. Most send a single-entry params array describing the
 * new value. The two on/off toggles, thumbnails and cellular downloads, instead choose between two
 * action ids.
 */
package app.tracking

import android.util.SparseArray
import com.horticulture.magazine.R
import com.calnovo.sdk.presentation.reader.view.custom.AutoDeleteMode
import javax.inject.Inject
import analytics.CalnovoAnalyticsRepository

class PreferencesTracker @Inject constructor(
    private val analytics: CalnovoAnalyticsRepository
) {
    /**
     * These are fixed English labels sent as the term param value; because they are literals
     * rather than resources, they are not localized.
     */
    private companion object {
        const val AUTO_DELETE_EVENT_1_WEEK = "1 week"
        const val AUTO_DELETE_EVENT_1_MONTH = "1 month"
        const val AUTO_DELETE_EVENT_NEVER = "Never"
    }

    fun trackPreferencesScreen() {
        analytics.trackScreenRes(R.string.an_more, R.string.an_preferences)
    }

    fun trackLibraryPreferencesScreen() {
        analytics.trackScreenRes(R.string.an_more, R.string.an_screen_library_preferences)
    }

    fun trackReaderPreferencesScreen() {
        analytics.trackScreenRes(R.string.an_more, R.string.an_screen_reader_preferences)
    }

    fun trackNotificationPreferencesScreen() {
        analytics.trackScreenRes(R.string.an_more, R.string.an_screen_notification_preferences)
    }

    fun trackDownloadPreferencesScreen() {
        analytics.trackScreenRes(R.string.an_more, R.string.an_screen_download_preferences)
    }

    fun trackLibraryClick() {
        analytics.trackEventRes(R.string.an_click_library_preferences)
    }

    fun trackAutoDeleteTermChange(autoDeleteMode: AutoDeleteMode) {
        // Any mode other than MONTH or WEEK is reported as Never, so a new mode added to the enum
        // would also be logged that way.
        val term = when (autoDeleteMode) {
            AutoDeleteMode.MONTH -> AUTO_DELETE_EVENT_1_MONTH
            AutoDeleteMode.WEEK -> AUTO_DELETE_EVENT_1_WEEK
            else -> AUTO_DELETE_EVENT_NEVER
        }
        val params: SparseArray<String> = SparseArray()
        params.put(R.string.an_param_term, term)
        analytics.trackActionRes(R.string.an_action_auto_delete_term_change, params)
    }

    fun trackDeliveryNotificationsChange(isEnable: Boolean) {
        val params: SparseArray<String> = SparseArray()
        // The new state is sent as the text "true" or "false".
        params.put(R.string.an_param_changed_to, isEnable.toString())
        analytics.trackActionRes(R.string.an_action_change_delivery_notifications, params)
    }

    fun trackMarketingNotificationsChange(isEnable: Boolean) {
        val params: SparseArray<String> = SparseArray()
        params.put(R.string.an_param_changed_to, isEnable.toString())
        analytics.trackActionRes(R.string.an_action_change_marketing_notifications, params)
    }

    fun trackReaderClick() {
        analytics.trackEventRes(R.string.an_click_reader_preferences)
    }

    fun trackThumbnailNavigationChange(isEnable: Boolean) {
        // The new state picks the action id rather than a param, so no params array is built.
        val action = if (isEnable) {
            R.string.an_action_enable_thumb
        } else {
            R.string.an_action_disable_thumb
        }
        analytics.trackActionRes(action)
    }

    fun trackNotificationsClick() {
        analytics.trackEventRes(R.string.an_click_notification_preferences)
    }

    fun trackDownloadUsingCellularChange(isEnable: Boolean) {
        // This toggle is reported in terms of the Wi-Fi-only setting: isEnable true (cellular
        // allowed) sends the disable-wifi action, and false sends enable-wifi.
        val action = if (isEnable) {
            R.string.an_action_disable_wifi
        } else {
            R.string.an_action_enable_wifi
        }

        analytics.trackActionRes(action)
    }

    fun trackDownloadOptionsClick() {
        analytics.trackEventRes(R.string.an_click_download_preferences)
    }
}
