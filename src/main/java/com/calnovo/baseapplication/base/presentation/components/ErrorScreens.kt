/*
 * Builds full-screen error states that offer a retry. NoNetworkConnectionScreen and
 * UnexpectedErrorScreen fill the shared ErrorScreen layout with string resources and an
 * illustration, and pass the caller's retry callback straight to its button. ErrorScreen stacks
 * the title, an optional subtitle, the image, the button and a bottom gap in a centered column,
 * and the image absorbs whatever height is left.
 */
package com.calnovo.baseapplication.base.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.horticulture.magazine.R
import app.theme.ThemeAccessor
import app.theme.provideAppTheme

@Composable
fun NoNetworkConnectionScreen(onRetry: () -> Unit) {
    // The button label uses the same string resource as UnexpectedErrorScreen, so both screens
    // show the same retry text.
    ErrorScreen(
        title = stringResource(id = R.string.generic_network_error_title),
        subtitle = stringResource(id = R.string.generic_network_error_message),
        buttonText = stringResource(id = R.string.attachment_upload_error_try_again),
        imagePainter = painterResource(id = R.drawable.empty_state_no_connection),
        onClickButton = onRetry
    )
}

@Preview
@Composable
fun NoNetworkConnectionScreenPreview() {
    // ErrorScreen reads its text styles from ThemeAccessor, so the preview is wrapped in
    // provideAppTheme.
    provideAppTheme {
        NoNetworkConnectionScreen {}
    }
}

@Composable
fun UnexpectedErrorScreen(onRetry: () -> Unit) {
    // A null subtitle means this screen shows only the title, image and button.
    ErrorScreen(
        title = stringResource(id = R.string.generic_error_title),
        subtitle = null,
        buttonText = stringResource(id = R.string.attachment_upload_error_try_again),
        imagePainter = painterResource(id = R.drawable.empty_state_error_generic),
        onClickButton = onRetry
    )
}

@Composable
fun ErrorScreen(
    title: String,
    subtitle: String?,
    buttonText: String,
    imagePainter: Painter,
    onClickButton: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The 100dp top padding sits inside the centered column, so the whole stack is pushed down
        // by that amount.
        Text(
            modifier = Modifier
                .padding(top = 100.dp),
            text = title,
            style = ThemeAccessor.typography.h1
        )
        // When subtitle is null, nothing is added here and the image follows the title directly.
        subtitle?.let {
            Text(
                text = subtitle,
                textAlign = TextAlign.Center,
                style = ThemeAccessor.typography.body1
            )
        }
        // weight(1F) makes the image fill the height left after the other children, so it shrinks
        // on short screens. The title is reused as its content description.
        Image(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .weight(1F)
                .fillMaxWidth(fraction = 0.8F),
            painter = imagePainter,
            contentDescription = title
        )
        Button(
            modifier = Modifier.fillMaxWidth(0.4F),
            onClick = onClickButton,
        ) {
            Text(text = buttonText)
        }
        // The spacer reserves a fraction of the available height below the button, so it does not
        // touch the bottom edge.
        Spacer(modifier = Modifier.fillMaxHeight(0.1F))
    }
}
