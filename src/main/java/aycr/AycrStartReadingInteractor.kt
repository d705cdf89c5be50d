package aycr

import analytics.CalnovoAnalyticsRepository
import cf.IssueDetailView
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.SubscriptionType
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.ValidationState
import com.horticulture.magazine.R
import configuration.ConfigurationRepository
import helpers.PriceFormatter
import javax.inject.Inject
import model.AycrView
import resources.ResourcesRepository

/**
 * The AYCR (all-you-can-read) page's work: whether it sells through Google Play, its offer from
 * the publication's default subscription, the perks it lists, and its analytics.
 */
class AycrStartReadingInteractor @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val resourcesRepository: ResourcesRepository,
    private val calnovoAnalyticsRepository: CalnovoAnalyticsRepository
) {

    /**
     * Configuration decides this, not the product or the user's state.
     */
    fun shouldHandleGooglePurchase(): Boolean = configurationRepository.isGoogleIapEnabled()

    /**
     * The offer of the publication's default subscription; it starts with a free trial when the
     * offer has one and the user's access isn't already a free trial.
     */
    fun mapIssueViewToAycrView(issueDetailView: IssueDetailView, subscriptionState: ValidationState): AycrView {
        val subscription = issueDetailView.defaultSubscriptionView
        // The trial counts as used only when current access comes from a free-trial bundle. No
        // access, or any other access, still allows the trial.
        val trialUsed = subscriptionState is ValidationState.Access && subscriptionState.typeBundle == SubscriptionType.FreeTrial
        // An absent currency code reaches PriceFormatter as "". No price gives an empty
        // subscriptionPrice.
        val price = subscription?.price
        // Without a default subscription, every text is empty except the title, which falls back
        // to the publication name. isFreeTrial is then false.
        return AycrView(
            isFreeTrial = subscription?.hasFreeTrialOffer() == true && !trialUsed,
            title = subscription?.product?.name ?: issueDetailView.publicationName.orEmpty(),
            freeTrialPeriod = subscription?.freeTrialPeriod.orEmpty(),
            subscriptionPrice = price?.let { PriceFormatter.formatPrice(it.currencyCode.orEmpty(), it.displayPrice) }.orEmpty(),
            subscriptionPeriod = subscription?.subscriptionPeriod.orEmpty()
        )
    }

    /** The perks of an offer that starts with a free trial, then renews at its price (every period, when known). */
    fun freeTrialPerks(freeTrialPeriod: String, subscriptionPrice: String, subscriptionPeriod: String): List<String> = listOf(
        resourcesRepository.getString(R.string.aycr_perk_free_trial, period(freeTrialPeriod)),
        if (subscriptionPeriod.isEmpty()) resourcesRepository.getString(R.string.aycr_perk_then_price_only, subscriptionPrice)
        else resourcesRepository.getString(R.string.aycr_perk_then_price, subscriptionPrice, period(subscriptionPeriod))
    ) + subscriptionPerks()

    /**
     * Always these three perks, in this order. freeTrialPerks puts its two trial lines before
     * them.
     */
    fun subscriptionPerks(): List<String> = listOf(
        resourcesRepository.getString(R.string.aycr_perk_all_titles),
        resourcesRepository.getString(R.string.aycr_perk_offline),
        resourcesRepository.getString(R.string.aycr_perk_cancel_anytime)
    )

    fun trackScreen() {
        calnovoAnalyticsRepository.trackScreen(SCREEN_GROUP, SCREEN_AYCR)
    }

    fun trackClickAycrAccessBundle(issueId: Int, publicationId: Int, publicationName: String, isHomeTrial: Boolean) {
        // Every value is sent as a string, so ids and the home-trial flag arrive as text, e.g.
        // "42" and "true".
        calnovoAnalyticsRepository.trackClick(
            CLICK_ACCESS_BUNDLE,
            mapOf("issue_id" to issueId.toString(), "publication_id" to publicationId.toString(),
                "publication_name" to publicationName, "home_trial" to isHomeTrial.toString())
        )
    }

    /** A store period (ISO 8601, "P7D", "P1M") as words ("7 days", "1 month"); others as given. */
    private fun period(isoPeriod: String): String {
        // The whole string must match, so a combined period like "P1Y6M", or an empty one, is
        // returned unchanged.
        val match = PERIOD.matchEntire(isoPeriod) ?: return isoPeriod
        val amount = match.groupValues[1].toInt()
        // The regex admits only D, W, M and Y, so else is reached only for "Y".
        val plural = when (match.groupValues[2]) {
            "D" -> R.plurals.aycr_period_days
            "W" -> R.plurals.aycr_period_weeks
            "M" -> R.plurals.aycr_period_months
            else -> R.plurals.aycr_period_years
        }
        // amount is passed twice: once to choose the plural form and once as the format argument.
        // "P7D" gives the days plural with 7.
        return resourcesRepository.getQuantityString(plural, amount, amount)
    }

    private companion object {
        /**
         * Upper-case designators only. A lower-case "p7d" does not match and is shown as given.
         */
        val PERIOD = Regex("P(\\d+)([DWMY])")
        const val SCREEN_GROUP = "purchase"
        const val SCREEN_AYCR = "screen_aycr_start_reading"
        const val CLICK_ACCESS_BUNDLE = "click_aycr_access_bundle"
    }
}
