package event

import cf.FilterOption

/**
 * The filter dialog as its menu and value lists see it: a filter opened, a value picked (null
 * closes the list unchanged), apply and reset.
 */
interface OnFilterMenuListener {
    /**
     * Called when a filter's row is tapped, before any value is chosen.
     */
    fun onOptionMenuSelected(menuOptionSelected: FilterOption)
    fun onFilterSelected(option: FilterOption?)
    fun onApplyClicked()
    fun onResetClicked()
}
