package sort

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The orders a category's issue list can be sorted in; filters are off while Recommended is
 * chosen.
 */
@Parcelize
enum class SortType : Parcelable {
    /**
     * Parcelable so a chosen order can travel in bundles and saved state.
     */
    MostPopular,
    Recommended,
    Alphabetical
}
