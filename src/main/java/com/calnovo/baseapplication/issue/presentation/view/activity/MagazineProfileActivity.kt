/*
 * Displays one issue's profile by driving MagazineProfilePresenter. onCreate wires each button to
 * a presenter call, hands the presenter the publication id, issue id and campaign code, and starts
 * load(). The presenter answers through render(), which records the state, toggles the loading
 * dialog, and fills either the issue block or the purchase and subscription block, or shows an
 * error dialog. The follow item appears only once the issue block is visible and is rebuilt
 * through invalidateMenu(). Dialog callbacks for a finished purchase, a confirmed free purchase or
 * a subscription retry go back to the same presenter.
 */
package com.calnovo.baseapplication.issue.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.MagazineProfileBinding
import app.stories.TocStory
import cf.Publication
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.ValidationState
import com.calnovo.baseapplication.issue.presentation.presenter.MagazineProfilePresenter
import com.calnovo.baseapplication.issue.presentation.view.MagazineProfileHybridView
import com.calnovo.baseapplication.issue.presentation.view.custom.FilterEvent
import com.calnovo.baseapplication.issue.presentation.view.adapter.TocIssueAdapter
import com.calnovo.baseapplication.issue.presentation.view.custom.FreePurchaseDialog
import com.calnovo.baseapplication.issue.presentation.view.custom.IssueState
import com.calnovo.baseapplication.issue.presentation.view.custom.SubscriptionModesDialogListener
import com.calnovo.baseapplication.issue.presentation.view.custom.SubscriptionWarningDialogFragment
import com.calnovo.sdk.presentation.events.EventManager
import com.horticulture.magazine.R
import dialog.DialogNavigator
import fh.IdNormalizer
import fh.ImageLoader
import fh.LoadingDialogUtils
import fh.show
import issues.MagazineProfileContract
import javax.inject.Inject

/**
 * An issue's magazine profile (issue detail): opened with the issue itself from the lists, or with
 * its id from links and the library. It hears the outcome of the subscription options and the
 * free-purchase confirmation it opens; a subscription that could not be made is offered again.
 */
