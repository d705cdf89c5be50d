/*
 * Shows the empty-favorites state by filling the shared ErrorScreen with a favorites title,
 * message, call-to-action text and illustration. The caller's onClick becomes the button action,
 * so this composable holds no state of its own.
 */
package com.calnovo.baseapplication.profile.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.horticulture.magazine.R
import com.calnovo.baseapplication.base.presentation.components.ErrorScreen

@Composable
fun FavoritesEmptyContent(onClick: () -> Unit) {
    ErrorScreen(
        title = stringResource(id = R.string.favorites_list_empty_title),
        subtitle = stringResource(id = R.string.favorites_list_empty_message),
        buttonText = stringResource(id = R.string.favorites_list_empty_cta),
        imagePainter = painterResource(id = R.drawable.empty_state_favorites),
        onClickButton = onClick,
    )
}
