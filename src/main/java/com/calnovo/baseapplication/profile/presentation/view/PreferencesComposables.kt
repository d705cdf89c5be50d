/*
 * Wraps PreferencesScreen as a content slot that takes no parameters.
 */
package com.calnovo.baseapplication.profile.presentation.view

import androidx.compose.runtime.Composable

internal val preferencesContent: @Composable () -> Unit = {
    PreferencesScreen()
}
