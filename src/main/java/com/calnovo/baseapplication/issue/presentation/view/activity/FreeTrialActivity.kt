/*
 * Runs the free-trial prompt as a passive view. On first creation it hands the issue id from its
 * intent to the presenter, and the presenter then drives the screen through the FreeTrialView
 * callbacks. Those callbacks toggle a loading overlay and fill a single message card. The card's
 * one button either goes to the shop or starts the free-trial action. Pressing it runs that
 * presenter call and then closes the activity.
 */
package com.calnovo.baseapplication.issue.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import app.binding.ActivityFreeTrialBinding
import com.horticulture.magazine.R
import contract.FreeTrialView
import issues.FreeTrialContract
import javax.inject.Inject

/**
 * The free-trial disclaimer: checks the user's subscriptions for the trial's product, shows the
 * price after the trial and starts the purchase (or sign-in) when accepted; back leaves it.
 */
class FreeTrialActivity : HiltFreeTrialActivity(), FreeTrialView {

    /**
     * Overrides the view contract's presenter; onCreate uses it at once, and reading a lateinit
     * before it is set throws UninitializedPropertyAccessException.
     */
    @Inject
    override lateinit var presenter: FreeTrialContract

    private lateinit var binding: ActivityFreeTrialBinding

    /**
     * These are getters, not stored values, so each read fetches the string from resources again.
     */
    override val signInTitle: String
        get() = getString(R.string.free_trial_sign_in_title)

    override val sourceScreen: String
        get() = getString(R.string.free_trial_source_screen)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFreeTrialBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A recreated activity skips this call, so the presenter is not asked to validate twice
        // for the same launch.
        if (savedInstanceState == null) {
            // A launch without the issue id extra reaches the presenter as 0.
            presenter.validateFreeTrialAction(intent.getLongExtra(EXTRA_ISSUE_ID, 0L))
        }
    }

    override fun showLoading() {
        binding.activityFreeTrialLoadingContainerLl.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.activityFreeTrialLoadingContainerLl.visibility = View.GONE
    }

    override fun showSubscriptionAlert() = showMessage(getString(R.string.free_trial_subscription_alert), R.string.free_trial_go_to_shop) {
        presenter.navigateToShop()
    }

    override fun showFreeTrialInformationAlert(price: Double, currencyCode: String) {
        // Only this path fills and shows the disclaimer, placing the generic auto-renewal text
        // into the free-trial template.
        binding.activityFreeTrialDisclaimerTv.text = getString(
            R.string.multisubscription_autorenewal_disclaimer_freetrial_param, getString(R.string.autorenewal_disclaimer)
        )
        binding.activityFreeTrialDisclaimerTv.visibility = View.VISIBLE
        // The price goes through Double.toString, so 4.5 shows as "4.5" and 5.0 as "5.0", followed
        // by the currency code.
        showMessage(getString(R.string.free_trial_information, price.toString(), currencyCode), R.string.free_trial_start) {
            presenter.performFreeTrialAction()
        }
    }

    /** The page's message with its one action, which ends the page. */
    private fun showMessage(message: String, @StringRes action: Int, onAction: () -> Unit) {
        binding.activityFreeTrialMessageTv.text = message
        binding.activityFreeTrialCtaB.setText(action)
        // Each call replaces the listener, so the button runs the action of the last message
        // shown; the action runs before finish(), while the activity is still alive.
        binding.activityFreeTrialCtaB.setOnClickListener {
            onAction()
            finish()
        }
        binding.activityFreeTrialContainerCv.visibility = View.VISIBLE
    }

    companion object {
        const val EXTRA_ISSUE_ID = "EXTRA_ISSUE_ID"
        const val EXTRA_IS_FREE = "EXTRA_IS_FREE"

        /**
         * Builds the launch intent; the issue id written here is the value onCreate reads back
         * under EXTRA_ISSUE_ID.
         */
        fun getCallingIntent(context: Context, issueId: Long, isFree: Boolean): Intent =
            Intent(context, FreeTrialActivity::class.java)
                .putExtra(EXTRA_ISSUE_ID, issueId)
                .putExtra(EXTRA_IS_FREE, isFree)
    }
}
