/*
 * Builds the AYCR offer page from view binding and picks one of two start paths from the launching
 * intent's extras. Afterwards it only redraws when the presenter calls render with an
 * AycrViewState. Every state except Loading dismisses the loading dialog. Content fills the
 * toolbar title, price, disclaimer and perks list. The two error states open a dialog through
 * DialogNavigator.
 */
package com.calnovo.baseapplication.aycrsubscriptionpage.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.AycrStartReadingBinding
import com.horticulture.magazine.R
import dialog.DialogNavigator
import fh.LoadingDialogUtils
import javax.inject.Inject

/**
 * The AYCR (all-you-can-read) offer: its perks, price and disclaimer, and the button that starts
 * the subscription (through Google Play or checkout). Opened from the storefront with a product,
 * or from an issue with its publication.
 */
class AycrStartReadingActivity : AycrStartReadingBaseActivity(), AycrStartReadingViewContract {

    @Inject
    override lateinit var presenter: AycrStartReadingContract

    @Inject
    lateinit var dialogNavigator: DialogNavigator

    private lateinit var binding: AycrStartReadingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AycrStartReadingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.aycrToolbar.withActivity(this).withBackButton(true)
        binding.perksList.layoutManager = LinearLayoutManager(this)
        // Taps go straight to presenter.onClick.
        binding.subscribeButton.setOnClickListener { presenter.onClick() }
        presenter.initializePresenter()
        // The path depends only on whether EXTRA_PRODUCT_ID is present, and only the product
        // overload of getCallingIntent puts it. An intent from getCallingIntent(ctx, 42, null,
        // null) therefore takes the issue branch.
        val fromStorefront = intent.hasExtra(EXTRA_PRODUCT_ID)
        presenter.navigationIsFromStorefront(fromStorefront)
        if (fromStorefront) {
            presenter.getPriceAfterTrialInformation(
                intent.getLongExtra(EXTRA_PRODUCT_ID, -1), intent.getBooleanExtra(EXTRA_IS_FREE_TRIAL, false)
            )
        } else {
            // getCallingIntent stores a null issue id as -1, and takeIf turns -1 back into null. A
            // missing publication id arrives as -1.
            presenter.setIssueData(
                intent.getIntExtra(EXTRA_PUBLICATION_ID, -1),
                intent.getIntExtra(EXTRA_ISSUE_ID, -1).takeIf { it != -1 },
                intent.getStringExtra(EXTRA_CAMPAIGN_CODE)
            )
            // load runs only on the issue path. The storefront path gets its data through
            // getPriceAfterTrialInformation instead.
            presenter.load()
        }
        // Skipped when the activity is re-created with saved state (for example after rotation),
        // so the screen view is tracked once per visit.
        if (savedInstanceState == null) presenter.trackScreen()
    }

    override fun render(state: AycrViewState) {
        when (state) {
            AycrViewState.Loading -> LoadingDialogUtils.showLoadingDialog(this)
            AycrViewState.Hide -> LoadingDialogUtils.dismissLoadingDialog(this)
            is AycrViewState.Content -> {
                LoadingDialogUtils.dismissLoadingDialog(this)
                binding.aycrToolbar.withTitle(state.aycrView.title)
                binding.pricePerMonth.text = state.aycrView.subscriptionPrice
                // A null disclaimer sets empty text and GONE, leaving no blank gap where Google
                // Play's auto-renewal note would sit.
                binding.disclaimerText.text = state.disclaimer.orEmpty()
                binding.disclaimerText.visibility = if (state.disclaimer == null) View.GONE else View.VISIBLE
                // Each Content state replaces the adapter, so the list always shows exactly that
                // state's perks.
                binding.perksList.adapter = PerksAdapter(state.perks)
            }
            is AycrViewState.Error -> {
                LoadingDialogUtils.dismissLoadingDialog(this)
                dialogNavigator.showErrorDialog(R.string.generic_error_title)
            }
            is AycrViewState.ErrorState -> {
                LoadingDialogUtils.dismissLoadingDialog(this)
                // An explicit message or title on the state wins. Otherwise messageOf picks the
                // text and the generic title is used. For example,
                // ErrorState(BillingItemUnavailable) shows aycr_error_item_unavailable under
                // generic_error_title.
                dialogNavigator.showErrorDialog(state.message ?: messageOf(state.type), state.title ?: R.string.generic_error_title)
            }
        }
    }

    /**
     * The when covers every ErrorType, so adding a value to the enum forces a new branch here.
     */
    private fun messageOf(type: ErrorType): Int = when (type) {
        ErrorType.BillingItemAlreadyOwned -> R.string.aycr_error_already_owned
        ErrorType.BillingItemUnavailable -> R.string.aycr_error_item_unavailable
        ErrorType.BillingServiceUnavailable -> R.string.aycr_error_billing_unavailable
        ErrorType.Forbidden -> R.string.aycr_error_forbidden
        ErrorType.NoConnection -> R.string.generic_network_error_message
        ErrorType.Generic, ErrorType.Unknown -> R.string.purchase_confirmation_purchase_error
    }

    /**
     * One TextView row per perk string. The holder has no fields, so each bind looks up perkText
     * again.
     */
    private class PerksAdapter(private val perks: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_aycr_perk, parent, false)
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder.itemView.findViewById<TextView>(R.id.perkText).text = perks[position]
        }

        override fun getItemCount() = perks.size
    }

    /**
     * Intent keys shared by both getCallingIntent overloads and onCreate; changing one key on only
     * one side breaks the round trip.
     */
    companion object {
        private const val EXTRA_PRODUCT_ID = "extra_product_id"
        private const val EXTRA_IS_FREE_TRIAL = "extra_is_free_trial"
        private const val EXTRA_PUBLICATION_ID = "extra_publication_id"
        private const val EXTRA_ISSUE_ID = "extra_issue_id"
        private const val EXTRA_CAMPAIGN_CODE = "extra_campaign_code"

        /** From the storefront: the AYCR product, with or without its free trial. */
        @JvmStatic
        fun getCallingIntent(context: Context, productId: Long, isFreeTrial: Boolean): Intent =
            Intent(context, AycrStartReadingActivity::class.java)
                .putExtra(EXTRA_PRODUCT_ID, productId)
                .putExtra(EXTRA_IS_FREE_TRIAL, isFreeTrial)

        /** From an issue: the publication (and issue) whose AYCR offer is shown. */
        @JvmStatic
        fun getCallingIntent(context: Context, publicationId: Int, issueId: Int?, campaignCode: String?): Intent =
            Intent(context, AycrStartReadingActivity::class.java)
                .putExtra(EXTRA_PUBLICATION_ID, publicationId)
                .putExtra(EXTRA_ISSUE_ID, issueId ?: -1)
                .putExtra(EXTRA_CAMPAIGN_CODE, campaignCode)
    }
}
