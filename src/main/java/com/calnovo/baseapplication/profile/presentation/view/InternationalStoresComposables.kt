/*
 * Holds the two top-bar slots for the international stores screen: a title styled with the theme's
 * h4 typography and a back-arrow icon.
 */
package com.calnovo.baseapplication.profile.presentation.view

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import app.theme.ThemeAccessor

import com.horticulture.magazine.R

internal val internationalStoresTitle: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.title_activity_international_stores),
        style = ThemeAccessor.typography.h4,
    )
}

/**
 * No content description is given, so accessibility services treat this arrow as decorative.
 */
internal val internationalStoresNavigationIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.ArrowBack,
        contentDescription = null,
    )
}
