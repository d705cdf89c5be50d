/*
 * Shows a modal spinner that back presses and outside taps cannot close. onDismissRequest defaults
 * to doing nothing, and the content is the shared lambda from ProfileComposableSingletons.
 */
package com.calnovo.baseapplication.profile.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun LoadingDialog(onDismissRequest: () -> Unit = {}) {
    Dialog(
        onDismissRequest = onDismissRequest,
        properties =
            DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
            ),
        content = ProfileComposableSingletons.getLambda1(),
    )
}
