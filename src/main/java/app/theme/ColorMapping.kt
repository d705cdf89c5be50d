package app.theme

import androidx.compose.material.Colors
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Has no default palette: reading it outside a provider fails at once with this message instead of
 * silently using some palette.
 */
private val localColors: ProvidableCompositionLocal<AppColors> =
    staticCompositionLocalOf { error("AppTheme must be provided") }

public fun getLocalAppColors(): ProvidableCompositionLocal<AppColors> = localColors

/**
 * Maps onto Material's smaller palette. Variants reuse the base colors, every "on" color for
 * filled surfaces is the quinary text, and isLight is the inverse of isDark.
 */
public fun AppColors.toMaterialColors(): Colors {
    return Colors(
        primary = primary,
        primaryVariant = primary,
        secondary = secondary,
        secondaryVariant = secondary,
        background = background,
        surface = surface,
        error = error,
        onPrimary = quinaryText,
        onSecondary = quinaryText,
        onBackground = primaryText,
        onSurface = primaryText,
        onError = quinaryText,
        isLight = !isDark
    )
}

/**
 * Overwrites every field of this instance in place, so readers holding this instance see the new
 * values. A field added to AppColors must be added here too, or it keeps its old value.
 */
public fun AppColors.copyColors(from: AppColors) {
    isDark = from.isDark
    primary = from.primary
    secondary = from.secondary
    successBackground = from.successBackground
    successText = from.successText
    error = from.error
    warning = from.warning
    background = from.background
    surface = from.surface
    menuBackground = from.menuBackground
    onSurfaceHighEmphasis = from.onSurfaceHighEmphasis
    onSurfaceMediumEmphasis = from.onSurfaceMediumEmphasis
    onSurfaceDisabled = from.onSurfaceDisabled
    primaryText = from.primaryText
    secondaryText = from.secondaryText
    tertiaryText = from.tertiaryText
    quaternaryText = from.quaternaryText
    quinaryText = from.quinaryText
    activeText = from.activeText
    lightShimmer = from.lightShimmer
    mediumShimmer = from.mediumShimmer
    darkShimmer = from.darkShimmer
}
