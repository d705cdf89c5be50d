package com.calnovo.baseapplication.issue.presentation.view.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when the list is scrolled to within [visibleThreshold] rows of its end.
 * A request counts as running until the adapter's item count grows; when the count drops (the list
 * was refreshed) paging starts again from the first page.
 */
abstract class EndlessScrollListener(
    private val layoutManager: RecyclerView.LayoutManager?
) : RecyclerView.OnScrollListener() {

    /**
     * Counted in rows. For a grid it is multiplied by the span count, so 3 spans give 15 items.
     */
    private var visibleThreshold = 5
    private var currentPage = 1
    private var previousTotalItemCount = 0
    /**
     * Starts as true, waiting for the first page's items before any further page is asked for.
     */
    private var loading = true

    init {
        if (layoutManager is GridLayoutManager) {
            visibleThreshold *= layoutManager.spanCount
        }
    }

    abstract fun onLoadMore(page: Int, totalItemsCount: Int)

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        // GridLayoutManager extends LinearLayoutManager, so grids are handled too. Other layout
        // managers never page.
        val manager = layoutManager as? LinearLayoutManager ?: return
        val totalItemCount = manager.itemCount
        val lastVisibleItemPosition = manager.findLastVisibleItemPosition()

        if (totalItemCount < previousTotalItemCount) {
            currentPage = 1
            previousTotalItemCount = totalItemCount
            // An emptied list stays loading until its first page arrives. A shorter non-empty list
            // may page at once.
            loading = totalItemCount == 0
        }
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }
        // With 40 items, a threshold of 5 and item 36 last visible, 36 + 5 > 40, so page 2 is
        // requested.
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            currentPage++
            onLoadMore(currentPage, totalItemCount)
            loading = true
        }
    }
}
