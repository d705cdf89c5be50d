/*
 * Sends the account section's analytics as string resource ids. Both screens are tracked under the
 * an_more group, and sign-out is tracked as an action.
 */
package app.tracking

import analytics.CalnovoAnalyticsRepository
import com.horticulture.magazine.R
import javax.inject.Inject

/** Records the account section: its screens and the sign out. */
class AccountTracker @Inject constructor(
    private val analytics: CalnovoAnalyticsRepository
) {

    fun trackAccountScreen() {
        analytics.trackScreenRes(R.string.an_more, R.string.an_screen_account)
    }

    fun trackUserIdScreen() {
        // Uses the same group as the account screen; only the screen name differs.
        analytics.trackScreenRes(R.string.an_more, R.string.an_screen_user_id)
    }

    fun trackSignOut() {
        analytics.trackActionRes(R.string.an_action_sign_out)
    }
}
