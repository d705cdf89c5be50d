package contract

/**
 * The free-trial screen as its presenter sees it.
 */
interface FreeTrialView {
    val signInTitle: String
    val sourceScreen: String
    fun showLoading()
    fun hideLoading()
    fun showSubscriptionAlert()
    /**
     * The price comes with its currency code, e.g. 4.99 with "EUR".
     */
    fun showFreeTrialInformationAlert(price: Double, currencyCode: String)
}
