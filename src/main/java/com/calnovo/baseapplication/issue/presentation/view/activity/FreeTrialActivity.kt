package com.calnovo.baseapplication.issue.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import com.horticulture.magazine.R
import contract.FreeTrialView
import issues.FreeTrialContract
import javax.inject.Inject

/**
 * The free-trial disclaimer: checks the user's subscriptions for the trial's product, shows the
 * price after the trial and starts the purchase (or sign-in) when accepted.
 */
class FreeTrialActivity : HiltFreeTrialActivity(), FreeTrialView {

    @Inject
    override lateinit var presenter: FreeTrialContract

    private var loading: ProgressBar? = null

    override val signInTitle: String
        get() = getString(R.string.free_trial_sign_in_title)

    override val sourceScreen: String
        get() = getString(R.string.free_trial_source_screen)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loading = ProgressBar(this).also { setContentView(it) }
        if (savedInstanceState == null) {
            presenter.validateFreeTrialAction(intent.getLongExtra(EXTRA_ISSUE_ID, 0L))
        }
    }

    override fun showLoading() {
        loading?.visibility = android.view.View.VISIBLE
    }

    override fun hideLoading() {
        loading?.visibility = android.view.View.GONE
    }

    override fun showSubscriptionAlert() {
        AlertDialog.Builder(this)
            .setMessage(R.string.free_trial_subscription_alert)
            .setPositiveButton(R.string.free_trial_go_to_shop) { _, _ ->
                presenter.navigateToShop()
                finish()
            }
            .setOnCancelListener { finish() }
            .show()
    }

    override fun showFreeTrialInformationAlert(price: String?, currencyCode: String) {
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.free_trial_information, price.orEmpty(), currencyCode))
            .setPositiveButton(R.string.free_trial_start) { _, _ ->
                presenter.performFreeTrialAction()
                finish()
            }
            .setNegativeButton(R.string.free_trial_cancel) { _, _ -> finish() }
            .setOnCancelListener { finish() }
            .show()
    }

    companion object {
        const val EXTRA_ISSUE_ID = "EXTRA_ISSUE_ID"
        const val EXTRA_IS_FREE = "EXTRA_IS_FREE"

        fun getCallingIntent(context: Context, issueId: Long, isFree: Boolean): Intent =
            Intent(context, FreeTrialActivity::class.java)
                .putExtra(EXTRA_ISSUE_ID, issueId)
                .putExtra(EXTRA_IS_FREE, isFree)
    }
}
