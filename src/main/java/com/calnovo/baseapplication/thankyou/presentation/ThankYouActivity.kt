/*
 * The activity reads the OrderResultView from its intent and hands it to ThankYouContract. The
 * presenter answers through ThankYouView by calling showSingleIssueData or showSubscriptionData,
 * which fill the message and report the purchase. The read and shop buttons forward the order's
 * ids to the presenter, and each IssueDownloadedEvent from EventManager asks it to open the
 * reader. The loading, download and error callbacks only toggle a progress bar or show a snackbar.
 */
package com.calnovo.baseapplication.thankyou.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.IntentCompat
import androidx.lifecycle.lifecycleScope
import cf.OrderResultView
import com.calnovo.sdk.presentation.events.Event
import com.calnovo.sdk.presentation.events.EventManager
import com.calnovo.services.model.PromotionType
import com.horticulture.magazine.R
import fh.LoadingDialogUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The thank-you page after a single-issue or subscription order: the order is tracked, and the
 * bought issue can be opened in the reader (once downloaded) or the user goes back to the shop.
 */
class ThankYouActivity : HiltThankYouActivity(), ThankYouView {

    @Inject
    override lateinit var presenter: ThankYouContract

    @Inject
    lateinit var eventManager: EventManager

    private lateinit var orderResultView: OrderResultView
    private lateinit var progress: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_thank_you)
        progress = findViewById(R.id.thank_you_progress)
        // Without the order extra, the activity finishes and onCreate returns before any listener
        // is set or any presenter call is made.
        orderResultView = IntentCompat.getParcelableExtra(intent, EXTRA_ORDER_RESULT, OrderResultView::class.java)
            ?: return finish()
        findViewById<Button>(R.id.thank_you_read_button).setOnClickListener {
            presenter.clickOnReadButton(orderResultView.publicationId, orderResultView.issueId)
        }
        findViewById<Button>(R.id.thank_you_shop_button).setOnClickListener {
            presenter.clickOnBackToShopButton(orderResultView.publicationId, orderResultView.issueId)
        }
        lifecycleScope.launch {
            // Collection runs in lifecycleScope until the activity is destroyed. The ids passed to
            // openReader are the event's own, not this order's.
            eventManager.events.collectLatest { event ->
                if (event is Event.IssueDownloadedEvent) presenter.openReader(event.publicationId, event.issueId)
            }
        }
        presenter.setOrderDetailData(orderResultView)
        // A restored instance has already tracked the screen.
        if (savedInstanceState == null) presenter.trackScreen()
    }

    override fun showSingleIssueData() {
        findViewById<TextView>(R.id.thank_you_message).text =
            getString(R.string.thank_you_single_issue_message, orderResultView.issueName)
        // Both show methods share one flag. Whichever runs first on this intent tracks the
        // purchase, and later calls on the same intent track nothing.
        if (isFirstShow()) {
            presenter.trackSingleIssuePurchase(ITEM_TYPE_ISSUE)
            presenter.trackBuyEventYusp(orderResultView.publicationId, orderResultView.issueId,
                orderResultView.orderAmount, orderResultView.currencyCode)
        }
    }

    override fun showSubscriptionData() {
        findViewById<TextView>(R.id.thank_you_message).text =
            getString(R.string.thank_you_subscription_message, orderResultView.publicationName.orEmpty())
        if (isFirstShow()) {
            // The campaign code and promotion type come from optional extras and are null when
            // getCallingIntent got null. The promotion name is turned back into the enum with
            // valueOf.
            presenter.trackSubscriptionPurchase(ITEM_TYPE_SUBSCRIPTION, intent.getStringExtra(EXTRA_SUBSCRIPTION_PURCHASE),
                intent.getStringExtra(EXTRA_PROMOTION_TYPE)?.let(PromotionType::valueOf))
            // The order's numberOfIssues is what the contract calls credits.
            presenter.trackSubscribeEventYusp(orderResultView.publicationId, orderResultView.orderAmount,
                orderResultView.currencyCode, orderResultView.numberOfIssues)
        }
    }

    override fun showLoading() {
        progress.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        progress.visibility = View.GONE
    }

    override fun showForbiddenDownloadError(throwable: Throwable, publicationId: Int, issueId: Int) {
        message(R.string.thank_you_download_forbidden)
    }

    override fun onNetworkError() = message(R.string.generic_network_error_message)

    override fun onUnexpectedError() = message(R.string.generic_error_title)

    private fun message(text: Int) {
        // When makeSnackbar gives null, nothing is shown.
        LoadingDialogUtils.makeSnackbar(this, getString(text))?.show()
    }

    /** The purchase is tracked once, not again when the screen is recreated. */
    private fun isFirstShow(): Boolean = !intent.getBooleanExtra(EXTRA_TRACKED, false).also {
        // Reads the flag first, then marks the intent. On the first call the extra is absent,
        // getBooleanExtra yields false and the function returns true; every later call finds true
        // and returns false.
        intent.putExtra(EXTRA_TRACKED, true)
    }

    companion object {
        private const val EXTRA_ORDER_RESULT = "extra_order_result"
        private const val EXTRA_SUBSCRIPTION_PURCHASE = "extra_subscription_purchase"
        private const val EXTRA_PROMOTION_TYPE = "extra_promotion_type"
        private const val EXTRA_TRACKED = "extra_tracked"
        private const val ITEM_TYPE_ISSUE = "issue"
        private const val ITEM_TYPE_SUBSCRIPTION = "subscription"

        @JvmStatic
        fun getCallingIntent(
            context: Context,
            orderResultView: OrderResultView,
            subscriptionPurchase: String?,
            promoType: PromotionType?
        ): Intent = Intent(context, ThankYouActivity::class.java).apply {
            // The order is always written. The subscription code and promotion type are written
            // only when non-null, the promotion as its enum name.
            putExtra(EXTRA_ORDER_RESULT, orderResultView)
            subscriptionPurchase?.let { putExtra(EXTRA_SUBSCRIPTION_PURCHASE, it) }
            promoType?.let { putExtra(EXTRA_PROMOTION_TYPE, it.name) }
        }
    }
}
