package mapper

import onboarding.OnboardingCard

/** One onboarding page as the screen shows it; the last page's button starts the app. */
class OnboardingStepView(val title: String, val subtitle: String, val imageRes: Int, val isLast: Boolean)

class OnboardingMapper {
    /**
     * Only the final card gets isLast; an empty list gives no pages.
     */
    fun map(cards: List<OnboardingCard>): List<OnboardingStepView> =
        cards.mapIndexed { index, card ->
            OnboardingStepView(card.title, card.subtitle, card.imageRes, index == cards.lastIndex)
        }
}
