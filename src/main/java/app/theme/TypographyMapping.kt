package app.theme

import androidx.compose.material.Typography
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

/**
 * Like the shapes, this falls back to the default typography when nothing is provided.
 */
private val localTypography: ProvidableCompositionLocal<CalnovoTypography> =
    staticCompositionLocalOf { CalnovoTypography.DEFAULT }

/**
 * Static local: providing a different typography recomposes the whole subtree under the provider,
 * not only its readers.
 */
public fun getLocalTypography(): ProvidableCompositionLocal<CalnovoTypography> = localTypography

/**
 * Material Typography has only the thirteen styles named alike; subheadline, body3, menu1 and
 * menu2 do not reach Material components.
 */
public fun CalnovoTypography.toMaterialTypography(): Typography {
    // The extra styles stay reachable only through CalnovoTypography itself, via
    // getLocalTypography().
    return Typography(
        h1 = h1,
        h2 = h2,
        h3 = h3,
        h4 = h4,
        h5 = h5,
        h6 = h6,
        subtitle1 = subtitle1,
        subtitle2 = subtitle2,
        body1 = body1,
        body2 = body2,
        button = button,
        caption = caption,
        overline = overline
    )
}

/** The style with the given font family in place of its own. */
internal fun TextStyle.applyFontFamily(fontFamily: FontFamily): TextStyle = copy(fontFamily = fontFamily)
