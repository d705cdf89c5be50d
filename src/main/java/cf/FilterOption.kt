package cf

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One choice of a filter: its type and the chosen value (a category id or a language code, or
 * "Default" for "all").
 */
@Parcelize
data class FilterOption(
    val type: FilterType,
    val value: FilterOptionValue
) : Parcelable

/**
 * A category filter uses the category id for both code and displayName.
 */
@Parcelize
data class FilterOptionValue(
    val code: String,
    val displayName: String
) : Parcelable
