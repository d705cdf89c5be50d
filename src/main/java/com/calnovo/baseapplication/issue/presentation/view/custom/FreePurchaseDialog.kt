/*
 * Asks the user to confirm getting an issue for free. It builds an AlertDialog around an inflated
 * layout that shows the cover, the publication name and a message naming the issue, all taken from
 * the arguments. The positive button notifies the listener and then dismisses the dialog. Cancel
 * only dismisses. Touching outside the dialog does not close it. The listener is the host context
 * when that context implements FreePurchaseListener, so a host that does not implement it gets no
 * callback.
 */
package com.calnovo.baseapplication.issue.presentation.view.custom

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.horticulture.magazine.R
import app.binding.FreePurchaseDialogBinding
import fh.IdNormalizer
import fh.ImageLoader
import cf.IssueDetailView

class FreePurchaseDialog : DialogFragment() {
    private var _binding: FreePurchaseDialogBinding? = null
    private val binding get() = _binding!!
    /**
     * Set only in onAttach from the host context and cleared in onDestroy.
     */
    private var listener: FreePurchaseListener? = null

    companion object {
        const val EXTRA_ISSUE_DETAIL = "EXTRA_ISSUE_DETAIL"

        val TAG: String = FreePurchaseDialog::class.java.name

        /**
         * Return a new instance of the dialog.
         * @param issueDetailView Current issue detail.
         */
        fun newInstance(
            issueDetailView: IssueDetailView
        ): FreePurchaseDialog {
            // The issue is stored as a Parcelable under EXTRA_ISSUE_DETAIL and read back in
            // onStart.
            val freePurchaseDialog = FreePurchaseDialog()
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_ISSUE_DETAIL, issueDetailView)
            freePurchaseDialog.arguments = bundle

            return freePurchaseDialog
        }
    }

    /**
     * Runs on every onStart. setOnClickListener replaces any earlier listener, so repeated starts
     * do not stack up callbacks.
     */
    private fun setupListeners() {
        binding.btnPositive.setOnClickListener {
            listener?.onFreePurchasePositiveButtonClicked()
            this.dismiss()
        }
        binding.btnCancel.setOnClickListener {
            this.dismiss()
        }
    }

    /**
     * Set the listener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FreePurchaseListener) {
            listener = context as FreePurchaseListener?
        }
    }

    /**
     * Inflate the dialog content view
     * @param savedInstanceState The bundle argument
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The binding is created here rather than in onCreateView, because its root view is handed
        // to the AlertDialog builder.
        _binding = FreePurchaseDialogBinding.inflate(LayoutInflater.from(context))
        val dialogBuilder = AlertDialog.Builder(requireActivity()).setView(binding.root)
        val dialog = dialogBuilder.create()
        // Only outside touches are disabled, so the back button can still cancel the dialog.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        listener = null
    }

    override fun onStart() {
        super.onStart()

        setupListeners()

        // The safe cast leaves the views at their layout defaults when the argument is missing or
        // has another type.
        val issue = arguments?.getParcelable<Parcelable>(EXTRA_ISSUE_DETAIL) as? IssueDetailView

        issue?.let {
            ImageLoader.load(binding.ivCover, IdNormalizer.normalize(it.coverImage))
            binding.tvTitle.text = it.publicationName
            // The issue name fills the placeholder in the free-purchase message string.
            binding.tvMessage.text = getString(R.string.title_free_purchase_information, it.issueName)
        }
    }

    /**
     * FreePurchase interface.
     */
    interface FreePurchaseListener {
        fun onFreePurchasePositiveButtonClicked()
    }
}
