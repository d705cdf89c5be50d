/*
 * Shows a three-button alert that appears when a download would use mobile data, and passes the
 * user's choice to the presenter and a listener. newInstance puts the ids into the arguments
 * Bundle, and onCreateDialog reads them back before it builds the dialog. onAttach finds the
 * listener from the host activity or the parent fragment, and onDetach clears it. Each button
 * handler is set once the dialog is shown. The handlers then go through openChangeSettings,
 * closeDialog or cancelDownload, which dismiss the dialog and notify the listener.
 */
package com.calnovo.baseapplication.issue.presentation.view.custom

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.horticulture.magazine.R
import com.calnovo.baseapplication.issue.presentation.presenter.ForbiddenDownloadPresenter
import fh.LoadingDialogUtils
import javax.inject.Inject

class DownloadUsingDataDialogFragment : HiltForbiddenDownloadDialogFragment() {

    /**
     * Must be injected before any click, because the positive button calls
     * presenter.openPreferences() through openChangeSettings.
     */
    @Inject
    lateinit var presenter: ForbiddenDownloadPresenter

    /**
     * Stays null when neither the activity nor the parent fragment implements the interface, and
     * then every callback is skipped.
     */
    private var listener: ForbiddenDownloadDialogListener? = null

    private var publicationId = 0
    private var issueId = 0
    private var pageIndex: Int? = null
    private var articleId: Int? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        arguments?.let {
            publicationId = it.getInt(ARGS_PUBLICATION_ID, 0)
            issueId = it.getInt(ARGS_ISSUE_ID, 0)
            // Bundle.getInt returns 0 for a missing key, so containsKey is what tells "not given"
            // (null) apart from a real index 0.
            pageIndex = if (it.containsKey(ARGS_PAGE_INDEX)) {
                it.getInt(ARGS_PAGE_INDEX)
            } else null
            articleId = if (it.containsKey(ARGS_ARTICLE_ID)) {
                it.getInt(ARGS_ARTICLE_ID)
            } else null
        }

        // requireActivity throws if the fragment is not attached when the dialog is built.
        val alertDialog = AlertDialog.Builder(requireActivity())
            .setTitle(R.string.download_using_data_popup_title)
            .setMessage(R.string.download_using_data_popup_message)
            .setPositiveButton(R.string.download_using_data_popup_change_settings) { _, _ ->
            }
            .setNegativeButton(R.string.download_using_data_popup_download_in_wifi) { _, _ ->
            }
            .setNeutralButton(R.string.download_using_data_popup_cancel) { _, _ ->
            }.create()
        // Button listeners are replaced once shown so the dialog is dismissed only through closeDialog()
        alertDialog.setOnShowListener {
            (this.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                // "Change settings" opens preferences first and then closes the dialog.
                openChangeSettings()
                closeDialog()
            }
            (this.dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener {
                // "Download in wifi" only closes the dialog and reports onDialogClosed.
                closeDialog()
            }
            (this.dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener {
                // "Cancel" reports the cancellation and then closes the dialog through
                // cancelDownload.
                cancelDownload()
            }
        }
        return alertDialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity takes priority, and the parent fragment is checked only when the activity
        // does not implement the listener.
        context.let {
            if (it is ForbiddenDownloadDialogListener) {
                listener = it
            } else {
                parentFragment?.let { fragment ->
                    if (fragment is ForbiddenDownloadDialogListener) {
                        listener = fragment
                    }
                }
            }
        }
    }

    override fun onPause() {
        (activity as AppCompatActivity?)?.let {
            // Hides any loading indicator shown on the host activity whenever this dialog pauses.
            LoadingDialogUtils.hideLoading(it)
        }
        super.onPause()
    }

    override fun onDetach() {
        // closeDialog also reports onDialogClosed, so a button dismissal followed by detach
        // delivers this callback twice.
        listener?.onDialogClosed()
        listener = null
        super.onDetach()
    }

    private fun openChangeSettings() {
        presenter.openPreferences()
    }

    private fun closeDialog() {
        // Dismisses first, so the listener sees the dialog as already closing when it is called.
        dismiss()
        listener?.onDialogClosed()
    }

    private fun cancelDownload() {
        // The cancel callback always comes before onDialogClosed.
        listener?.onDialogCancelIssueSuccess()
        closeDialog()
    }

    interface ForbiddenDownloadDialogListener {
        fun onDialogClosed()
        fun onDialogCancelIssueSuccess()
    }

    companion object {

        val TAG: String = DownloadUsingDataDialogFragment::class.java.simpleName

        private const val ARGS_PUBLICATION_ID = "PUBLICATION_ID"
        private const val ARGS_ISSUE_ID = "ISSUE_ID"
        private const val ARGS_PAGE_INDEX = "PAGE_INDEX"
        private const val ARGS_ARTICLE_ID = "ARGS_ARTICLE_ID"

        /**
         * JvmOverloads gives Java callers 2-, 3- and 4-argument versions. For example,
         * newInstance(5, 12) stores only the publication and issue keys, so pageIndex and
         * articleId read back as null.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            publicationId: Int,
            issueId: Int,
            pageIndex: Int? = null,
            articleId: Int? = null
        ): DownloadUsingDataDialogFragment {
            val fragment = DownloadUsingDataDialogFragment()
            val args: Bundle? = Bundle()
            args?.putInt(ARGS_PUBLICATION_ID, publicationId)
            args?.putInt(ARGS_ISSUE_ID, issueId)
            // Only non-null optionals are written, which keeps the containsKey checks in
            // onCreateDialog meaningful.
            pageIndex?.let { args?.putInt(ARGS_PAGE_INDEX, pageIndex) }
            articleId?.let { args?.putInt(ARGS_ARTICLE_ID, articleId) }
            fragment.arguments = args
            return fragment
        }
    }
}
