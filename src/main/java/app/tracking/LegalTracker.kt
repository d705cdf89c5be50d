/*
 * Records analytics for the legal and about screens by handing string-resource ids to the
 * analytics repository, which resolves them to text. Most methods send a bare event. The privacy
 * policy and terms links also attach a source-screen param. That param's key comes from the SDK's
 * resources, and its value is resolved here from the app's resources through the injected
 * Application.
 */
package app.tracking

import android.app.Application
import android.util.SparseArray
import com.horticulture.magazine.R
import javax.inject.Inject
import analytics.CalnovoAnalyticsRepository

class LegalTracker @Inject constructor(
    private val application: Application,
    private val analytics: CalnovoAnalyticsRepository
) {

    fun trackAboutScreen() {
        analytics.trackScreenRes(R.string.an_more, R.string.an_screen_about)
    }

    fun trackThirdPartiesLibClick() {
        analytics.trackEventRes(R.string.an_click_third_parties_licenses)
    }

    fun trackDoNotSellMyDataClick() {
        analytics.trackEventRes(R.string.an_click_do_not_sell_data)
    }

    fun trackCCPAClick() {
        analytics.trackEventRes(R.string.an_click_ccpa)
    }

    fun trackOpenPrivacyPolicyClick() {
        // The param value is already text when it is stored, so the repository resolves only its
        // key id later.
        val paramsPrivacyPolicy: SparseArray<String> = SparseArray()
        paramsPrivacyPolicy.put(
            com.calnovo.sdk.R.string.an_param_source_screen,
            application.getString(R.string.an_value_payment_info_source_screen_settings)
        )
        analytics.trackEventRes(R.string.an_click_privacy_policy, paramsPrivacyPolicy)
    }

    fun trackTermsOfServiceClick() {
        val paramsTermsOfService: SparseArray<String> = SparseArray()
        paramsTermsOfService.put(
            com.calnovo.sdk.R.string.an_param_source_screen,
            application.getString(R.string.an_value_payment_info_source_screen_settings)
        )
        analytics.trackEventRes(R.string.an_click_terms_and_conditions, paramsTermsOfService)
    }
}
