/*
 * Checks that copyColors writes every color of one AppColors into another in place. It reads the
 * colors through reflection on the class's public no-argument getters.
 */
package app.theme

import androidx.compose.ui.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CopyColorsTest {
    /**
     * Each public getter with no parameters except getClass counts as a slot, keyed by its getter
     * name.
     */
    private fun slots(colors: AppColors) = AppColors::class.java.methods
        .filter { (it.name.startsWith("get") && it.name != "getClass") && it.parameterCount == 0 }
        .associate { it.name to it.invoke(colors) }

    @Test
    fun copyColorsOverwritesEverySlotInPlace() {
        val kept = AppColors.Presets.lightColors.copy()
        // the presets share these four values; every slot must differ before the copy
        val from = AppColors.Presets.darkColors.copy(
            link = Color.Red, onPrimary = Color.Green, successText = Color.Blue, darkShimmer = Color.Magenta
        )
        // Without this check, a slot that copyColors skipped could already hold the same value,
        // and the final equality would still pass.
        assertTrue(slots(kept).all { (name, value) -> slots(from)[name] != value })

        kept.copyColors(from)

        // Pins the slot count at 37, so adding a color to AppColors fails this test until the
        // number is raised.
        assertEquals(37, slots(kept).size)
        assertEquals(slots(from), slots(kept))
    }
}
