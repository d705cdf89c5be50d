/*
 * Shows a dialog where the user enters a coupon code. Pressing apply trims the input. A non-empty
 * code is passed to the registered listener, and the input and apply button are swapped for a
 * loading button. The caller then reports the outcome. A call to dismissAfterCouponApplied shows
 * the added state and dismisses after 500 ms. A call to onCouponCodeError shows the error and
 * brings the input back after the same delay. The binding exists only between onCreateView and
 * onDestroyView, so both outcome calls must arrive while the view exists. The dialog cannot be
 * cancelled while a submission is pending and becomes cancellable again on error.
 */
package com.calnovo.baseapplication.issue.presentation.view.custom

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.horticulture.magazine.R
import app.binding.DialogCouponCodeBinding
import fh.hide
import fh.show

class CouponDialog : DialogFragment() {

    companion object {
        val TAG: String = CouponDialog::class.java.simpleName
        private const val BUTTON_HANDLER_DELAY = 500L

        fun newInstance(): CouponDialog {
            return CouponDialog()
        }
    }

    /**
     * Set in onCreateView and set back to null in onDestroyView, so reading binding outside that
     * window throws.
     */
    private var _binding: DialogCouponCodeBinding? = null
    private val binding get() = _binding!!
    /**
     * Set only through setCouponCodeActionsListener. If it is never set, a submission still
     * switches the dialog to the loading state, but no one receives the code.
     */
    private var couponCodeActionsListener: CouponCodeActionsListener? = null

    /**
     * Clears both the error text and the error flag, so a previous wrong-coupon message does not
     * linger.
     */
    private fun initCouponInputError() {
        binding.addCouponInput.apply {
            error = null
            isErrorEnabled = false
        }
    }

    private fun initializeViews() {
        initCouponInputError()

        binding.applyCoupon.show()
        binding.loadingButton.hide()
        // The loading button is put in loading mode while it is still hidden, so it shows progress
        // as soon as sendCoupon reveals it.
        binding.loadingButton.setLoadingMode()
    }

    /**
     * Runs from onActivityCreated, after onCreateDialog has built the dialog, so the window
     * exists. The changed attributes are assigned back to the window so that they take effect.
     */
    private fun initializingAnimationsAndDialogSize() {
        val attributes = dialog?.window?.attributes
        attributes?.width = resources.getDimensionPixelOffset(R.dimen.base_fragment_dialog_with)
        attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        attributes?.windowAnimations = R.style.AddCouponCodeDialog
        dialog?.window?.attributes = attributes
    }

    private fun sendCoupon(code: String) {
        couponCodeActionsListener?.onCouponCodeSubmitted(code)
        // Blocks back press and outside touches while the code is being checked. Only
        // onCouponCodeError makes the dialog cancellable again.
        this.isCancelable = false
        initCouponInputError()
        binding.applyCoupon.hide()
        binding.addCouponInput.hide()
        binding.loadingButton.show()
    }

    /**
     * Clears the input, shows the coupon added state and dismisses the dialog after a short delay.
     */
    fun dismissAfterCouponApplied() {
        binding.couponEditInput.text?.clear()
        binding.loadingButton.setCouponAddedMode()
        Handler(Looper.getMainLooper()).postDelayed(
            {
                // The posted callback is never removed, so it only dismisses while the fragment
                // is still added.
                if (isAdded) dismissAllowingStateLoss()
            },
            BUTTON_HANDLER_DELAY
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initializingAnimationsAndDialogSize()
    }

    /**
     * The caller's failure path. The error text appears at once, but the loading button is hidden
     * and the input and apply button come back only after BUTTON_HANDLER_DELAY.
     */
    fun onCouponCodeError() {
        this.isCancelable = true
        with(binding) {
            addCouponInput.apply {
                isErrorEnabled = true
                error = getString(R.string.wrong_coupon_error)
            }
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    loadingButton.hide()
                    addCouponInput.show()
                    applyCoupon.show()
                },
                BUTTON_HANDLER_DELAY
            )
        }
    }

    /**
     * The title feature is requested on the new dialog before its content is attached, which is
     * when requestFeature must be called.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        this.isCancelable = true
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogCouponCodeBinding.inflate(inflater, container, false)
        val view = binding.root

        // An empty or whitespace-only entry trims to an empty string, so nothing is submitted and
        // the dialog stays in its input state.
        binding.applyCoupon.setOnClickListener {
            val couponCode = binding.couponEditInput.text.toString().trim()
            if (couponCode.isNotEmpty()) {
                sendCoupon(couponCode)
            }
        }
        initializeViews()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun setCouponCodeActionsListener(couponCodeActionsListener: CouponCodeActionsListener) {
        this.couponCodeActionsListener = couponCodeActionsListener
    }

    /**
     * The implementer receives the trimmed, non-empty code. The dialog stays in the loading state
     * until one of the outcome methods is called.
     */
    interface CouponCodeActionsListener {
        fun onCouponCodeSubmitted(code: String)
    }
}
