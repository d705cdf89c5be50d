/*
 * Shows the checkout and hands every tap to PurchaseConfirmationContract, which answers through
 * the PurchaseConfirmationView methods here to fill in price, billing address and payment method
 * and to report errors. onCreate wires the views and then asks for the payment profile. A coupon
 * code goes from CouponDialog to checkPriceWithCouponCode, and the answer comes back to
 * onCouponApplied or onCouponNotApplied, which reach the dialog through couponDialog. For card
 * payments the presenter passes the provider token to onBrainTreeTokenReceived, which keeps a
 * BraintreeFragment whose nonce listener calls doPurchase. performPaymentVerification needs that
 * fragment, so the token has to arrive first.
 */
package com.calnovo.baseapplication.issue.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.core.content.IntentCompat
import app.binding.PurchaseConfirmationBinding
import app.binding.PurchaseConfirmationFooterBinding
import app.purchases.ProductPurchaseView
import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.ThreeDSecure
import com.braintreepayments.api.exceptions.InvalidArgumentException
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener
import com.braintreepayments.api.models.ThreeDSecureRequest
import devicedata.BraintreeDataCollector
import com.horticulture.magazine.R
import com.calnovo.baseapplication.issue.presentation.view.custom.CouponDialog
import dialog.DialogNavigator
import fh.LoadingDialogUtils
import javax.inject.Inject
import paymentview.PaymentProfile

/**
 * Checkout: the product and its price with taxes, the payment method it is paid with, a coupon
 * for subscriptions (entered in the coupon dialog, which shows whether it applied), and the
 * purchase button. The purchase itself and the order's checks are the presenter's.
 */
class PurchaseConfirmationActivity : HiltPurchaseConfirmationActivity(), PurchaseConfirmationView {

    @Inject
    override lateinit var presenter: PurchaseConfirmationContract

    /**
     * Every info dialog on this screen goes through this, by way of dialog().
     */
    @Inject
    lateinit var dialogNavigator: DialogNavigator

    /**
     * Set in onCreate. Every show method reads it, so a presenter callback before onCreate would
     * throw, because the property is lateinit.
     */
    private lateinit var binding: PurchaseConfirmationBinding

    /** The payment provider's client for this checkout, once its token arrived. */
    private var braintreeFragment: BraintreeFragment? = null

    /** The coupon dialog while a code entered in it is checked. */
    private var couponDialog: CouponDialog? = null

    /**
     * Read from the intent on each access. It is null when the caller left out the extra, and the
     * cart title and subtitle then stay empty.
     */
    override val productPurchaseView: ProductPurchaseView?
        get() = IntentCompat.getParcelableExtra(intent, EXTRA_PRODUCT_PURCHASE, ProductPurchaseView::class.java)

    override val sourceScreen: String
        get() = getString(R.string.an_screen_group_purchase)

    override val signInTitle: String
        get() = getString(R.string.title_free_purchase_information)

    /**
     * Uses the same screen-group string as sourceScreen.
     */
    override val paymentUpdateSourceScreen: String
        get() = getString(R.string.an_screen_group_purchase)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PurchaseConfirmationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.appBar.toolbar.withActivity(this).withBackButton(true).withTitleVisible(true)
        // The footer container is nullable in the binding, so some layouts lack it. In those
        // layouts no purchase or cancel button is created.
        binding.llConfirmFooter?.let { PurchaseConfirmationFooterBinding.inflate(layoutInflater, it) }?.let { footer ->
            footer.btnPurchase.setOnClickListener { presenter.onClickPurchaseButton() }
            footer.btnCancel.setOnClickListener { finish() }
        }
        binding.purchasePaymentSummaryViewId.editPaymentInfo.setOnClickListener { presenter.clickEditPaymentProfile() }
        with(binding.purchaseCartSummaryViewId.purchaseCartViewId) {
            tvCartTitle.text = productPurchaseView?.publicationName
            // A subscription product's name is preferred; an issue purchase falls back to the
            // issue name.
            tvCartSubtitle.text = productPurchaseView?.subscriptionPurchaseView?.subscriptionView?.product?.name
                ?: productPurchaseView?.issueName
            addCoupon.setOnClickListener { openCouponDialog() }
        }
        // This is the first request to the presenter. It comes after the binding and listeners
        // exist, so its callbacks can fill the views.
        presenter.getPaymentProfile(updatePrice = true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request that returns RESULT_OK refreshes the price. A result other than OK closes
        // the screen only for the sign-in request (1001); other results leave it open.
        if (resultCode == RESULT_OK) presenter.getUpdatedPrice() else if (requestCode == REQUEST_SIGN_IN) finish()
    }

