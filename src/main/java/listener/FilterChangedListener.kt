package listener

import cf.FilterOption

/**
 * Told the options chosen when the filter dialog's apply button is pressed.
 */
interface FilterChangedListener {
    /**
     * Receives every chosen option at once, not one per change.
     */
    fun onApplyClicked(filterOptions: List<FilterOption>)
}
