package com.calnovo.baseapplication.issue.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import cf.Publication
import com.calnovo.baseapplication.issue.presentation.presenter.MagazineProfilePresenter
import com.calnovo.baseapplication.issue.presentation.view.MagazineProfileHybridView
import com.calnovo.baseapplication.issue.presentation.view.custom.FilterEvent
import com.calnovo.baseapplication.issue.presentation.view.custom.FreePurchaseDialog
import com.calnovo.baseapplication.issue.presentation.view.custom.IssueState
import com.calnovo.baseapplication.issue.presentation.view.custom.SubscriptionModesDialogListener
import com.calnovo.baseapplication.issue.presentation.view.custom.SubscriptionWarningDialogFragment
import com.horticulture.magazine.R
import com.calnovo.sdk.presentation.events.EventManager
import dialog.DialogNavigator
import issues.MagazineProfileContract
import javax.inject.Inject

/**
 * An issue's magazine profile (issue detail): opened with the issue itself from the lists, or with
 * its id from links and the library. It hears the outcome of the subscription options and the
 * free-purchase confirmation it opens; a subscription that could not be made is offered again.
 */
class MagazineProfileActivity : HiltMagazineProfileActivity(), MagazineProfileHybridView, SubscriptionModesDialogListener,
    FreePurchaseDialog.FreePurchaseListener, SubscriptionWarningDialogFragment.SubscriptionWarningDialogListener {

    @Inject
    lateinit var presenter: MagazineProfileContract

    @Inject
    lateinit var dialogNavigator: DialogNavigator

    @Inject
    lateinit var eventManager: EventManager

    /** The last state the presenter rendered. */
    var state: IssueState? = null
        private set

    override val sourceScreen: String
        get() = intent.getStringExtra(EXTRA_SOURCE_SCREEN).orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val issue = intent.getParcelableExtra<Publication>(EXTRA_ISSUE)
        with(presenter as MagazineProfilePresenter) {
            setIssueData(issue?.publicationId ?: 0, intent.getIntExtra(EXTRA_ISSUE_ID, 0), intent.getStringExtra(EXTRA_CAMPAIGN_CODE))
            initializePresenter()
            load()
        }
    }

    override fun render(state: IssueState) {
        this.state = state
    }

    override fun onPurchaseCompleted() = (presenter as MagazineProfilePresenter).load()

    override fun onUnexpectedError() = render(IssueState.Error(FilterEvent.Error))

    override fun onNetworkError() = render(IssueState.Error(FilterEvent.Retry))

    override fun showMagazineSubscriptionError() {
        val issue = (presenter as MagazineProfilePresenter).issueDetailView
        SubscriptionWarningDialogFragment.newInstance(
            issue.latestIssueCover ?: issue.coverImage.orEmpty(), R.layout.dialog_add_issue, issue.publicationName.orEmpty(),
            getString(R.string.subscription_warning_message), getString(R.string.subscription_warning_retry), getString(R.string.cancel)
        ).also { it.setSubscriptionWarningDialogListener(this) }.show(supportFragmentManager, SubscriptionWarningDialogFragment.TAG)
    }

    override fun onDialogPositiveClick(dialog: DialogFragment) {
        dialog.dismiss()
        (presenter as MagazineProfilePresenter).onClickSubscribe(null)
    }

    override fun onDialogNegativeClick(dialog: DialogFragment) = dialog.dismiss()

    override fun onFreePurchasePositiveButtonClicked() = (presenter as MagazineProfilePresenter).onFreePurchaseConfirmed()

    companion object {
        const val EXTRA_ISSUE = "EXTRA_ISSUE"
        const val EXTRA_ISSUE_ID = "EXTRA_ISSUE_ID"
        const val EXTRA_SOURCE_SCREEN = "EXTRA_SOURCE_SCREEN"
        const val EXTRA_CAMPAIGN_CODE = "EXTRA_CAMPAIGN_CODE"
        const val EXTRA_IS_FREE_TRIAL = "EXTRA_IS_FREE_TRIAL"
        const val EXTRA_IS_SUBSCRIPTION_ISSUE = "EXTRA_IS_SUBSCRIPTION_ISSUE"
        const val EXTRA_NEWSSTAND_ID = "EXTRA_NEWSSTAND_ID"
        const val EXTRA_IS_FREE = "EXTRA_IS_FREE"

        fun getCallingIntent(
            context: Context,
            issue: Publication,
            sourceScreen: String?,
            campaignCode: String?,
            isFreeTrial: Boolean,
            isSubscriptionIssue: Boolean,
            newsstandId: String?
        ): Intent = Intent(context, MagazineProfileActivity::class.java)
            .putExtra(EXTRA_ISSUE, issue)
            .putExtra(EXTRA_ISSUE_ID, issue.issueId)
            .putExtra(EXTRA_SOURCE_SCREEN, sourceScreen)
            .putExtra(EXTRA_CAMPAIGN_CODE, campaignCode)
            .putExtra(EXTRA_IS_FREE_TRIAL, isFreeTrial)
            .putExtra(EXTRA_IS_SUBSCRIPTION_ISSUE, isSubscriptionIssue)
            .putExtra(EXTRA_NEWSSTAND_ID, newsstandId)

        fun getCallingIntent(context: Context, issueId: Int, sourceScreen: String, isFree: Boolean): Intent =
            Intent(context, MagazineProfileActivity::class.java)
                .putExtra(EXTRA_ISSUE_ID, issueId)
                .putExtra(EXTRA_SOURCE_SCREEN, sourceScreen)
                .putExtra(EXTRA_IS_FREE, isFree)
    }
}
