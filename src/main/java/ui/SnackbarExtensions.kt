package ui

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import listener.MainCoordinatorLayoutListener

/**
 * A snackbar on the host's coordinator layout (else on the fragment's own view), with an action
 * when [actionTitle] is given; null when the fragment has nowhere to show it. [duration] is in
 * seconds.
 */
fun Fragment.make(
    message: String,
    duration: Int,
    actionTitle: String? = null,
    listener: View.OnClickListener? = null
): Snackbar? {
    // The host's layout is tried before the fragment's own view; with neither, nothing is built.
    val host = (activity as? MainCoordinatorLayoutListener)?.getMainCoordinatorLayout() ?: view ?: return null
    // Seconds become milliseconds for a custom duration: 3 gives 3000.
    val snackbar = Snackbar.make(host, message, duration * 1000)
    if (actionTitle != null) snackbar.setAction(actionTitle, listener)
    return snackbar
}
