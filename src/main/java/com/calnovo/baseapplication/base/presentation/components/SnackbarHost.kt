/*
 * Shows snackbars from a caller-owned SnackbarHostState, with layout chosen by window size.
 * Compact windows keep the default host modifier. Any other size centers the host and keeps its
 * width between 320dp and 576dp. Callers can replace the snackbar content, and by default each
 * message renders as a plain Snackbar.
 */
package com.calnovo.baseapplication.base.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import window.WindowSize

@Composable
fun SnackbarHostWithWindowSize(
    hostState: SnackbarHostState,
    windowSize: WindowSize,
    snackbar: @Composable (SnackbarData) -> Unit = { Snackbar(snackbarData = it) }
) {
    // On larger windows the snackbar is centered and its width is bounded
    val windowModifier = when (windowSize) {
        // Compact windows apply no width rules, so the host keeps its default sizing within the
        // parent.
        WindowSize.Compact -> Modifier
        else -> Modifier
            .fillMaxWidth()
            .wrapContentWidth(Alignment.CenterHorizontally)
            .widthIn(min = 320.dp, max = 576.dp)
    }

    SnackbarHost(
        hostState = hostState,
        modifier = windowModifier,
        snackbar = snackbar
    )
}
