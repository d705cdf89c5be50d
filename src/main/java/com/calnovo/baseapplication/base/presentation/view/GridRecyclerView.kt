/*
 * Gives grid layout animations each child's row and column when a GridLayoutManager lays out the
 * children, so cells animate in grid order; any other layout manager, or no adapter, keeps
 * RecyclerView's default list parameters.
 */
package com.calnovo.baseapplication.base.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.GridLayoutAnimationController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView that gives grid layout animations (layoutAnimation with a gridLayoutAnimation)
 * each child's row and column, so scheduleLayoutAnimation runs across the grid.
 */
class GridRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    override fun attachLayoutAnimationParameters(
        child: View?,
        params: ViewGroup.LayoutParams,
        index: Int,
        count: Int
    ) {
        val manager = layoutManager
        if (adapter != null && manager is GridLayoutManager) {
            // Reuses the grid parameters already on the child so later layouts don't allocate;
            // otherwise it creates them and stores them on the child.
            val animationParams = params.layoutAnimationParameters
                as? GridLayoutAnimationController.AnimationParameters
                ?: GridLayoutAnimationController.AnimationParameters().also {
                    params.layoutAnimationParameters = it
                }
            val columns = manager.spanCount
            animationParams.count = count
            animationParams.index = index
            animationParams.columnsCount = columns
            // Ceiling division: 7 children over 3 columns gives (7 + 2) / 3 = 3 rows.
            animationParams.rowsCount = (count + columns - 1) / columns
            // Positions are counted from the last child, so it takes the bottom-right cell and a
            // short row sits at the top, right-aligned: with 7 children and 3 columns, index 6 is
            // row 2 column 2 and index 0 is row 0 column 2.
            val invertedIndex = count - 1 - index
            animationParams.column = columns - 1 - invertedIndex % columns
            animationParams.row = animationParams.rowsCount - 1 - invertedIndex / columns
        } else {
            super.attachLayoutAnimationParameters(child, params, index, count)
        }
    }
}
