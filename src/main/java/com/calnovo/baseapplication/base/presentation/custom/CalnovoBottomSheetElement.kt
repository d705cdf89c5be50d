package com.calnovo.baseapplication.base.presentation.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.BottomSheetElementBinding

/**
 * One row of a bottom sheet menu: icon and title, taken from the layout's android:src and
 * android:text; a row without an icon shows its title alone.
 */
class CalnovoBottomSheetElement @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = BottomSheetElementBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Indices 0 and 1 follow the order of ATTRS: src first, then text.
        val values = context.obtainStyledAttributes(attrs, ATTRS, defStyleAttr, 0)
        binding.ivIcon.setImageDrawable(values.getDrawable(0))
        binding.ivIcon.visibility = if (binding.ivIcon.drawable == null) GONE else VISIBLE
        binding.tvTitle.text = values.getText(1)
        // The TypedArray goes back to the pool here and must not be read afterwards.
        values.recycle()
        // The row is clickable before any listener is set, so it consumes touches from the start.
        isClickable = true
    }

    private companion object {
        val ATTRS = intArrayOf(android.R.attr.src, android.R.attr.text)
    }
}
