package com.calnovo.baseapplication.base.presentation.custom

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Grid layout manager without predictive item animations ("NPA"), which avoids the
 * inconsistency crash RecyclerView raises when the data set changes during a layout pass.
 */
class NpaGridLayoutManager(context: Context?, spanCount: Int) : GridLayoutManager(context, spanCount) {
    /**
     * With false, RecyclerView skips the pre-layout pass, and add and remove animations lose their
     * predicted positions.
     */
    override fun supportsPredictiveItemAnimations(): Boolean = false
}
