package com.calnovo.baseapplication.library.presentation.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.SortDialogRowBinding

/**
 * One choice of a sort sheet: a title with a radio button showing whether it is the selected sort.
 * The title is the row's android:text.
 */
class SortDialogRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = SortDialogRowBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val styled = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        // Index 0 is android.R.attr.text, the only attribute requested. A row without it gets no
        // title.
        binding.sortTitle.text = styled.getText(0)
        // TypedArray must be recycled after use.
        styled.recycle()
        // The row as a whole takes the click, so the radio button only shows the state.
        binding.sortRadiobutton.isClickable = false
        isClickable = true
    }

    fun setSelectedStatus(selected: Boolean) {
        binding.sortRadiobutton.isChecked = selected
        // isSelected also drives the selected state of the row's drawables.
        isSelected = selected
    }
}
