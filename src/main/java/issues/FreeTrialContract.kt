package issues

import com.calnovo.core.presentation.presenter.BasePresenter2

/**
 * The free-trial screen's presenter as the DI binds it: checks the user's subscriptions, loads the
 * price after the trial and starts the purchase (or sign-in).
 */
interface FreeTrialContract : BasePresenter2 {
    fun checkUserSubscriptionsForTrialAction(productId: Long)
    fun getPriceAfterTrialInformation(productId: Long, isFreeTrial: Boolean = false)
    fun navigateToShop()
    fun performFreeTrialAction()
    fun validateFreeTrialAction(productId: Long)
}
