/*
 * Wraps content in the app theme: it provides palette, typography and shapes through their
 * composition locals, sets the default content color to primary text, and nests MaterialTheme so
 * Material components read the same values.
 */
package app.theme

import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember

@Composable
public fun provideAppTheme(
    colors: AppColors = rememberAppColors(),
    typography: CalnovoTypography = CalnovoTypography.DEFAULT,
    shapes: AppShapes = AppShapes(),
    content: @Composable () -> Unit
) {
    // One instance is kept across recompositions and refreshed with the given colors.
    val themeColors = remember { colors.copy() }.apply {
        // Runs on every recomposition, so the provided instance takes on new colors without being
        // replaced.
        copyColors(colors)
    }

    CompositionLocalProvider(
        getLocalAppColors() provides themeColors,
        getLocalTypography() provides typography,
        getLocalShapes() provides shapes,
        LocalContentColor provides themeColors.getPrimaryText(),
    ) {
        MaterialTheme(
            colors = themeColors.toMaterialColors(),
            typography = typography.toMaterialTypography(),
            shapes = shapes.toMaterialShapes(),
            content = content
        )
    }
}
