/*
 * Records the More menu's profile and support screen views and the clicks on each menu entry,
 * passing string-resource ids to the analytics repository for resolution. Only the favorites click
 * carries a param, and that param's value is resolved here from the application before sending.
 */
package app.tracking

import android.app.Application
import android.util.SparseArray
import com.horticulture.magazine.R
import javax.inject.Inject
import analytics.CalnovoAnalyticsRepository

class MoreMenuTracker @Inject constructor(
    private val application: Application,
    private val analytics: CalnovoAnalyticsRepository
) {

    fun trackProfileScreen() {
        analytics.trackScreenRes(R.string.an_more, R.string.an_screen_profile)
    }

    fun trackUserProfileClick() {
        analytics.trackEventRes(R.string.an_click_user_profile)
    }

    fun trackFavoritesClick() {
        // The storefront param's value is the resolved profile screen name, which is the same
        // string trackProfileScreen sends as its screen name.
        val favoriteParams: SparseArray<String> = SparseArray()
        favoriteParams.put(R.string.an_storefront, application.getString(R.string.an_screen_profile))
        analytics.trackEventRes(R.string.an_click_favorites_list, favoriteParams)
    }

    fun trackNewsstandSelectorClick() {
        analytics.trackEventRes(R.string.an_click_international_stores)
    }

    fun trackPreferencesClick() {
        analytics.trackEventRes(R.string.an_click_preferences)
    }

    fun trackContactUsClick() {
        analytics.trackEventRes(R.string.an_click_contact_us)
    }

    fun trackSupportClick() {
        analytics.trackEventRes(R.string.an_click_support)
    }

    fun trackAboutClick() {
        analytics.trackEventRes(R.string.an_click_about)
    }

    fun trackSupportScreen() {
        analytics.trackScreenRes(R.string.an_more, R.string.an_screen_support)
    }
}
