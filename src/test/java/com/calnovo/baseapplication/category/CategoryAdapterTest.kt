/*
 * Checks that CategoryAdapter binds a category's title into its row and passes the title view with
 * the category to the click callback. A second click inside the debounce window is dropped, and a
 * click after Robolectric's clock moves one second ahead is delivered.
 */
package com.calnovo.baseapplication.category

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import af.Category
import com.calnovo.baseapplication.category.presentation.adapter.CategoryAdapter
import com.horticulture.magazine.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** The search screen's category grid: a tap opens the tapped category, a quick second tap is dropped. */
@RunWith(RobolectricTestRunner::class)
class CategoryAdapterTest {
    @Test
    fun clickOpensTheRowsCategoryOncePerDebounce() {
        val opened = mutableListOf<Pair<View, Category>>()
        val adapter = CategoryAdapter(ApplicationProvider.getApplicationContext()) { view, category -> opened += view to category }
        adapter.setDataSet(mutableListOf(Category(10, "Gardening"), Category(11, "Food")))
        // A plain FrameLayout parent and view type 0 are enough to inflate a row. Binding position
        // 1 shows the second category.
        val holder = adapter.onCreateViewHolder(FrameLayout(adapter.context), 0)
        adapter.onBindViewHolder(holder, 1)
        val title = holder.itemView.findViewById<TextView>(R.id.tv_category_title)
        assertEquals("Food", title.text.toString())

        // The second click comes at the same clock time as the first, so it is dropped. The click
        // after the one-second advance is delivered, which gives two entries in total.
        holder.itemView.performClick()
        holder.itemView.performClick()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        holder.itemView.performClick()

        // The callback receives the title view, not the row itself, along with the bound category.
        assertEquals(listOf(title to Category(11, "Food"), title to Category(11, "Food")), opened)
    }
}
