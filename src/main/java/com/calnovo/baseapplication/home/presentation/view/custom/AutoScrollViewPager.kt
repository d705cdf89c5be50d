package com.calnovo.baseapplication.home.presentation.view.custom

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * The storefront's banner pager: while it is on screen it moves to the next banner every
 * [SCROLL_INTERVAL_MS], and from the last banner back to the first.
 */
class AutoScrollViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    /**
     * Repeats every five seconds while attached. With 3 banners, item 2 moves to (2+1)%3 = 0.
     * Fewer than two banners means no move, but the loop keeps going.
     */
    private val scrollToNext = object : Runnable {
        override fun run() {
            val count = adapter?.count ?: 0
            if (count > 1) {
                setCurrentItem((currentItem + 1) % count, true)
            }
            postDelayed(this, SCROLL_INTERVAL_MS)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing first means a re-attach never runs two loops at once.
        removeCallbacks(scrollToNext)
        postDelayed(scrollToNext, SCROLL_INTERVAL_MS)
    }

    override fun onDetachedFromWindow() {
        // This stops the loop so a detached pager is not kept scrolling.
        removeCallbacks(scrollToNext)
        super.onDetachedFromWindow()
    }

    companion object {
        const val SCROLL_INTERVAL_MS = 5000L
    }
}
