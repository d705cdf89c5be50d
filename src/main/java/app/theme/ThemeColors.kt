/*
 * Builds the app palette from color resources resolved against a context's theme, starting from
 * the light preset and overriding the fields listed here. The result is remembered per theme
 * object, so resources are read again only when that theme changes, not on each recomposition.
 */
package app.theme

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import com.horticulture.magazine.R.color as ColorRes

@Composable
public fun rememberAppColors(context: Context = LocalContext.current): AppColors {
    val theme = context.theme
    // Keying on the theme rather than the context means another context sharing the same theme
    // object reuses the cached palette.
    return remember(theme) {
        val backgroundColor = resolveColorValue(context, ColorRes.backgroundColor)
        // Fields not set below keep the light preset's values. For isLight, a white background has
        // luminance 1.0 and passes the 0.5 threshold, while black has 0.0 and marks the palette
        // dark.
        AppColors.Presets.lightColors.copy(
            // A dark background marks the palette as dark.
            isLight = backgroundColor.luminance() >= 0.5,
            primary = resolveColorValue(context, ColorRes.primaryColor),
            secondary = resolveColorValue(context, ColorRes.secondaryColor),
            successBackground = resolveColorValue(context, ColorRes.successBackgroundColor),
            successText = resolveColorValue(context, ColorRes.successTextColor),
            error = resolveColorValue(context, ColorRes.errorColor),
            warning = resolveColorValue(context, ColorRes.warningColor),
            background = backgroundColor,
            surface = resolveColorValue(context, ColorRes.surfaceColor),
            menuBackground = resolveColorValue(context, ColorRes.menuBackgroundColor),
            onSurfaceHighEmphasis = resolveColorValue(context, ColorRes.onSurfaceHighEmphasisColor),
            onSurfaceMediumEmphasis = resolveColorValue(context, ColorRes.onSurfaceMediumEmphasisColor),
            onSurfaceDisabled = resolveColorValue(context, ColorRes.onSurfaceDisabledColor),
            primaryText = resolveColorValue(context, ColorRes.primaryTextColor),
            secondaryText = resolveColorValue(context, ColorRes.secondaryTextColor),
            tertiaryText = resolveColorValue(context, ColorRes.tertiaryTextColor),
            quaternaryText = resolveColorValue(context, ColorRes.quaternaryTextColor),
            quinaryText = resolveColorValue(context, ColorRes.quinaryTextColor),
            activeText = resolveColorValue(context, ColorRes.activeTextColor),
            lightShimmer = resolveColorValue(context, ColorRes.lightShimmerColor),
            mediumShimmer = resolveColorValue(context, ColorRes.mediumShimmerColor),
            darkShimmer = resolveColorValue(context, ColorRes.darkShimmerColor)
        )
    }
}

/**
 * ContextCompat.getColor resolves the resource against the context's theme and throws
 * Resources.NotFoundException for an unknown id; the ARGB int it returns becomes a Compose Color.
 */
private fun resolveColorValue(context: Context, colorResId: Int): Color {
    val colorInt = ContextCompat.getColor(context, colorResId)
    return Color(colorInt)
}
