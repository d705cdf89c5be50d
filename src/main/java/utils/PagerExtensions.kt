package utils

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

/**
 * Takes the tabs out of use: the tab strip is hidden, so no other tab can be chosen until the
 * caller shows it again.
 */
fun TabLayout.disable() {
    // GONE also frees the strip's space in the layout.
    visibility = View.GONE
}

/**
 * Runs [action] with the position of each page the pager settles on.
 */
fun ViewPager.doOnPageSelected(action: (Int) -> Unit) {
    // Each call adds one more listener and none is removed, so calling it twice runs both actions.
    addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            action(position)
        }
    })
}
