/*
 * Password field masked with the platform password transformation. A touch released over the end
 * drawable toggles the masking, and the public visibility flag changes only through that toggle.
 */
package com.calnovo.baseapplication.base.presentation.custom

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.horticulture.magazine.R

/**
 * Password field that starts masked; a tap on its end icon shows or masks the text again.
 */
class PasswordTextInputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.editTextStyle
) : TextInputEditText(context, attrs, defStyleAttr) {

    var isPasswordVisible = false
        private set

    init {
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        transformationMethod = PasswordTransformationMethod.getInstance()
        // Index 2 of the relative drawables is the end slot. The default toggle icon is added only
        // when the layout supplied none.
        if (compoundDrawablesRelative[2] == null) {
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null, ContextCompat.getDrawable(context, R.drawable.base_ic_password_toggle), null
            )
        }
    }

    fun togglePasswordVisibility() {
        isPasswordVisible = !isPasswordVisible
        // Changing the transformation method resets the cursor, so the selection end is saved and
        // restored afterwards. A negative value means there was no selection.
        val selection = selectionEnd
        transformationMethod = if (isPasswordVisible) null else PasswordTransformationMethod.getInstance()
        if (selection >= 0) setSelection(selection)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val end = compoundDrawablesRelative[2]
        if (event.action == MotionEvent.ACTION_UP && end != null) {
            // In right-to-left layouts the end icon is on the left. Example for left to right:
            // with width 600, right padding 16 and a 48-wide icon, a release at x 536 or more
            // toggles.
            val onEndIcon = if (layoutDirection == LAYOUT_DIRECTION_RTL) {
                event.x <= paddingLeft + end.bounds.width()
            } else {
                event.x >= width - paddingRight - end.bounds.width()
            }
            if (onEndIcon) {
                togglePasswordVisibility()
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
