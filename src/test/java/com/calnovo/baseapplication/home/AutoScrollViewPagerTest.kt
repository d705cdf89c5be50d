/*
 * Attaches an AutoScrollViewPager with a two-page adapter to a live activity. The test then
 * advances Robolectric's main looper by one scroll interval at a time. The pager should move one
 * page per interval and return to the first page after the last.
 */
package com.calnovo.baseapplication.home

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.calnovo.baseapplication.home.presentation.view.custom.AutoScrollViewPager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AutoScrollViewPagerTest {

    @Test
    fun bannersMoveOnByThemselvesAndWrapAroundAfterTheLast() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val pager = AutoScrollViewPager(activity)
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = 2
            // Each page's key object is the View itself, so an identity check is enough.
            override fun isViewFromObject(view: View, item: Any) = view === item
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                View(container.context).also { container.addView(it) }
            override fun destroyItem(container: ViewGroup, position: Int, item: Any) =
                container.removeView(item as View)
        }
        // Gives the pager a window and a layout before the clock moves.
        activity.setContentView(pager)
        val interval = Duration.ofMillis(AutoScrollViewPager.SCROLL_INTERVAL_MS)

        // idleFor moves the looper clock on by the interval and runs every delayed message due by
        // then. With two pages the item goes from 0 to 1, then wraps from 1 back to 0.
        shadowOf(Looper.getMainLooper()).idleFor(interval)
        assertEquals(1, pager.currentItem)
        shadowOf(Looper.getMainLooper()).idleFor(interval)
        assertEquals(0, pager.currentItem)
    }
}
