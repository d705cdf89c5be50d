/*
 * Callback that closes a dropdown by setting its shared expanded state to false.
 */
package com.calnovo.baseapplication.profile.presentation.components

import androidx.compose.runtime.MutableState

internal class CollapseDropdownAction(private val expanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        expanded.value = false
    }
}
