/*
 * Shows the subscription options for an issue in a dialog and passes the chosen option to an
 * injected presenter. The presenter then calls back through the view methods to show the list, the
 * legal and info text, errors or the next dialog. Arguments set by newInstance are read in
 * onViewCreated and handed to presenter.getIssueDetail while a loading indicator is up. Outcomes
 * go to a listener found in onAttach, and most end in dismissDialog. The binding exists only
 * between onCreateView and onDestroyView, and screen rotation is blocked from onActivityCreated
 * until onStop.
 */
package com.calnovo.baseapplication.issue.presentation.view.custom

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.SubscriptionOptionsDialogBinding
import cf.IssueDetailView
import cf.SubscriptionView
import com.calnovo.baseapplication.base.presentation.dialog.ReadLatestIssueDialogFragment
import com.calnovo.baseapplication.base.presentation.extension.remove
import com.calnovo.baseapplication.home.presentation.view.fragment.StorefrontFragment
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.ValidationState
import com.calnovo.baseapplication.issue.presentation.view.adapter.FilterOptionListener
import com.calnovo.baseapplication.issue.presentation.view.adapter.SubscriptionOptionAdapter
import com.horticulture.magazine.R
import contract.SubscriptionModesContract
import contract.SubscriptionModesView
import fh.LoadingDialogUtils
import fh.hide
import fh.show
import helpers.PriceFormatter
import dialog.DialogNavigator
import javax.inject.Inject

class SubscriptionModesDialog : HiltSubscriptionModesDialogFragment(), FilterOptionListener, SubscriptionModesView {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever there is no view.
     */
    private var _binding: SubscriptionOptionsDialogBinding? = null

    @Inject
    lateinit var dialogNavigator: DialogNavigator

    @Inject
    lateinit var presenter: SubscriptionModesContract