class MagazineProfileActivity : HiltMagazineProfileActivity(), MagazineProfileHybridView, SubscriptionModesDialogListener,
    FreePurchaseDialog.FreePurchaseListener, SubscriptionWarningDialogFragment.SubscriptionWarningDialogListener,
    TocIssueAdapter.TocIssueClickListener {

    @Inject
    lateinit var presenter: MagazineProfileContract

    @Inject
    lateinit var dialogNavigator: DialogNavigator

    @Inject
    lateinit var eventManager: EventManager

    /** The last state the presenter rendered. */
    var state: IssueState? = null
        private set

    lateinit var binding: MagazineProfileBinding

    /**
     * Every call site goes through this cast, so the injected contract must be a
     * MagazineProfilePresenter; any other implementation throws ClassCastException on first use.
     */
    private val profile get() = presenter as MagazineProfilePresenter

    /**
     * Falls back to an empty string when the launcher passed none, for example a null sourceScreen
     * in the full-issue getCallingIntent.
     */
    override val sourceScreen: String
        get() = intent.getStringExtra(EXTRA_SOURCE_SCREEN).orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MagazineProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.magazineProfileToolbar.withActivity(this).withBackButton(true).withTitleVisible(false)
        // followMenu is a property initialized during construction, so it already exists when
        // onCreate registers it.
        addMenuProvider(followMenu)
        binding.issueImage.setOnClickListener { profile.onClickCover(it) }
        binding.moreButton.setOnClickListener { profile.onClickMoreInfo() }
        binding.buttonsView.singleIssueButton.setOnClickListener { profile.onClickReadOrBuy() }
        binding.buttonsView.subscribeButton.setOnClickListener { profile.onClickSubscribe(null) }
        binding.buttonsView.readAycrButton.setOnClickListener { profile.onClickAycr() }
        binding.tocList.binding.tvTitle.setText(R.string.in_this_issue_title)
        binding.tocList.binding.tvViewAll.setText(R.string.issue_profile_all_stories)
        binding.tocList.binding.tvViewAll.setOnClickListener { profile.onClickToc() }
        // Stories scroll horizontally; the adapter is set only when an issue is rendered.
        binding.tocList.binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        // This is null when the activity was opened by id only, since that getCallingIntent puts
        // no EXTRA_ISSUE.
        val issue = intent.getParcelableExtra<Publication>(EXTRA_ISSUE)
        // An id of 0 (a link to a publication only) asks for the publication's latest issue.
        val issueId = intent.getIntExtra(EXTRA_ISSUE_ID, 0).takeIf { it > 0 }
        with(profile) {
            // Opened by id 1234 with no EXTRA_ISSUE and no campaign code, this becomes
            // setIssueData(0, 1234, null); a negative id becomes null as well.
            setIssueData(issue?.publicationId ?: 0, issueId, intent.getStringExtra(EXTRA_CAMPAIGN_CODE))
            initializePresenter()
            load()
        }
    }

    override fun render(state: IssueState) {
        // The state is stored before anything else, so it also reflects loading and error states.
        this.state = state
        // Any state other than Loading dismisses the dialog, including an Error that is about to
        // show its own dialog.
        if (state is IssueState.Loading) LoadingDialogUtils.showLoadingDialog(this, state.cancelable) else LoadingDialogUtils.hideLoading(this)
        // Loading and any other state without its own branch only rebuild the menu; Retry errors
        // get the network message, and all other errors get the generic one.
        when (state) {
            is IssueState.SingleIssueStatus -> showIssue(state)
            is IssueState.SubscriptionStatus -> showSubscription(state)
            is IssueState.Error -> dialogNavigator.showDialog(
                message = if (state.errorType == FilterEvent.Retry) R.string.generic_network_error_title else R.string.unexpected_error,
                // An issue that never loaded leaves nothing to show.
                onPositive = { _, _ -> if (binding.activityIssueDetailScroll?.visibility != View.VISIBLE) finish() }
            )
            else -> invalidateMenu()
        }
    }

    /** The issue the presenter loaded, its single-issue price and its table of contents. */
    private fun showIssue(status: IssueState.SingleIssueStatus) = with(binding) {
        // Texts and cover come from the presenter's issueDetailView; only the title, price and VAT
        // come from the rendered status.
        val issue = profile.issueDetailView
        // The scroll view is nullable in the binding, so it exists in some layouts only; its
        // visibility gates both the follow item and the close-on-error choice.
        activityIssueDetailScroll?.show()
        issuePublicationName?.text = issue.publicationName
        issueName.text = status.title
        issueDescription.text = issue.issueDescription
        // Only the first category is shown, and the container is never hidden here, so a render
        // without categories leaves it as it was.
        issue.categories.firstOrNull()?.let {
            issueCategory.text = it.name
            issueCategoryContainer.show()
        }
        issue.coverImage?.let { ImageLoader.load(issueImage, IdNormalizer.normalize(it)) }
        // isFree must be exactly true: null or false shows the status price, and true shows the
        // free label.
        buttonsView.singleIssuePrice.text = if (status.isFree == true) getString(R.string.issue_profile_free) else status.price
        buttonsView.singleIssueVat.visibility = if (status.hasVat == true) View.VISIBLE else View.GONE
        // A new adapter is built from profile.tocStories on each issue render, replacing any
        // earlier one.
        tocList.binding.recyclerView.adapter = TocIssueAdapter(this@MagazineProfileActivity, profile.tocStories, this@MagazineProfileActivity)
        // With the scroll now visible, rebuilding the menu lets the follow item be created.
        invalidateMenu()
    }

    /**
     * An issue the user may read offers the reader; any other its purchase and the subscription. A
     * publication sold as an AYCR bundle also offers the AYCR page.
     */
    private fun showSubscription(status: IssueState.SubscriptionStatus) = with(binding.buttonsView) {
        // Only ValidationState.Access counts as readable; every other state shows Buy along with
        // the subscription price.
        val readable = profile.subscriptionState is ValidationState.Access
        readAycrButton.visibility = if (profile.hasAycrBundle) View.VISIBLE else View.GONE
        singleIssueButton.setText(if (readable) R.string.issue_profile_read else R.string.issue_profile_buy)
        subscribePriceContainer.visibility = if (readable) View.GONE else View.VISIBLE
        subscribeDescription.text = status.title
        // Null parts are dropped: "9.99" and "month" give "9.99 / month", a price alone gives
        // "9.99", and neither gives an empty text.
        subscribePrice.text = listOfNotNull(status.regularPrice, status.regularPeriod).joinToString(" / ")
        subscribeVat.visibility = if (status.hasVat == true) View.VISIBLE else View.GONE
    }

    override fun onTocIssueClicked(view: View, tocStory: TocStory, position: Int) {
        profile.onClickTocStory(position, "", getString(R.string.in_this_issue_title), tocStory.id)
    }

    /** Follow or unfollow of the issue's publication, once the issue is shown. */
    private val followMenu = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            // No item is added until the issue block is visible, so the menu stays empty while
            // loading or after a failed load.
            if (binding.activityIssueDetailScroll?.visibility != View.VISIBLE) return
            // The title is fixed when the menu is built; it changes only when invalidateMenu
            // rebuilds the menu.
            menu.add(0, R.id.menu_follow, 0, if (profile.isFollowed) R.string.issue_profile_unfollow else R.string.issue_profile_follow)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }

        // Returns true only for the follow item, so other items fall through to the activity's
        // other handlers.
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
            (menuItem.itemId == R.id.menu_follow).also { if (it) profile.onClickFollow() }
    }

    /**
     * A finished purchase reloads the whole profile.
     */
    override fun onPurchaseCompleted() = (presenter as MagazineProfilePresenter).load()

    /**
     * Both errors go through render, so they also clear the loading dialog and show the error
     * dialog.
     */
    override fun onUnexpectedError() = render(IssueState.Error(FilterEvent.Error))

    override fun onNetworkError() = render(IssueState.Error(FilterEvent.Retry))

    override fun showMagazineSubscriptionError() {
        val issue = (presenter as MagazineProfilePresenter).issueDetailView
        // The dialog image prefers the latest issue's cover, then this issue's cover, then an
        // empty string.
        SubscriptionWarningDialogFragment.newInstance(
            issue.latestIssueCover ?: issue.coverImage.orEmpty(), R.layout.dialog_add_issue, issue.publicationName.orEmpty(),
            getString(R.string.subscription_warning_message), getString(R.string.subscription_warning_retry), getString(R.string.cancel)
        ).also { it.setSubscriptionWarningDialogListener(this) }.show(supportFragmentManager, SubscriptionWarningDialogFragment.TAG)
    }

    override fun onDialogPositiveClick(dialog: DialogFragment) {
        // Retry dismisses the warning and repeats the subscribe flow with the same null argument
        // that the subscribe button uses.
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

        // The by-id entry point puts no Publication extra, so onCreate passes publication id 0
        // together with this issue id.
        fun getCallingIntent(context: Context, issueId: Int, sourceScreen: String, isFree: Boolean): Intent =
            Intent(context, MagazineProfileActivity::class.java)
                .putExtra(EXTRA_ISSUE_ID, issueId)
                .putExtra(EXTRA_SOURCE_SCREEN, sourceScreen)
                .putExtra(EXTRA_IS_FREE, isFree)
    }
}
