package contract

import cf.FilterOption
import cf.FilterType

/**
 * The filter side of an issue list presenter: which filters the list offers, the chosen options,
 * and the reload when they change.
 */
interface FilterPresenter2 {
    var filterOptions: List<FilterOption>?
    val filterTypes: List<FilterType>
    fun onFilterChanged()
}
