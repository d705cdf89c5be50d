/*
 * Gives composable code one place to read the current colours, typography and shapes; each getter
 * returns .current of the matching getLocal function's result and, being read-only, writes nothing
 * to the composition.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

object ThemeAccessor {
    val colors: AppColors
        @Composable
        @ReadOnlyComposable
        get() = getLocalAppColors().current
    val typography: CalnovoTypography
        @Composable
        @ReadOnlyComposable
        get() = getLocalTypography().current
    val shapes: AppShapes
        @Composable
        @ReadOnlyComposable
        get() = getLocalShapes().current
}
