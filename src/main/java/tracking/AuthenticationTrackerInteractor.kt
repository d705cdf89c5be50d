package tracking

import analytics.CalnovoAnalyticsRepository
import android.util.SparseArray
import com.horticulture.magazine.R
import javax.inject.Inject

/**
 * Analytics of the authentication flows: each action is sent with the screen the flow started
 * from.
 */
class AuthenticationTrackerInteractor @Inject constructor(
    private val calnovoAnalyticsRepository: CalnovoAnalyticsRepository
) {

    fun trackSignInAction(sourceScreen: String) {
        // Parameters are keyed by the resource id of their name, with the source screen as the
        // value.
        calnovoAnalyticsRepository.trackActionRes(R.string.an_action_sign_in, sourceScreenParams(sourceScreen))
    }

    fun trackSignUpAction(sourceScreen: String) {
        calnovoAnalyticsRepository.trackActionRes(R.string.an_action_sign_up, sourceScreenParams(sourceScreen))
    }

    /** A legal link ([eventRes]) opened from the form of [sourceScreen]. */
    fun trackLegalLink(eventRes: Int, sourceScreen: String) {
        // A legal link is sent as an event, not as an action like sign-in and sign-up.
        calnovoAnalyticsRepository.trackEventRes(eventRes, sourceScreenParams(sourceScreen))
    }

    /**
     * Built fresh on each call, so one flow's parameters never carry into another.
     */
    private fun sourceScreenParams(sourceScreen: String) = SparseArray<String>().apply {
        put(R.string.an_param_source_screen, sourceScreen)
    }
}
