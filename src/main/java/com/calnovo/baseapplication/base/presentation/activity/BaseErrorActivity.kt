package com.calnovo.baseapplication.base.presentation.activity

import android.annotation.SuppressLint
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.horticulture.magazine.R
import com.calnovo.core.presentation.presenter.BasePresenter2
import fh.hide
import fh.show

@SuppressLint("Registered")
abstract class BaseErrorActivity : BaseActivity() {

    protected abstract val presenter: BasePresenter2?
    private var errorView: View? = null
    private var errorViewImage: ImageView? = null
    private var errorViewTitle: TextView? = null
    private var errorViewMessage: TextView? = null
    private var errorViewButton: Button? = null

    protected fun hideErrorView() {
        errorView?.visibility = View.GONE
    }

    public override fun onDestroy() {
        super.onDestroy()
        // The presenter may be null, so it is released only when one is set.
        if (presenter != null) {
            presenter?.onDestroy()
        }
    }

    /**
     * Show generic unexpected error view
     *
     * @param errorView: layout of the error view
     * @param onClickListener: button action onClickListener
     */
    protected fun showUnexpectedErrorView(
        errorView: ConstraintLayout?,
        onClickListener: View.OnClickListener
    ) {
        showErrorViewWith(
            R.string.generic_error_title,
            null,
            null,
            R.drawable.empty_state_error_generic,
            errorView,
            onClickListener
        )
    }

    /**
     * Show generic network error view
     *
     * @param errorView: layout of the error view
     * @param onClickListener: button action onClickListener
     */
    protected fun showNetworkErrorView(
        errorView: ConstraintLayout?,
        onClickListener: View.OnClickListener
    ) {
        showErrorViewWith(
            R.string.generic_network_error_title,
            R.string.generic_network_error_message,
            null,
            R.drawable.empty_state_no_connection,
            errorView,
            onClickListener
        )
    }

    /**
     * Show custom error view
     *
     * @param titleRes: error title resource
     * @param messageRes: error message resource
     * @param buttonRes: error button label resource
     * @param imageRes: error image resource
     * @param errorView: layout of the error view
     * @param onClickListener: button action onClickListener
     */
    protected fun showErrorViewWith(
        @StringRes titleRes: Int, @StringRes messageRes: Int?, @StringRes buttonRes: Int?,
        @DrawableRes imageRes: Int, errorView: ConstraintLayout?,
        onClickListener: View.OnClickListener
    ) {
        // A view is cached only when it has a parent; a detached view is still shown, but the text
        // and image fill below uses the views cached from an earlier call.
        errorView?.also {
            if (errorView.parent != null) {
                this.errorView = errorView
                errorViewButton = errorView.findViewById(R.id.empty_state_view_cta_b)
                errorViewImage = errorView.findViewById(R.id.empty_state_view_image_iv)
                errorViewTitle = errorView.findViewById(R.id.empty_state_view_title_tv)
                errorViewMessage = errorView.findViewById(R.id.empty_state_view_message_tv)
            }
            errorView.show()
        }

        // The fill is skipped while no title, image and button have been cached yet; the message
        // view may be absent and is only touched when present.
        if (errorViewTitle != null && errorViewImage != null && errorViewButton != null) {
            with(this) {
                errorViewTitle?.setText(titleRes)
                // A null message hides the message view, so a view reused after an error that had
                // a message does not keep the old text.
                messageRes?.also {
                    errorViewMessage?.setText(it)
                    errorViewMessage?.show()
                } ?: errorViewMessage?.hide()
                errorViewImage?.setImageResource(imageRes)
                // A null button label keeps the button's current text; only the click listener is
                // always replaced.
                buttonRes?.also {
                    errorViewButton?.setText(it)
                }
                errorViewButton?.setOnClickListener(onClickListener)
            }
        }
    }

}
