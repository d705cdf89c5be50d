/*
 * Bundles four corner shapes with rounded defaults of 4, 4, 0 and 2 dp. As a data class, its
 * equality, hashCode and copy cover all four shapes even though they are private; the getters
 * expose them, and toString labels the output Shapes(...).
 */
package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

data class AppShapes(
    private val small: androidx.compose.foundation.shape.CornerBasedShape = RoundedCornerShape(4.dp),
    private val medium: androidx.compose.foundation.shape.CornerBasedShape = RoundedCornerShape(4.dp),
    private val large: androidx.compose.foundation.shape.CornerBasedShape = RoundedCornerShape(0.dp),
    private val card: androidx.compose.foundation.shape.CornerBasedShape = RoundedCornerShape(2.dp)
) {
    fun getSmall() = small
    fun getMedium() = medium
    fun getLarge() = large
    fun getCard() = card

    override fun toString() = "Shapes(small=$small, medium=$medium, large=$large, card=$card)"
}
