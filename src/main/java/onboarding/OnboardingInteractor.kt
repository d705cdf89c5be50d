package onboarding

import analytics.CalnovoAnalyticsRepository
import com.horticulture.magazine.R
import configuration.ConfigurationRepository
import javax.inject.Inject
import resources.ResourcesRepository
import user.UserManagerRepository

/** One first-run card: a picture with a title and a subtitle. */
class OnboardingCard(val title: String, val subtitle: String, val imageRes: Int)

/**
 * The first-run cards (as many as the configured count, at most the ones the app ships) and the
 * "onboarding seen" flag that keeps them from showing again.
 */
class OnboardingInteractor @Inject constructor(
    private val userManagerRepository: UserManagerRepository,
    private val configurationRepository: ConfigurationRepository,
    private val resourcesRepository: ResourcesRepository,
    private val calnovoAnalyticsRepository: CalnovoAnalyticsRepository
) {

    /**
     * Clamped at zero because take() throws on a negative count; above three, take() returns all
     * three cards. For example, a count of 2 gives the first two.
     */
    fun getOnboardingCards(): List<OnboardingCard> =
        CARDS.take(configurationRepository.getOnboardingCardsCount().coerceAtLeast(0)).map { (title, subtitle, image) ->
            OnboardingCard(resourcesRepository.getString(title), resourcesRepository.getString(subtitle), image)
        }

    fun setOnboardingSeen() {
        userManagerRepository.setOnboardingSeen()
    }

    fun trackScreen() {
        calnovoAnalyticsRepository.trackScreen(
            resourcesRepository.getString(R.string.an_screen_group_onboarding),
            resourcesRepository.getString(R.string.an_screen_onboarding)
        )
    }

    companion object {
        /**
         * Cards show in this order, so a smaller configured count keeps the first ones.
         */
        private val CARDS = listOf(
            Triple(R.string.onboarding_title_1, R.string.onboarding_subtitle_1, R.drawable.onboarding_card_1),
            Triple(R.string.onboarding_title_2, R.string.onboarding_subtitle_2, R.drawable.onboarding_card_2),
            Triple(R.string.onboarding_title_3, R.string.onboarding_subtitle_3, R.drawable.onboarding_card_3)
        )
    }
}
