/*
 * Fills the thank-you layout with the bundle texts and passes the order and promotion type from
 * its intent to BundleThankYouPresenter. On the explore button it lets the presenter navigate
 * first, then closes itself with RESULT_OK.
 */
package com.calnovo.baseapplication.thankyou.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.IntentCompat
import app.binding.ThankYouBinding
import app.purchases.PurchaseResultView
import com.calnovo.services.model.PromotionType
import com.horticulture.magazine.R
import javax.inject.Inject

/** The thank-you page after an AYCR (all-you-can-read) bundle order. */
class BundleThankYouActivity : HiltBundleThankYouActivity() {

    @Inject
    override lateinit var presenter: BundleThankYouPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ThankYouBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarThankYou.toolbar.withActivity(this).withTitleVisible(true).withTitle(getString(R.string.thank_you_title))
        binding.tvReadyMessage.setText(R.string.bundle_thank_you_ready)
        binding.tvWelcomeMessage.text = getString(R.string.bundle_thank_you_welcome, getString(R.string.app_name))
        binding.tyExploreButton.setText(R.string.bundle_thank_you_explore)
        binding.tyExploreButton.setOnClickListener {
            presenter.onExploreClick()
            navigationDispatcher.goBack(RESULT_OK, null)
        }
        // Runs on every onCreate, recreation included. Both extras are optional and come back null
        // when absent. The promotion type travels as its enum name, and valueOf turns it back,
        // throwing IllegalArgumentException for a name PromotionType lacks.
        presenter.onViewCreated(
            IntentCompat.getParcelableExtra(intent, EXTRA_PURCHASE_RESULT, PurchaseResultView::class.java),
            intent.getStringExtra(EXTRA_PROMOTION_TYPE)?.let(PromotionType::valueOf)
        )
    }

    companion object {
        private const val EXTRA_PURCHASE_RESULT = "extra_purchase_result"
        private const val EXTRA_PROMOTION_TYPE = "extra_promotion_type"

        @JvmStatic
        fun getCallingIntent(context: Context, purchaseResultView: PurchaseResultView?, promoType: PromotionType?): Intent =
            Intent(context, BundleThankYouActivity::class.java).apply {
                purchaseResultView?.let { putExtra(EXTRA_PURCHASE_RESULT, it) }
                promoType?.let { putExtra(EXTRA_PROMOTION_TYPE, it.name) }
                // Starting an activity from a context that is not an activity requires a new task,
                // so the intent still works from such a context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
    }
}
