/*
 * Dialog that reads one issue from its arguments, fills the layout with the publication name,
 * issue name and cover, and passes button taps to the injected presenter. The presenter is set
 * during attach, before any view callback uses it, and is told to clean up in onDestroy. Create
 * the dialog through newInstance so the issue argument is present.
 */
package com.calnovo.baseapplication.base.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import app.binding.ReadLatestSubscriptionBinding
import cf.IssueDetailView
import com.calnovo.baseapplication.base.presentation.view.BaseView3
import com.calnovo.baseapplication.base.presentation.view.ReadLatestIssueView
import com.horticulture.magazine.R
import fh.ImageLoader
import fh.LoadingDialogUtils
import javax.inject.Inject

/**
 * Shown after subscribing: the publication's latest issue, to read now or to go back to the
 * shop.
 */
class ReadLatestIssueDialogFragment : HiltReadLatestIssueDialogFragment(), BaseView3 {

    @Inject
    lateinit var presenter: ReadLatestIssueView

    private var _binding: ReadLatestSubscriptionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that span throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ReadLatestSubscriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws when the issue argument is absent, as it is for a fragment not built through
        // newInstance.
        val issue = BundleCompat.getParcelable(requireArguments(), ISSUE, IssueDetailView::class.java)!!
        binding.subcriptionTitleText.text = getString(R.string.read_latest_issue_title, issue.publicationName.orEmpty())
        // The latest issue's name and cover are preferred, with the issue's own as fallback. If
        // there is no cover at all, the image is left as the layout set it.
        binding.issueName.text = issue.latestIssueName ?: issue.name
        binding.subscriptionInfoText.setText(R.string.read_latest_issue_info)
        (issue.latestIssueCover ?: issue.coverImage)?.let { ImageLoader.load(binding.subscriptionCover, it) }
        binding.btnReadIssue.setOnClickListener { presenter.navigateToReadLatestIssue(issue) }
        // Only the back-home button dismisses the dialog here. Reading leaves it open unless the
        // presenter calls hide.
        binding.btnBackHome.setOnClickListener {
            presenter.navigateToBackHome()
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun showLoading() = LoadingDialogUtils.showLoadingDialog(activity)

    override fun hideLoading() = LoadingDialogUtils.dismissLoadingDialog(activity)

    override fun hide() = dismiss()

    override fun showForbiddenDownloadError(publicationId: Int, issueId: Int) = message(R.string.read_latest_issue_forbidden)

    override fun onNetworkError() = message(R.string.generic_network_error_message)

    override fun onUnexpectedError() = message(R.string.generic_error_title)

    private fun message(text: Int) {
        // No snackbar is shown when the helper returns null.
        LoadingDialogUtils.makeSnackbar(activity, getString(text))?.show()
    }

    companion object {
        val TAG: String = ReadLatestIssueDialogFragment::class.java.simpleName
        private const val ISSUE = "issue"

        @JvmStatic
        fun newInstance(issueDetailView: IssueDetailView) = ReadLatestIssueDialogFragment().apply {
            arguments = Bundle().apply { putParcelable(ISSUE, issueDetailView) }
        }
    }
}
