/*
 * Draws one settings-list row in Compose: a horizontal Row with 16dp spacing holds an optional
 * icon followed by a text column that takes the remaining width.
 */
package com.calnovo.baseapplication.profile.presentation.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.skydoves.landscapist.glide.GlideImage

/**
 * One row of a settings list: an optional leading icon (a drawable, or an image loaded from
 * [iconUrl] drawn with [modifier]), the title and an optional subtitle. The row is clickable only
 * when [onClick] is given.
 */
@Composable
fun SettingsItemRow(
    title: String,
    subtitle: String? = null,
    @DrawableRes drawableRsc: Int? = null,
    iconUrl: String? = null,
    modifier: Modifier = Modifier.size(24.dp),
    onClick: (() -> Unit)? = null,
) {
    // When onClick is null, then() adds an empty Modifier, so the row gets no ripple or click
    // semantics; the click comes before the padding, so the padded area responds too.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(horizontal = 24.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A drawable takes precedence over iconUrl; with neither, or with an empty URL, no icon is
        // drawn and the text starts at the padding.
        if (drawableRsc != null) {
            // The caller's modifier sizes the icon, 24dp by default; a null contentDescription
            // leaves it unannounced.
            Icon(painter = painterResource(id = drawableRsc), contentDescription = null, modifier = modifier)
        } else if (!iconUrl.isNullOrEmpty()) {
            GlideImage(imageModel = iconUrl, modifier = modifier, contentDescription = null)
        }
        // weight(1f) gives the text column whatever width is left after the icon.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, style = MaterialTheme.typography.body1)
            // An empty subtitle is treated like null, so no blank second line appears.
            if (!subtitle.isNullOrEmpty()) {
                Text(text = subtitle, style = MaterialTheme.typography.body2)
            }
        }
    }
}
