package com.calnovo.baseapplication.home.presentation.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.TitledRecyclerViewBinding

/**
 * A list with its title and "view all" button (titled_recycler_view), used by the storefront lists
 * and the magazine profile; the layouts that name it give it no children, it inflates its own.
 */
class TitledCalnovoRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * attachToParent is true, so the inflated title, list and "view all" button become this
     * frame's children.
     */
    val binding: TitledRecyclerViewBinding =
        TitledRecyclerViewBinding.inflate(LayoutInflater.from(context), this, true)
}
