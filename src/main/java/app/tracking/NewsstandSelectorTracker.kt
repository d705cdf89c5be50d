/*
 * Reports the international store screen under the More group, resolving both resource ids itself
 * and calling the plain-string trackScreen with no params.
 */
package app.tracking

import android.app.Application
import com.horticulture.magazine.R
import javax.inject.Inject
import analytics.CalnovoAnalyticsRepository

class NewsstandSelectorTracker @Inject constructor(
    private val application: Application,
    private val analytics: CalnovoAnalyticsRepository
) {

    fun trackNewsstandSelectorScreen() {
        analytics.trackScreen(
            application.getString(R.string.an_more),
            application.getString(R.string.an_international_store)
        )
    }
}
