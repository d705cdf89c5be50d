package cf

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What an issue list can be filtered by.
 */
@Parcelize
enum class FilterType : Parcelable {
    /**
     * The category presenter sets Category itself; its users only pick Language.
     */
    Category,
    Language
}
