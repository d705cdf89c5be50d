package extensions

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Opacity of a list shown as a loading placeholder. */
private const val LOADING_ALPHA = 0.4f

/**
 * Readies a freshly set up list for display: visible, in its content state.
 */
fun RecyclerView.prepareList() {
    visibility = View.VISIBLE
    // showContent also resets alpha and touches, so a list reused after a loading placeholder is
    // not left faded.
    showContent()
}

/**
 * Shows the list as a loading placeholder: faded and not answering touches until the content
 * arrives.
 */
fun RecyclerView.showLoadingShimmer() {
    // 0.4 shows the list at 40% opacity.
    alpha = LOADING_ALPHA
    // Disabled so taps on placeholder rows do nothing.
    isEnabled = false
}

/**
 * Ends the loading placeholder; the list is again opaque and answers touches.
 */
fun RecyclerView.hideLoadingShimmer() {
    alpha = 1f
    isEnabled = true
}

/**
 * Shows the list's content: ends any loading placeholder and makes the list visible.
 */
fun RecyclerView.showContent() {
    hideLoadingShimmer()
    visibility = View.VISIBLE
}