    /**
     * Found in onAttach and cleared in onDetach; while it is null, the calls forwarded to it do
     * nothing.
     */
    private var onSubscriptionOptionListener: SubscriptionModesDialogListener? = null
    /**
     * Assigned only in showSubscriptionList, so onOptionSelected depends on the list having been
     * shown first.
     */
    private lateinit var subscriptionOptionsAdapter: SubscriptionOptionAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Base_ThemeOverlay_AppCompat_Dialog_Alert)
        // The presenter is set up before any view exists; it is first asked for data later, in
        // onViewCreated.
        presenter.initializePresenter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = SubscriptionOptionsDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.let { LoadingDialogUtils.showLoading(it) }
        // With no arguments the presenter is never asked for details, and the loading indicator
        // shown just above stays visible.
        arguments?.let {
            val issueDetail = it.getParcelable<IssueDetailView>(ARGS_ISSUE_DETAIL)
            val subscriptionState = it.getParcelable<ValidationState>(ARGS_SUBS_STATE)
            // getInt gives 0 when the key is absent.
            val publicationId = it.getInt(ARGS_PUBLICATION_ID)
            val campaignCode = it.getString(ARGS_CAMPIGN_CODE)
            presenter.getIssueDetail(issueDetail, subscriptionState, publicationId, campaignCode)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let { PriceFormatter.blockRotation(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                // Only request code 1006 resumes the subscription; an OK result for any other code
                // is ignored.
                if (requestCode == 1006) {
                    presenter.resumeMagazineSubscription()
                }
            }
            // Closing after a cancel also removes any ReadLatestIssueDialogFragment still held by
            // the activity's fragment manager.
            Activity.RESULT_CANCELED -> {
                activity?.supportFragmentManager?.remove(ReadLatestIssueDialogFragment.TAG)
                dismiss()
            }
        }
    }

    /**
     * Implementation of SubscriptionModesView
     */
    override fun showLoading(show: Boolean) {
        (activity as? AppCompatActivity)?.let {
            LoadingDialogUtils.showLoading(it, show)
        }
    }

    override fun hideLoading() {
        (activity as? AppCompatActivity)?.let {
            LoadingDialogUtils.hideLoading(it)
        }
    }

    override fun showSubscriptionList(subscriptionOptions: List<SubscriptionView>, subscriptionState: ValidationState) {
        binding.scrollView.show()

        val auxList = ArrayList<SubscriptionView>()

        // Collects the options that are already selected, only to test whether there are any.
        subscriptionOptions.forEach { option ->
           if (option.isSelected) {
               auxList.add(option)
           }
        }

        // When nothing is preselected, the first option is marked selected so that one row is
        // always highlighted; this reads index 0, so the list must not be empty in that case.
        if (auxList.isEmpty()) {
            subscriptionOptions[SELECTED_OPTION_BY_DEFAULT].isSelected = true
        }

        // The two drawables are the backgrounds for selected and unselected rows, and the last
        // argument tells the adapter whether the purchase goes through Google.
        subscriptionOptionsAdapter = SubscriptionOptionAdapter(
            subscriptionOptions,
            subscriptionState,
            this,
            R.drawable.rounded_rectangle_selected_bg,
            R.drawable.rounded_rectangle_bg,
            presenter.isGooglePurchase()
        )

        binding.rvSubscriptionOptions.layoutManager = LinearLayoutManager(context)
        binding.rvSubscriptionOptions.adapter = subscriptionOptionsAdapter
        subscriptionOptionsAdapter.notifyDataSetChanged()

        // Hide the loading indicator after a short delay
        Handler().postDelayed({
            (activity as? AppCompatActivity)?.let {
                // Runs SELECTOR_DELAY (200 ms) after the adapter is bound.
                LoadingDialogUtils.hideLoading(it)
            }
        }, SELECTOR_DELAY)
    }

    override fun showTermsAndPrivacyOptions(showTerms: Boolean, showPrivacy: Boolean) {
        // Branch order matters: both links come first, then terms only, then privacy only. The
        // separator shows only when both links do, and with neither the disclaimer is hidden.
        when {
            showTerms && showPrivacy -> {
                val disclaimer = getString(R.string.autorenewal_disclaimer_tc_and_pp,
                    getString(R.string.sign_up_terms_of_service),
                    getString(R.string.sign_up_privacy_policy))
                setLegalityText(disclaimer)
                binding.termsLink.show()
                binding.termsSeparator.show()
                binding.privacyPolicyLink.show()

                binding.termsLink.setOnClickListener { onClickTerms() }
                binding.privacyPolicyLink.setOnClickListener { onClickPolicy() }
            }
            showTerms -> {
                val disclaimer = getString(
                    R.string.autorenewal_disclaimer_tc_only,
                    getString(R.string.sign_up_terms_of_service)
                )
                setLegalityText(disclaimer)
                binding.termsLink.show()
                binding.termsLink.setOnClickListener { onClickTerms() }
            }
            showPrivacy -> {
                val disclaimer = getString(
                    R.string.autorenewal_disclaimer_pp_only,
                    getString(R.string.sign_up_privacy_policy)
                )
                setLegalityText(disclaimer)
                binding.privacyPolicyLink.show()
                binding.privacyPolicyLink.setOnClickListener { onClickPolicy() }
            }
            else -> binding.autorenewalDisclaimer.hide()
        }
    }

    /**
     * Shared by the three disclaimer branches: it sets the text in bold and makes it visible.
     */
    private fun setLegalityText(disclaimer: String) {
        with(binding.autorenewalDisclaimer) {
            text = disclaimer
            typeface = Typeface.DEFAULT_BOLD
            show()
        }
    }

    override fun setInfoText(infoText: Int, disclaimer: Int) {
        with(binding.subscriptionInfo) {
            // infoText is a format resource whose placeholder is filled with the disclaimer
            // string, and that same substring is then made bold within the text.
            text = getString(infoText, getString(disclaimer))
            PriceFormatter.setTextViewWithSubstringBold(this, getString(disclaimer))
            show()
        }
    }

    override fun hideSubscriptionInfo() {
        binding.subscriptionInfo.hide()
    }

    override fun showForbiddenDownloadError(titleResource: Int, messageResource: Int) {
        // Shown on the parent fragment manager so it outlives this dialog's dismissal.
        DownloadUsingDataDialogFragment.newInstance(titleResource, messageResource).show(parentFragmentManager, DownloadUsingDataDialogFragment.TAG)
        // The dialog closes after the error is handed to the parent fragment manager.
        dismissDialog()
    }

    override fun getSignInTitle(): String = getString(R.string.sign_in_button)

    override fun getSourceScreen(): String = getString(R.string.zsdk_an_value_sourcescreen_dialog)

    /**
     * With no activity the new dialog is never shown, but this one still closes.
     */
    override fun openReadLatestIssueDialog(issueDetailView: IssueDetailView) {
        ReadLatestIssueDialogFragment.newInstance(issueDetailView).also {
            activity?.let { activity ->
                it.show(activity.supportFragmentManager, ReadLatestIssueDialogFragment.TAG)
            }
        }
        dismissDialog()
    }

    /**
     * This and the next two billing errors each map to a snackbar message and then close the
     * dialog.
     */
    override fun showItemUnavailableError() {
        val errorMessage = getString(R.string.google_iap_error_item_unavailable)
        showError(errorMessage)
        dismissDialog()
    }

    override fun showBillingUnavailableError() {
        val errorMessage = getString(R.string.google_iap_error_billing_unavailable)
        showError(errorMessage)
        dismissDialog()
    }

    override fun showItemAlreadyOwnedError() {
        val errorMessage = getString(R.string.google_iap_error_item_already_owned)
        showError(errorMessage)
        dismissDialog()
    }

    /**
     * With no activity no error dialog appears, but the dialog closes either way.
     */
    override fun showGoogleInAppError() {
        activity?.let { activity ->
            dialogNavigator.showErrorDialog(R.string.error_google_iap_description, R.string.error_google_iap_title,)
        }
        dismissDialog()
    }

    /**
     * Shown by the listener when one is attached; the dialog closes regardless.
     */
    override fun showMagazineSubscriptionError() {
        onSubscriptionOptionListener?.showMagazineSubscriptionError()
        dismissDialog()
    }

    override fun onOptionSelected(optionSelected: SubscriptionView) {
        // Unselect the old option in the adapter
        subscriptionOptionsAdapter.unselectOldOption(optionSelected)

        // The presenter call waits SELECTOR_DELAY (200 ms) and is skipped entirely when no
        // listener is attached, because its results would have nowhere to go.
        Handler().postDelayed({
            onSubscriptionOptionListener?.let {
                presenter.onClickMagazineMultiSubscriptionDialogOption(
                    optionSelected.productId,
                    optionSelected.price.sku
                )
            }
        }, SELECTOR_DELAY)
    }

    /**
     * This and the two error callbacks below forward to the listener when present, then close.
     */
    override fun onPurchaseCompleted() {
        onSubscriptionOptionListener?.onPurchaseCompleted()
        dismissDialog()
    }

    override fun onUnexpectedError() {
        onSubscriptionOptionListener?.onUnexpectedError()
        dismissDialog()
    }

    override fun onNetworkError() {
        onSubscriptionOptionListener?.onNetworkError()
        dismissDialog()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity takes priority; otherwise the first StorefrontFragment in the
        // activity's fragment manager is used, but only if it implements the listener.
        if (activity is SubscriptionModesDialogListener) {
            onSubscriptionOptionListener = activity as? SubscriptionModesDialogListener
        } else {
            activity?.supportFragmentManager?.fragments?.find { fragment ->
                fragment is StorefrontFragment
            }?.let {
                onSubscriptionOptionListener =
                    activity?.supportFragmentManager?.fragments?.find { fragment ->
                        fragment is StorefrontFragment
                    } as? SubscriptionModesDialogListener
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        onSubscriptionOptionListener = null
    }

    /**
     * Undoes the blockRotation from onActivityCreated before the fragment stops.
     */
    override fun onStop() {
        activity?.let {
            PriceFormatter.restoreRotation(it)
        }
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released first, so the presenter teardown runs with no view attached.
        _binding = null
        presenter.onDestroy()
    }

    override fun onClickTerms() {
        presenter.onClickTermsConditions()
    }

    override fun onClickPolicy() {
        presenter.onClickPrivacyPolicy()
    }

    /**
     * makeSnackbar may return null, and then no message is shown.
     */
    private fun showError(message: String) {
        LoadingDialogUtils.makeSnackbar(
            activity,
            message
        )?.show()
    }

    /**
     * Every path that ends the dialog goes through here, so the loading indicator is hidden before
     * the dialog goes away.
     */
    override fun dismissDialog() {
        hideLoading()
        dismiss()
    }

    /**
     * Non-null accessor that throws if used outside the view's lifetime.
     */
    private val binding: SubscriptionOptionsDialogBinding
        get() = _binding!!

    companion object {
        val TAG = SubscriptionModesDialog::class.java.simpleName

        /**
         * In milliseconds; it delays both hiding the loading indicator and forwarding a selection.
         */
        const val SELECTOR_DELAY: Long = 200
        /**
         * Index of the option selected when none arrives preselected.
         */
        const val SELECTED_OPTION_BY_DEFAULT = 0

        const val ARGS_ISSUE_DETAIL = "ISSUE_DETAIL"
        const val ARGS_SUBS_STATE = "SUBS_STATE"
        const val ARGS_PUBLICATION_ID = "PUBLICATION_ID"
        const val ARGS_CAMPIGN_CODE = "ARGS_CAMPIGN_CODE"

        /**
         * Only publicationId is required, and the null defaults are stored as null. The keys must
         * match those read in onViewCreated.
         */
        @JvmStatic
        fun newInstance(
            issueDetailView: IssueDetailView? = null,
            publicationId: Int,
            subscriptionState: ValidationState? = null,
            campaignCode: String? = null
        )
            = SubscriptionModesDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(ARGS_ISSUE_DETAIL, issueDetailView)
                    putParcelable(ARGS_SUBS_STATE, subscriptionState)
                    putInt(ARGS_PUBLICATION_ID, publicationId)
                    putString(ARGS_CAMPIGN_CODE, campaignCode)
                }
            }
    }
}
