/*
 * Provides a reusable back-arrow icon slot whose accessibility description comes from a string in
 * the sdk module's resources, not from the app's own resources.
 */
package com.calnovo.baseapplication.profile.presentation.view

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal val backButtonIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.ArrowBack,
        contentDescription = stringResource(com.calnovo.sdk.R.string.a11y_back_button_search),
    )
}
