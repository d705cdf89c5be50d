/*
 * Provides the shared base for sign-in buttons. It is a LinearLayout that, once a subclass calls
 * customize, inflates the button layout into itself, labels it from buttonTextResId and forwards
 * each click to an AuthButtonActions. The base never calls customize itself, so each subclass sets
 * its text resource first and then calls customize.
 */
package com.calnovo.baseapplication.user.presentation.view.custom

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.binding.ViewAuthButtonBinding
import com.horticulture.magazine.R
import com.calnovo.baseapplication.base.presentation.view.BaseView4

abstract class AuthButtonView(
    context: Context,
    protected val paramSourceScreen: String
) : LinearLayout(context), BaseView4 {

    private var _binding: ViewAuthButtonBinding? = null
    /**
     * Throws NullPointerException until customize has set _binding; a subclass that overrides
     * customize without calling super leaves it null.
     */
    private val binding get() = _binding!!
    /**
     * May be null; a click then does nothing, because the listener only acts through a safe call.
     */
    protected var authButtonAction: AuthButtonActions? = null

    /**
     * Read only while customize runs, so a subclass must assign it beforehand; changing it later
     * does not relabel the button.
     */
    @StringRes
    protected var buttonTextResId: Int = R.string.sign_in_button

    /**
     * The button is looked up by id, as a subclass may inflate its own layout in customize; calling
     * this before customize throws, because the button is not there yet.
     */
    fun changeBackgroundStyle(isPrimary: Boolean) {
        val button = findViewById<View>(R.id.view_auth_button_b)
        if (isPrimary) {
            button.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.primaryColor
                )
            )
        } else {
            button.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    com.calnovo.sdk.R.color.secondaryColor
                )
            )
        }
    }

    protected open fun customize(context: Context, authButtonAction: AuthButtonActions?) {
        this.authButtonAction = authButtonAction
        _binding = ViewAuthButtonBinding.inflate(LayoutInflater.from(context), this, true)
        binding.viewAuthButtonB.text = context.getString(buttonTextResId)
        // On each click, tracking runs first and then the login action, using the screen name
        // given at construction.
        binding.viewAuthButtonB.setOnClickListener {
            this.authButtonAction?.let {
                it.trackEvent(paramSourceScreen)
                it.onAuthLoginClicked()
            }
        }
    }
}
