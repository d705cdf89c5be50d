package bg

import com.calnovo.baseapplication.base.presentation.view.BaseView

/** The restore-purchases screens (restore, Google IAP migration) as their presenter drives them. */
interface PaymentView : BaseView {
    fun getSourceScreen(): String
    /**
     * A plain loading indicator unless the caller asks for the ripple.
     */
    fun showLoading(showRippleLoading: Boolean = false)
    fun hideLoading()
    fun showGoogleAccountsChooser()
    fun onRestorePurchasesCompleted()
}
