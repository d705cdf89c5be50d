/*
 * Do-nothing click callback, passed to the preview's unselected newsstand row.
 */
package com.calnovo.baseapplication.profile.presentation.components

internal object UnselectedRowClick : () -> Unit {
    override fun invoke() { /* No-op Click Listener */ }
}
