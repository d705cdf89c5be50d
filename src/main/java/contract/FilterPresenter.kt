package contract

import cf.FilterOption
import listener.FilterChangedListener

/**
 * The filter dialog's presenter: the options being edited, the values of each filter, apply and
 * reset.
 */
interface FilterPresenter {
    /**
     * Applying and resetting act on this list.
     */
    var filterOptions: ArrayList<FilterOption>
    fun loadData()
    fun onApplyFilters()
    fun onFilterSelected(option: FilterOption)
    fun onResetFilters()
    fun openFilterOptions(filterOption: FilterOption)
    /**
     * Pair with unregisterOnFilterChangedListener so the presenter holds no listener after the
     * dialog goes.
     */
    fun registerOnFilterChangedListener(onFilterChangedListener: FilterChangedListener)
    fun unregisterOnFilterChangedListener()
}
