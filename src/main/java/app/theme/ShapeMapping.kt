/*
 * Carries the app's shapes through a composition local that falls back to a default AppShapes when
 * nothing is provided, and maps their small, medium and large sizes into Material Shapes.
 */
package app.theme

import androidx.compose.material.Shapes
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

private val localShapes: ProvidableCompositionLocal<AppShapes> = staticCompositionLocalOf { AppShapes() }

public fun getLocalShapes(): ProvidableCompositionLocal<AppShapes> = localShapes

public fun AppShapes.toMaterialShapes(): Shapes {
    return Shapes(
        small = getSmall(),
        medium = getMedium(),
        large = getLarge()
    )
}
