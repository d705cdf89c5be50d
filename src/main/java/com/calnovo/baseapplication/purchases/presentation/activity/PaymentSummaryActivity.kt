/*
 * Loads the payment profile on creation and after any RESULT_OK from an activity it started, then
 * shows either the summary card or the add call to action. The last profile received is cached for
 * the update and delete actions and is cleared when the call to action shows. Load failures swap
 * in an error view whose retry refetches; delete failures show dialogs.
 */
package com.calnovo.baseapplication.purchases.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.ActivityPaymentSummaryBinding
import bg.PaymentSummaryContract
import bg.PaymentSummaryView
import com.horticulture.magazine.R
import dialog.DialogNavigator
import fh.LoadingDialogUtils
import javax.inject.Inject
import paymentview.PaymentProfile

/**
 * The user's saved payment method: shown with "update" and "delete", or a call to add one when
 * there is none. Adding or updating opens the add-payment-method screen; its result reloads.
 */
class PaymentSummaryActivity : BasePaymentSummaryActivity(), PaymentSummaryView {

    @Inject
    override lateinit var presenter: PaymentSummaryContract

    @Inject
    lateinit var dialogNavigator: DialogNavigator

    private lateinit var binding: ActivityPaymentSummaryBinding

    /**
     * Non-null only while the summary card is shown; both the update type and the delete target
     * come from it.
     */
    private var paymentProfile: PaymentProfile? = null

    /**
     * Read from the intent on each use; a missing extra gives an empty string.
     */
    private val sourceScreen: String
        get() = intent.getStringExtra(EXTRA_SOURCE_SCREEN).orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentSummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.appBar.toolbar.withActivity(this).withBackButton(true).withTitleVisible(true)
            .withTitle(getString(R.string.profile_paymentinformation))
        // A delete tap only asks the presenter for auto-renewable subscriptions;
        // deletePaymentMethod is called solely from the dialog built in
        // showDeleteConfirmationDialog.
        binding.paymentSummaryViewId.btnDelete.setOnClickListener { presenter.fetchAutoRenewableSubscriptions() }
        binding.paymentSummaryViewId.btnUpdate.setOnClickListener {
            // Update sends the cached card type, which is empty when no profile is held; add sends
            // no type.
            presenter.navigateToUpdatePaymentInfo(ACTION_UPDATE, sourceScreen, paymentProfile?.type.orEmpty())
        }
        binding.paymentMethodCallToActionId.addPaymentButton.setOnClickListener {
            presenter.navigateToUpdatePaymentInfo(ACTION_ADD, sourceScreen, "")
        }
        presenter.fetchUserPaymentProfile()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked, so any RESULT_OK reloads the profile.
        if (resultCode == RESULT_OK) presenter.fetchUserPaymentProfile()
    }

    override fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    override fun onPaymentProfileReceived(paymentProfile: PaymentProfile) {
        this.paymentProfile = paymentProfile
        hideErrorView()
        binding.paymentMethodCallToActionId.root.visibility = View.GONE
        binding.paymentSummaryViewId.root.visibility = View.VISIBLE
        // Type and last digits fill the card line; a missing value shows as empty text.
        binding.paymentSummaryViewId.paymentInformationViewId.tvPaymentMethod.text =
            getString(R.string.payment_summary_card_ending, paymentProfile.type.orEmpty(), paymentProfile.lastDigits.orEmpty())
        binding.paymentSummaryViewId.paymentInformationViewId.tvCountry.text = paymentProfile.countryCode.orEmpty()
        binding.paymentSummaryViewId.paymentInformationViewId.tvState.text = paymentProfile.stateCode.orEmpty()
    }

    override fun showPaymentMethodCallToAction() {
        // Clearing the cache stops a stale type or id from being used after the method is gone.
        paymentProfile = null
        hideErrorView()
        binding.paymentSummaryViewId.root.visibility = View.GONE
        binding.paymentMethodCallToActionId.root.visibility = View.VISIBLE
    }

    override fun showAutoRenewableSubscriptionAlert() {
        dialogNavigator.showInfoDialog(R.string.payment_summary_subscription_alert)
    }

    override fun showDeleteConfirmationDialog() {
        // With no cached profile, no dialog opens. The profile is captured here, so the delete
        // targets the one shown when the dialog opened.
        val profile = paymentProfile ?: return
        dialogNavigator.showDialog(
            title = R.string.payment_summary_delete_title,
            message = R.string.payment_summary_delete_message,
            positiveButtonRes = R.string.delete,
            negativeButtonRes = android.R.string.cancel,
            onPositive = { _, _ -> presenter.deletePaymentMethod(profile.id, profile.type.orEmpty()) }
        )
    }

    override fun onPaymentMethodDeleted() {
        LoadingDialogUtils.makeSnackbar(this, getString(R.string.payment_summary_deleted))?.show()
        // The opener learns of the change through RESULT_OK, but this screen stays open and
        // switches to the call to action.
        setResult(RESULT_OK)
        showPaymentMethodCallToAction()
    }

    override fun onDeletePaymentMethodUnexpectedError() {
        dialogNavigator.showErrorDialog(R.string.payment_summary_delete_error)
    }

    override fun onDeletePaymentMethodNetworkError() {
        dialogNavigator.showErrorDialog(R.string.generic_network_error_message, R.string.generic_network_error_title)
    }

    override fun onNetworkError() {
        showNetworkErrorView(binding.errorViewId.errorView) { presenter.fetchUserPaymentProfile() }
    }

    override fun onUnexpectedError() {
        showUnexpectedErrorView(binding.errorViewId.errorView) { presenter.fetchUserPaymentProfile() }
    }

    companion object {
        private const val EXTRA_SOURCE_SCREEN = "extra_source_screen"
        /**
         * Action values handed to navigateToUpdatePaymentInfo to tell adding from updating.
         */
        const val ACTION_ADD = "add"
        const val ACTION_UPDATE = "update"

        @JvmStatic
        fun getCallingIntent(context: Context, sourceScreen: String): Intent =
            Intent(context, PaymentSummaryActivity::class.java).putExtra(EXTRA_SOURCE_SCREEN, sourceScreen)
    }
}
