/*
 * Builds four reader palettes, each a copy of a shared preset with only background, surface and
 * the text and emphasis colors replaced from color resources; every other field keeps the preset's
 * value. Dark and grey start from the dark preset and light and sepia from the light one, so
 * fields not passed to copy, such as isLight, come from that base. Each function is composable
 * because colorResource reads the current resources during composition, so a theme can only be
 * built inside a composition.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.horticulture.magazine.R.color as ColorRes

public object ReaderThemes {
    /**
     * In each theme surface reuses the background resource, onSurfaceHighEmphasis reuses the
     * primary text resource, and medium emphasis and disabled use the secondary and tertiary text
     * resources, so surface colors and the text ladder stay in step.
     */
    @Composable
    public fun darkTheme(): AppColors =
        AppColors.Presets.darkColors.copy(
            background = colorResource(ColorRes.reader_dark_background),
            surface = colorResource(ColorRes.reader_dark_background),
            onSurfaceHighEmphasis = colorResource(ColorRes.reader_dark_primary_text),
            onSurfaceMediumEmphasis = colorResource(ColorRes.zsdk_secondary_text_dark),
            onSurfaceDisabled = colorResource(ColorRes.zsdk_tertiary_text_dark),
            primaryText = colorResource(ColorRes.reader_dark_primary_text),
            secondaryText = colorResource(ColorRes.zsdk_secondary_text_dark),
            tertiaryText = colorResource(ColorRes.zsdk_tertiary_text_dark),
            quaternaryText = colorResource(ColorRes.zsdk_quaternary_text_dark),
            quinaryText = colorResource(ColorRes.zsdk_quinary_text_dark),
        )

    @Composable
    public fun lightTheme(): AppColors =
        AppColors.Presets.lightColors.copy(
            background = colorResource(ColorRes.reader_light_background),
            surface = colorResource(ColorRes.reader_light_background),
            onSurfaceHighEmphasis = colorResource(ColorRes.reader_light_primary_text),
            onSurfaceMediumEmphasis = colorResource(ColorRes.zsdk_secondary_text_light),
            onSurfaceDisabled = colorResource(ColorRes.zsdk_tertiary_text_light),
            primaryText = colorResource(ColorRes.reader_light_primary_text),
            secondaryText = colorResource(ColorRes.zsdk_secondary_text_light),
            tertiaryText = colorResource(ColorRes.zsdk_tertiary_text_light),
            quaternaryText = colorResource(ColorRes.zsdk_quaternary_text_light),
            quinaryText = colorResource(ColorRes.zsdk_quinary_text_light),
        )

    /**
     * Grey is built on the dark preset, so apart from the fields listed here it matches the dark
     * base, isLight included.
     */
    @Composable
    public fun greyTheme(): AppColors =
        AppColors.Presets.darkColors.copy(
            background = colorResource(ColorRes.reader_grey_background),
            surface = colorResource(ColorRes.reader_grey_background),
            onSurfaceHighEmphasis = colorResource(ColorRes.reader_grey_primary_text),
            onSurfaceMediumEmphasis = colorResource(ColorRes.zsdk_secondary_text_gray),
            onSurfaceDisabled = colorResource(ColorRes.zsdk_tertiary_text_gray),
            primaryText = colorResource(ColorRes.reader_grey_primary_text),
            secondaryText = colorResource(ColorRes.zsdk_secondary_text_gray),
            tertiaryText = colorResource(ColorRes.zsdk_tertiary_text_gray),
            quaternaryText = colorResource(ColorRes.zsdk_quaternary_text_gray),
            quinaryText = colorResource(ColorRes.zsdk_quinary_text_gray),
        )

    /**
     * Sepia, like lightTheme, starts from the light preset and swaps in its own background and
     * text resources.
     */
    @Composable
    public fun sepiaTheme(): AppColors =
        AppColors.Presets.lightColors.copy(
            background = colorResource(ColorRes.reader_sepia_background),
            surface = colorResource(ColorRes.reader_sepia_background),
            onSurfaceHighEmphasis = colorResource(ColorRes.reader_sepia_primary_text),
            onSurfaceMediumEmphasis = colorResource(ColorRes.zsdk_secondary_text_sepia),
            onSurfaceDisabled = colorResource(ColorRes.zsdk_tertiary_text_sepia),
            primaryText = colorResource(ColorRes.reader_sepia_primary_text),
            secondaryText = colorResource(ColorRes.zsdk_secondary_text_sepia),
            tertiaryText = colorResource(ColorRes.zsdk_tertiary_text_sepia),
            quaternaryText = colorResource(ColorRes.zsdk_quaternary_text_sepia),
            quinaryText = colorResource(ColorRes.zsdk_quinary_text_sepia),
        )
}