    override fun showLoading(blocking: Boolean) = LoadingDialogUtils.showLoadingDialog(this)

    override fun hideLoading() = LoadingDialogUtils.dismissLoadingDialog(this)

    override fun blockRotationUI() {
        // LOCKED keeps the current orientation until allowRotationUI resets it. Rotating would
        // recreate the activity and drop fields such as braintreeFragment and couponDialog.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
    }

    override fun allowRotationUI() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    override fun showToolbarIssue() = title(R.string.purchase_confirmation_issue_title)

    override fun showToolbarSubscription() = title(R.string.purchase_confirmation_subscription_title)

    override fun showToolbarBundle() = title(R.string.purchase_confirmation_bundle_title)

    private fun title(text: Int) {
        binding.appBar.toolbar.withTitle(getString(text))
    }

    override fun showAddCouponCode() {
        // Only shows the coupon link; when to offer it is the presenter's choice.
        binding.purchaseCartSummaryViewId.purchaseCartViewId.addCoupon.visibility = View.VISIBLE
    }

    /** The coupon dialog hands its code to the presenter, whose answer the dialog then shows. */
    private fun openCouponDialog() {
        // The dialog is kept so the presenter's later answer can reach it. Opening it again
        // replaces the earlier reference.
        couponDialog = CouponDialog.newInstance().also { dialog ->
            dialog.setCouponCodeActionsListener(object : CouponDialog.CouponCodeActionsListener {
                override fun onCouponCodeSubmitted(code: String) = presenter.checkPriceWithCouponCode(code)
            })
            dialog.show(supportFragmentManager, CouponDialog.TAG)
        }
    }

    /**
     * The total is priceAfterCoupon when present, else displayPrice. For example, displayPrice
     * "10.00" with priceAfterCoupon null shows the total 10.00 and hides the coupon row.
     */
    override fun showPriceInfo(displayPrice: String, displayTax: String, priceAfterCoupon: String?, couponDiscount: String?) {
        with(binding.purchaseCartSummaryViewId.purchaseCartViewId) {
            tvOrderPrice.text = getString(R.string.purchase_confirmation_price, displayPrice)
            tvVat.text = displayTax
            tvTotal.text = getString(R.string.purchase_confirmation_total, priceAfterCoupon ?: displayPrice)
            // The coupon row shows only when a discount is given.
            couponAppliedContainer.visibility = if (couponDiscount != null) View.VISIBLE else View.GONE
            couponAppliedTotal.text = couponDiscount.orEmpty()
        }
    }

    override fun showPriceError() = dialog(R.string.purchase_confirmation_price_error)

    override fun showBillingInfo(address: String, city: String, stateName: String, countryName: String) {
        with(binding.purchasePaymentSummaryViewId.paymentInfoView) {
            tvAddress.text = address
            tvCity.text = city
            tvState.text = stateName
            tvCountry.text = countryName
        }
    }

    override fun hideState(hide: Boolean) {
        binding.purchasePaymentSummaryViewId.paymentInfoView.rowState.visibility = if (hide) View.GONE else View.VISIBLE
    }

    override fun showCreditCardPaymentProfile(paymentProfile: PaymentProfile) {
        // Card type and last digits go into the format string; a null part becomes an empty
        // string.
        binding.purchasePaymentSummaryViewId.paymentInfoView.tvPaymentMethod.text =
            getString(R.string.payment_summary_card_ending, paymentProfile.type.orEmpty(), paymentProfile.lastDigits.orEmpty())
    }

    override fun showPaypalPaymentProfile(email: String?, fullName: String?) {
        // Name and email go on separate lines and any null one is dropped, so both null leave the
        // text empty.
        binding.purchasePaymentSummaryViewId.paymentInfoView.tvPaymentMethod.text =
            listOfNotNull(fullName, email).joinToString("\n")
    }

