package com.calnovo.baseapplication.base.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.SelectAllViewBinding

/**
 * Bar with one "select all" check box; checking it selects every item, unchecking selects none.
 */
class SelectAllView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the box's new checked state.
     */
    interface SelectAllListener {
        fun onSelectAllChanged(isAllSelected: Boolean)
    }

    private val binding = SelectAllViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: SelectAllListener? = null

    init {
        // Fires for taps and for changes made in code alike, which is why hide detaches the
        // listener first.
        binding.selectAll.setOnCheckedChangeListener { _, isChecked ->
            listener?.onSelectAllChanged(isChecked)
        }
    }

    fun setOnSelectAllListener(listener: SelectAllListener?) {
        this.listener = listener
    }

    fun show() {
        visibility = VISIBLE
    }

    /** Hides the bar and clears the box without notifying, so it opens unchecked next time. */
    fun hide() {
        val current = listener
        listener = null
        // Must come after the listener is cleared, or clearing the box would report a
        // deselect-all.
        binding.selectAll.isChecked = false
        listener = current
        visibility = GONE
    }
}
