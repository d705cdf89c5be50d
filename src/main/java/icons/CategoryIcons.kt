package icons

import androidx.annotation.DrawableRes
import com.horticulture.magazine.R

/** The icon drawn for a catalogue category, by category id; categories without one get null. */
object CategoryIcons {

    /**
     * Ids other than these give null. A new category icon needs only an entry here.
     */
    private val icons = mapOf(
        10 to R.drawable.library_ic_category_gardening,
        11 to R.drawable.library_ic_category_food,
        12 to R.drawable.library_ic_category_travel
    )

    @DrawableRes
    fun getCategoryIcon(categoryId: Int): Int? = icons[categoryId]
}