    override fun showDisclaimerPublicationRestricted() = dialog(R.string.purchase_confirmation_restricted)

    /**
     * Fills the same cart fields as showPriceInfo, but with the applied code's name.
     */
    override fun onCouponApplied(couponCode: String, coupon: String?, priceAfterCoupon: String) {
        with(binding.purchaseCartSummaryViewId.purchaseCartViewId) {
            couponApplied.text = couponCode
            couponAppliedContainer.visibility = View.VISIBLE
            couponAppliedTotal.text = coupon.orEmpty()
            tvTotal.text = getString(R.string.purchase_confirmation_total, priceAfterCoupon)
        }
        // The dialog is closed only if it is still attached. The reference is then dropped, so a
        // later onCouponNotApplied falls back to an info dialog.
        couponDialog?.takeIf { it.isAdded }?.dismissAfterCouponApplied()
        couponDialog = null
    }

    override fun onCouponNotApplied() {
        // While the coupon dialog is attached, the error appears inside it; otherwise a separate
        // info dialog shows.
        couponDialog?.takeIf { it.isAdded }?.onCouponCodeError() ?: dialog(R.string.purchase_confirmation_coupon_not_applied)
    }

    /**
     * Unexpected coupon failures look the same to the user as a rejected code.
     */
    override fun onCouponUnexpectedError() = onCouponNotApplied()

    override fun onPaymentProfileNetworkError() = onNetworkError()

    override fun onPaymentProfileUnexpectedError() = onUnexpectedError()

    override fun onPurchaseNetworkError() = onNetworkError()

    /**
     * Purchase and verification failures get their own messages, while network failures share the
     * generic one.
     */
    override fun onPurchaseUnexpectedError() = dialog(R.string.purchase_confirmation_purchase_error)

    override fun onVerificationUnexpectedError() = dialog(R.string.purchase_confirmation_verification_error)

    override fun notifyIssuePurchaseDone(publicationId: Int, issueId: Int) {
        // Only the activity result is set here; the screen stays open and neither id is passed on.
        setResult(RESULT_OK)
    }

    override fun notifyMagazineSubscriptionPurchaseDone(publicationId: Int, issueId: Int) {
        setResult(RESULT_OK)
    }

    /** A token the payment provider doesn't accept leaves the checkout without device data (null). */
    override fun onBrainTreeTokenReceived(token: String): BraintreeDataCollector? {
        // A token the provider rejects returns null and leaves braintreeFragment as it was.
        val fragment = try {
            BraintreeFragment.newInstance(this, token)
        } catch (exception: InvalidArgumentException) {
            return null
        }
        // Kept so performPaymentVerification can reuse the same provider client.
        braintreeFragment = fragment
        // Every nonce this client creates, including one from 3-D Secure, starts the purchase with
        // that nonce.
        fragment.addListener(PaymentMethodNonceCreatedListener { presenter.doPurchase(it.nonce) })
        return BraintreeDataCollector(fragment)
    }

    override fun performPaymentVerification(request: ThreeDSecureRequest) {
        // Without a client, because no valid token has arrived, the verification is reported as a
        // purchase error.
        val fragment = braintreeFragment ?: return onPurchaseUnexpectedError()
        // The lookup result feeds straight into the next verification step on the same client.
        ThreeDSecure.performVerification(fragment, request) { verified, lookup ->
            ThreeDSecure.continuePerformVerification(fragment, verified, lookup)
        }
    }

    override fun onNetworkError() = dialog(R.string.generic_network_error_message)

    override fun onUnexpectedError() = dialog(R.string.generic_error_title)

    private fun dialog(message: Int) {
        dialogNavigator.showInfoDialog(message)
    }

    companion object {
        private const val EXTRA_PRODUCT_PURCHASE = "extra_product_purchase"
        /**
         * The only request code checked in onActivityResult.
         */
        private const val REQUEST_SIGN_IN = 1001

        /**
         * Makes this callable from Java on the class itself.
         */
        @JvmStatic
        fun getCallingIntent(context: Context, productPurchaseView: ProductPurchaseView): Intent =
            Intent(context, PurchaseConfirmationActivity::class.java).putExtra(EXTRA_PRODUCT_PURCHASE, productPurchaseView)
    }
}
