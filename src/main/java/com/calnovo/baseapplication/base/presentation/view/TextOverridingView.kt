package com.calnovo.baseapplication.base.presentation.view

import android.view.View
import android.widget.TextView
import com.calnovo.baseapplication.user.domain.AuthTextField
import com.google.android.material.textfield.TextInputLayout

/** A view whose texts can be overridden per field: each field maps to the id of its text view. */
interface TextOverridingView {
    /**
     * Values are view ids, looked up under the parent passed to overrideTexts.
     */
    fun getTextViewRefs(): Map<AuthTextField, Int>

    /**
     * Puts each string resource of [viewToResMap] on the view that [getTextViewRefs] maps its field
     * to, under [parentView]: the hint of an input field, the text of a label or button. Fields
     * without a view here keep their texts.
     */
    fun overrideTexts(parentView: View, viewToResMap: Map<AuthTextField, Int>) {
        val refs = getTextViewRefs()
        // A field with no ref, an id not found under the parent, or a view of another type is
        // skipped.
        viewToResMap.forEach { (field, textRes) ->
            when (val view = refs[field]?.let { parentView.findViewById<View>(it) }) {
                is TextInputLayout -> view.hint = view.context.getString(textRes)
                is TextView -> view.setText(textRes)
            }
        }
    }
}
