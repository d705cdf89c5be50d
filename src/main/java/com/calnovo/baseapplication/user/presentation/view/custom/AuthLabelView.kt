/*
 * Provides the shared base for a one-line auth prompt. customize inflates the label layout, writes
 * the title and action strings joined by a space, and turns the action part into a clickable link
 * that reports to an AuthLabelActions. Subclasses assign both string resources before calling
 * customize.
 */
package com.calnovo.baseapplication.user.presentation.view.custom

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.StringRes
import app.binding.AuthLabelBinding
import com.horticulture.magazine.R
import com.calnovo.baseapplication.base.presentation.view.BaseView4
import fh.TextLinkUtils

abstract class AuthLabelView(
    context: Context,
    protected val paramSourceScreen: String
) : LinearLayout(context), BaseView4 {

    private var authLabelAction: AuthLabelActions? = null
    private var _binding: AuthLabelBinding? = null
    /**
     * Throws NullPointerException if used before customize has inflated the layout.
     */
    private val binding get() = _binding!!
    @StringRes
    protected var labelTitleResId = R.string.sign_up_title
    @StringRes
    protected var labelActionResId = R.string.sign_up_button

    protected open fun customize(context: Context, authLabelAction: AuthLabelActions?) {
        this.authLabelAction = authLabelAction
        _binding = AuthLabelBinding.inflate(LayoutInflater.from(context), this, true)
        // Replaces any earlier layout params, so the label fills its parent's width and wraps its
        // height.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val text = context.getString(labelTitleResId)
        val action = context.getString(labelActionResId)
        // With title T and action A the text reads "T A"; createLink passes the same action string
        // to TextLinkUtils, so the link text matches the tail of this label.
        binding.authLabelTitle.text = "$text $action"

        createLink(authLabelAction)
    }

    /**
     * Tracking fires before the click action; with a null listener the link does nothing.
     */
    private fun createLink(authLabelAction: AuthLabelActions?) {
        val action = context.getString(labelActionResId)
        binding.authLabelTitle.run {
            TextLinkUtils.addClickableLink(this, action) {
                authLabelAction?.trackEvent(paramSourceScreen)
                authLabelAction?.onAuthActionLabelClicked()
            }
        }
    }
}
