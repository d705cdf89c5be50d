/*
 * Holds the composition local that carries the app palette, plus two helpers on AppColors: one
 * folds the palette into a Material Colors set, the other overwrites one palette's fields with
 * another's through setters. Reading the local with no provider above it raises an error instead
 * of falling back to a default. provideAppTheme uses both: it copies fresh values into a kept
 * instance, provides that instance here and passes its Material form on.
 */
package app.theme

import androidx.compose.material.Colors
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

private val localColors: ProvidableCompositionLocal<AppColors> =
    staticCompositionLocalOf { error("AppTheme must be provided") }

public fun getLocalAppColors(): ProvidableCompositionLocal<AppColors> = localColors

/**
 * Material has fewer slots than the palette, so several reuse one color: both variants repeat
 * primary and secondary, onPrimary, onSecondary and onError all take quinaryText, and onBackground
 * and onSurface take primaryText.
 */
public fun AppColors.toMaterialColors(): Colors {
    return Colors(
        primary = getPrimary(),
        primaryVariant = getPrimary(),
        secondary = getSecondary(),
        secondaryVariant = getSecondary(),
        background = getBackground(),
        surface = getSurface(),
        error = getError(),
        onPrimary = getQuinaryText(),
        onSecondary = getQuinaryText(),
        onBackground = getPrimaryText(),
        onSurface = getPrimaryText(),
        onError = getQuinaryText(),
        isLight = getIsLight()
    )
}

/**
 * Mutates the receiver in place through its setters, so an instance already handed out keeps its
 * identity while taking on the source's values.
 */
public fun AppColors.copyColors(from: AppColors) {
    setIsLight(from.getIsLight())
    setPrimary(from.getPrimary())
    setSecondary(from.getSecondary())
    setSuccessBackground(from.getSuccessBackground())
    setSuccessText(from.getSuccessText())
    setError(from.getError())
    setWarning(from.getWarning())
    setBackground(from.getBackground())
    setSurface(from.getSurface())
    setMenuBackground(from.getMenuBackground())
    setOnSurfaceHighEmphasis(from.getOnSurfaceHighEmphasis())
    setOnSurfaceMediumEmphasis(from.getOnSurfaceMediumEmphasis())
    setOnSurfaceDisabled(from.getOnSurfaceDisabled())
    setPrimaryText(from.getPrimaryText())
    setSecondaryText(from.getSecondaryText())
    setTertiaryText(from.getTertiaryText())
    setQuaternaryText(from.getQuaternaryText())
    setQuinaryText(from.getQuinaryText())
    setActiveText(from.getActiveText())
    setLightShimmer(from.getLightShimmer())
    setMediumShimmer(from.getMediumShimmer())
    setDarkShimmer(from.getDarkShimmer())
    setOnPrimary(from.getOnPrimary())
    setOnSecondary(from.getOnSecondary())
    setOnError(from.getOnError())
    setOnBackground(from.getOnBackground())
    setOnSurface(from.getOnSurface())
    setOutline(from.getOutline())
    setSurfaceVariant(from.getSurfaceVariant())
    setOnSurfaceVariant(from.getOnSurfaceVariant())
    setTertiary(from.getTertiary())
    setOnTertiary(from.getOnTertiary())
    setDivider(from.getDivider())
    setScrim(from.getScrim())
    setAccent(from.getAccent())
    setSuccess(from.getSuccess())
    setLink(from.getLink())
}
