package listener

import android.view.View

/** A host screen whose coordinator layout shows the snackbars of its fragments. */
interface MainCoordinatorLayoutListener {
    /**
     * Null when the host has no coordinator layout to offer.
     */
    fun getMainCoordinatorLayout(): View?
}
