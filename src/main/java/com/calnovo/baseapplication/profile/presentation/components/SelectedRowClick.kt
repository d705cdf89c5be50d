/*
 * Do-nothing click callback, passed to the preview's selected newsstand row.
 */
package com.calnovo.baseapplication.profile.presentation.components

internal object SelectedRowClick : () -> Unit {
    override fun invoke() { /* No-op Click Listener */ }
}
