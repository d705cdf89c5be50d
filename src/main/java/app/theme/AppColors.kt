/*
 * Holds an app colour palette as one Compose snapshot state per colour, so composables that read a
 * colour through its getter recompose when a setter changes it. The constructor seeds every state,
 * the get/set pairs read and write them, copy builds an independent instance from current values
 * plus chosen overrides, and the companion supplies one shared light and one shared dark instance.
 * Because instances are mutable and shared, a setter called on a preset changes the colour seen by
 * every reader of that preset, not by one screen.
 */
package app.theme

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

/**
 * Every constructor parameter is only a starting value: it is stored into a private MutableState
 * of the same name and not kept otherwise, so the instance's current colours always come from the
 * states. Adding a colour needs four matching edits (the parameter, the state field, a get/set
 * pair, and a parameter plus argument in copy), and both presets must pass it too, since no
 * constructor parameter has a default.
 */
class AppColors(
    isLight: Boolean,
    background: Color,
    surface: Color,
    primary: Color,
    onPrimary: Color,
    secondary: Color,
    onSecondary: Color,
    error: Color,
    onError: Color,
    onBackground: Color,
    onSurface: Color,
    outline: Color,
    surfaceVariant: Color,
    onSurfaceVariant: Color,
    tertiary: Color,
    onTertiary: Color,
    divider: Color,
    scrim: Color,
    accent: Color,
    success: Color,
    warning: Color,
    link: Color,
    successBackground: Color,
    successText: Color,
    menuBackground: Color,
    onSurfaceHighEmphasis: Color,
    onSurfaceMediumEmphasis: Color,
    onSurfaceDisabled: Color,
    primaryText: Color,
    secondaryText: Color,
    tertiaryText: Color,
    quaternaryText: Color,
    quinaryText: Color,
    activeText: Color,
    lightShimmer: Color,
    mediumShimmer: Color,
    darkShimmer: Color,
) {
    /**
     * Inside these initialisers the bare name refers to the constructor parameter, not to the
     * property being declared, which is how each state gets its starting value.
     * structuralEqualityPolicy treats a write that is equal (==) to the held value as no change,
     * so re-setting the same value, for example setIsLight(true) while it is already true, causes
     * no recomposition. Color compares by its packed value, so two Colors built from the same
     * number count as equal.
     */
    private val isLight: MutableState<Boolean> = mutableStateOf(isLight, structuralEqualityPolicy())
    private val background: MutableState<Color> = mutableStateOf(background, structuralEqualityPolicy())
    private val surface: MutableState<Color> = mutableStateOf(surface, structuralEqualityPolicy())
    private val primary: MutableState<Color> = mutableStateOf(primary, structuralEqualityPolicy())
    private val onPrimary: MutableState<Color> = mutableStateOf(onPrimary, structuralEqualityPolicy())
    private val secondary: MutableState<Color> = mutableStateOf(secondary, structuralEqualityPolicy())
    private val onSecondary: MutableState<Color> = mutableStateOf(onSecondary, structuralEqualityPolicy())
    private val error: MutableState<Color> = mutableStateOf(error, structuralEqualityPolicy())
    private val onError: MutableState<Color> = mutableStateOf(onError, structuralEqualityPolicy())
    private val onBackground: MutableState<Color> = mutableStateOf(onBackground, structuralEqualityPolicy())
    private val onSurface: MutableState<Color> = mutableStateOf(onSurface, structuralEqualityPolicy())
    private val outline: MutableState<Color> = mutableStateOf(outline, structuralEqualityPolicy())
    private val surfaceVariant: MutableState<Color> = mutableStateOf(surfaceVariant, structuralEqualityPolicy())
    private val onSurfaceVariant: MutableState<Color> = mutableStateOf(onSurfaceVariant, structuralEqualityPolicy())
    private val tertiary: MutableState<Color> = mutableStateOf(tertiary, structuralEqualityPolicy())
    private val onTertiary: MutableState<Color> = mutableStateOf(onTertiary, structuralEqualityPolicy())
    private val divider: MutableState<Color> = mutableStateOf(divider, structuralEqualityPolicy())
    private val scrim: MutableState<Color> = mutableStateOf(scrim, structuralEqualityPolicy())
    private val accent: MutableState<Color> = mutableStateOf(accent, structuralEqualityPolicy())
    private val success: MutableState<Color> = mutableStateOf(success, structuralEqualityPolicy())
    private val warning: MutableState<Color> = mutableStateOf(warning, structuralEqualityPolicy())
    private val link: MutableState<Color> = mutableStateOf(link, structuralEqualityPolicy())
    private val successBackground: MutableState<Color> = mutableStateOf(successBackground, structuralEqualityPolicy())
    private val successText: MutableState<Color> = mutableStateOf(successText, structuralEqualityPolicy())
    private val menuBackground: MutableState<Color> = mutableStateOf(menuBackground, structuralEqualityPolicy())
    private val onSurfaceHighEmphasis: MutableState<Color> = mutableStateOf(onSurfaceHighEmphasis, structuralEqualityPolicy())
    private val onSurfaceMediumEmphasis: MutableState<Color> = mutableStateOf(onSurfaceMediumEmphasis, structuralEqualityPolicy())
    private val onSurfaceDisabled: MutableState<Color> = mutableStateOf(onSurfaceDisabled, structuralEqualityPolicy())
    private val primaryText: MutableState<Color> = mutableStateOf(primaryText, structuralEqualityPolicy())
    private val secondaryText: MutableState<Color> = mutableStateOf(secondaryText, structuralEqualityPolicy())
    private val tertiaryText: MutableState<Color> = mutableStateOf(tertiaryText, structuralEqualityPolicy())
    private val quaternaryText: MutableState<Color> = mutableStateOf(quaternaryText, structuralEqualityPolicy())
    private val quinaryText: MutableState<Color> = mutableStateOf(quinaryText, structuralEqualityPolicy())
    private val activeText: MutableState<Color> = mutableStateOf(activeText, structuralEqualityPolicy())
    private val lightShimmer: MutableState<Color> = mutableStateOf(lightShimmer, structuralEqualityPolicy())
    private val mediumShimmer: MutableState<Color> = mutableStateOf(mediumShimmer, structuralEqualityPolicy())
    private val darkShimmer: MutableState<Color> = mutableStateOf(darkShimmer, structuralEqualityPolicy())

    /**
     * Each getter returns the state's current value and, when called during composition or under a
     * snapshot observer, records a read of that one state; each setter writes it in the current
     * snapshot. Only readers of the changed state are invalidated: setAccent affects code that
     * called getAccent but not code that only called getError.
     */
    fun getAccent() = accent.value
    fun setAccent(value: Color) {
        accent.value = value
    }

    fun getError() = error.value
    fun setError(value: Color) {
        error.value = value
    }

    /**
     * isLight is held the same way as the colours, and changing it alters no colour value, so
     * switching a palette between light and dark means updating the colours separately or swapping
     * in another instance.
     */
    fun getIsLight() = isLight.value
    fun setIsLight(value: Boolean) {
        isLight.value = value
    }

    fun getLink() = link.value
    fun setLink(value: Color) {
        link.value = value
    }

    fun getSecondary() = secondary.value
    fun setSecondary(value: Color) {
        secondary.value = value
    }

    fun getSuccess() = success.value
    fun setSuccess(value: Color) {
        success.value = value
    }

    fun getWarning() = warning.value
    fun setWarning(value: Color) {
        warning.value = value
    }

    fun getOnBackground() = onBackground.value
    fun setOnBackground(value: Color) {
        onBackground.value = value
    }

    fun getOnSurface() = onSurface.value
    fun setOnSurface(value: Color) {
        onSurface.value = value
    }

    fun getSurfaceVariant() = surfaceVariant.value
    fun setSurfaceVariant(value: Color) {
        surfaceVariant.value = value
    }

    fun getOutline() = outline.value
    fun setOutline(value: Color) {
        outline.value = value
    }

    /**
     * A setter changes only the instance it is called on; calling it on lightColors or darkColors
     * mutates the single preset object the companion holds, so every caller that obtained that
     * preset sees the new value.
     */
    fun getBackground() = background.value
    fun setBackground(value: Color) {
        background.value = value
    }

    fun getOnSurfaceVariant() = onSurfaceVariant.value
    fun setOnSurfaceVariant(value: Color) {
        onSurfaceVariant.value = value
    }

    fun getDivider() = divider.value
    fun setDivider(value: Color) {
        divider.value = value
    }

    fun getScrim() = scrim.value
    fun setScrim(value: Color) {
        scrim.value = value
    }

    fun getSurface() = surface.value
    fun setSurface(value: Color) {
        surface.value = value
    }

    fun getTertiary() = tertiary.value
    fun setTertiary(value: Color) {
        tertiary.value = value
    }

    fun getPrimary() = primary.value
    fun setPrimary(value: Color) {
        primary.value = value
    }

    fun getOnPrimary() = onPrimary.value
    fun setOnPrimary(value: Color) {
        onPrimary.value = value
    }

    fun getOnError() = onError.value
    fun setOnError(value: Color) {
        onError.value = value
    }

    fun getOnTertiary() = onTertiary.value
    fun setOnTertiary(value: Color) {
        onTertiary.value = value
    }

    fun getOnSecondary() = onSecondary.value
    fun setOnSecondary(value: Color) {
        onSecondary.value = value
    }

    fun getSuccessBackground() = successBackground.value
    fun setSuccessBackground(value: Color) {
        successBackground.value = value
    }

    fun getSuccessText() = successText.value
    fun setSuccessText(value: Color) {
        successText.value = value
    }

    fun getMenuBackground() = menuBackground.value
    fun setMenuBackground(value: Color) {
        menuBackground.value = value
    }

    fun getOnSurfaceHighEmphasis() = onSurfaceHighEmphasis.value
    fun setOnSurfaceHighEmphasis(value: Color) {
        onSurfaceHighEmphasis.value = value
    }

    fun getOnSurfaceMediumEmphasis() = onSurfaceMediumEmphasis.value
    fun setOnSurfaceMediumEmphasis(value: Color) {
        onSurfaceMediumEmphasis.value = value
    }

    fun getOnSurfaceDisabled() = onSurfaceDisabled.value
    fun setOnSurfaceDisabled(value: Color) {
        onSurfaceDisabled.value = value
    }

    /**
     * primaryText through quinaryText are five independent states; no getter computes one from
     * another or from onSurface, so keeping the tiers consistent is up to whoever constructs or
     * sets them.
     */
    fun getPrimaryText() = primaryText.value
    fun setPrimaryText(value: Color) {
        primaryText.value = value
    }

    fun getSecondaryText() = secondaryText.value
    fun setSecondaryText(value: Color) {
        secondaryText.value = value
    }

    fun getTertiaryText() = tertiaryText.value
    fun setTertiaryText(value: Color) {
        tertiaryText.value = value
    }

    fun getQuaternaryText() = quaternaryText.value
    fun setQuaternaryText(value: Color) {
        quaternaryText.value = value
    }

    fun getQuinaryText() = quinaryText.value
    fun setQuinaryText(value: Color) {
        quinaryText.value = value
    }

    fun getActiveText() = activeText.value
    fun setActiveText(value: Color) {
        activeText.value = value
    }

    fun getLightShimmer() = lightShimmer.value
    fun setLightShimmer(value: Color) {
        lightShimmer.value = value
    }

    fun getMediumShimmer() = mediumShimmer.value
    fun setMediumShimmer(value: Color) {
        mediumShimmer.value = value
    }

    /**
     * The three shimmer colours are stored and exposed like every other colour; nothing here
     * derives one from another, so each must be set on its own.
     */
    fun getDarkShimmer() = darkShimmer.value
    fun setDarkShimmer(value: Color) {
        darkShimmer.value = value
    }

    /**
     * Defaults are evaluated only for omitted arguments, each by calling the matching getter at
     * call time, so copy() with no arguments snapshots the current values into a new instance with
     * its own fresh MutableStates; later setters on either object do not affect the other.
     * Example: darkColors.copy(accent = x) returns a palette whose accent is x while isLight and
     * the other 35 colours equal darkColors' current values. Called during composition, the
     * evaluated defaults read those states, registering the caller as their reader.
     */
    fun copy(
        isLight: Boolean = getIsLight(),
        background: Color = getBackground(),
        surface: Color = getSurface(),
        primary: Color = getPrimary(),
        onPrimary: Color = getOnPrimary(),
        secondary: Color = getSecondary(),
        onSecondary: Color = getOnSecondary(),
        error: Color = getError(),
        onError: Color = getOnError(),
        onBackground: Color = getOnBackground(),
        onSurface: Color = getOnSurface(),
        outline: Color = getOutline(),
        surfaceVariant: Color = getSurfaceVariant(),
        onSurfaceVariant: Color = getOnSurfaceVariant(),
        tertiary: Color = getTertiary(),
        onTertiary: Color = getOnTertiary(),
        divider: Color = getDivider(),
        scrim: Color = getScrim(),
        accent: Color = getAccent(),
        success: Color = getSuccess(),
        warning: Color = getWarning(),
        link: Color = getLink(),
        successBackground: Color = getSuccessBackground(),
        successText: Color = getSuccessText(),
        menuBackground: Color = getMenuBackground(),
        onSurfaceHighEmphasis: Color = getOnSurfaceHighEmphasis(),
        onSurfaceMediumEmphasis: Color = getOnSurfaceMediumEmphasis(),
        onSurfaceDisabled: Color = getOnSurfaceDisabled(),
        primaryText: Color = getPrimaryText(),
        secondaryText: Color = getSecondaryText(),
        tertiaryText: Color = getTertiaryText(),
        quaternaryText: Color = getQuaternaryText(),
        quinaryText: Color = getQuinaryText(),
        activeText: Color = getActiveText(),
        lightShimmer: Color = getLightShimmer(),
        mediumShimmer: Color = getMediumShimmer(),
        darkShimmer: Color = getDarkShimmer()
    ) = AppColors(
        isLight = isLight,
        background = background,
        surface = surface,
        primary = primary,
        onPrimary = onPrimary,
        secondary = secondary,
        onSecondary = onSecondary,
        error = error,
        onError = onError,
        onBackground = onBackground,
        onSurface = onSurface,
        outline = outline,
        surfaceVariant = surfaceVariant,
        onSurfaceVariant = onSurfaceVariant,
        tertiary = tertiary,
        onTertiary = onTertiary,
        divider = divider,
        scrim = scrim,
        accent = accent,
        success = success,
        warning = warning,
        link = link,
        successBackground = successBackground,
        successText = successText,
        menuBackground = menuBackground,
        onSurfaceHighEmphasis = onSurfaceHighEmphasis,
        onSurfaceMediumEmphasis = onSurfaceMediumEmphasis,
        onSurfaceDisabled = onSurfaceDisabled,
        primaryText = primaryText,
        secondaryText = secondaryText,
        tertiaryText = tertiaryText,
        quaternaryText = quaternaryText,
        quinaryText = quinaryText,
        activeText = activeText,
        lightShimmer = lightShimmer,
        mediumShimmer = mediumShimmer,
        darkShimmer = darkShimmer
    )

    /**
     * The companion is named Presets, so its members are reachable both as AppColors.lightColors
     * and as AppColors.Presets.lightColors. Each preset is built once when the companion is
     * initialised, and the same mutable instance is returned to every caller; use copy to get a
     * palette that can be changed without affecting anyone else.
     */
    companion object Presets {
        // Each Color argument is a packed 0xAARRGGBB number written in decimal. Literals with an L
        // suffix go to the Color(Long) factory, while those without it, such as the surfaceVariant
        // value, fit in Int and call Color(Int); both read the same alpha, red, green, blue
        // layout. Arguments are passed by name, so their order here need not match the
        // constructor's.
        val lightColors = AppColors(
            isLight = true,
            // BACKGROUND & SURFACES
            background = Color(4283479541L),
            surface = Color(4283924658L),

            // BRAND
            primary = Color(4283949511L),
            onPrimary = Color(4278222959L),
            secondary = Color(4294081935L),
            onSecondary = Color(4294948685L),

            // FUNCTIONAL COLORS
            error = Color(4280229924L),
            onError = Color(4280229924L),

            // TYPOGRAPHY
            onBackground = Color(4280953647L),
            onSurface = Color(3741319167L),

            outline = Color(2583691263L),
            surfaceVariant = Color(1644167167),
            onSurfaceVariant = Color(3741319167L),

            // TERTIARY
            tertiary = Color(2583691263L),
            onTertiary = Color(1644167167),

            // UTILITY
            divider = Color(687865855),
            scrim = Color(4279966491L),

            // ADDITIONAL COLORS
            accent = Color(4283479541L),
            success = Color(4282269246L),
            warning = Color(4282269246L),
            link = Color(4288453788L),

            // TEXT TIERS, MENU AND SHIMMER
            successBackground = Color(4283949511L),
            successText = Color(4278222959L),
            menuBackground = Color(4280953647L),
            onSurfaceHighEmphasis = Color(3741319167L),
            onSurfaceMediumEmphasis = Color(2583691263L),
            onSurfaceDisabled = Color(1644167167),
            primaryText = Color(3741319167L),
            secondaryText = Color(2583691263L),
            tertiaryText = Color(1644167167),
            quaternaryText = Color(687865855),
            quinaryText = Color(4279966491L),
            activeText = Color(4283479541L),
            lightShimmer = Color(4282269246L),
            mediumShimmer = Color(4282269246L),
            darkShimmer = Color(4288453788L),
        )
        // The dark preset passes the same named arguments with isLight set to false; neither
        // preset is derived from the other, so a colour added to the class needs a value in each
        // of them.
        val darkColors = AppColors(
            isLight = false,
            // BACKGROUND & SURFACES
            background = Color(4278430196L),
            surface = Color(4279058279L),

            // BRAND
            primary = Color(4278231949L),
            onPrimary = Color(4278222959L),
            secondary = Color(4291827250L),
            onSecondary = Color(4294551589L),

            // FUNCTIONAL COLORS
            error = Color(4294967295L),
            onError = Color(4294967295L),

            // TYPOGRAPHY
            onBackground = Color(4294309365L),
            onSurface = Color(4279966491L),

            outline = Color(4284967023L),
            surfaceVariant = Color(4290493896L),
            onSurfaceVariant = Color(4279966491L),

            // TERTIARY
            tertiary = Color(4284967023L),
            onTertiary = Color(4290493896L),

            // UTILITY
            divider = Color(4292401896L),
            scrim = Color(4294967295L),

            // ADDITIONAL COLORS
            accent = Color(4278430196L),
            success = Color(4293256677L),
            warning = Color(4291085508L),
            link = Color(4288453788L),

            // TEXT TIERS, MENU AND SHIMMER
            successBackground = Color(4278231949L),
            successText = Color(4278222959L),
            menuBackground = Color(4294309365L),
            onSurfaceHighEmphasis = Color(4279966491L),
            onSurfaceMediumEmphasis = Color(4284967023L),
            onSurfaceDisabled = Color(4290493896L),
            primaryText = Color(4279966491L),
            secondaryText = Color(4284967023L),
            tertiaryText = Color(4290493896L),
            quaternaryText = Color(4292401896L),
            quinaryText = Color(4294967295L),
            activeText = Color(4278430196L),
            lightShimmer = Color(4293256677L),
            mediumShimmer = Color(4291085508L),
            darkShimmer = Color(4288453788L),
        )
    }
}
