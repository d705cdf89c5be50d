package com.calnovo.baseapplication.issue.presentation.view.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import cf.FilterOption
import com.calnovo.baseapplication.issue.presentation.view.custom.FilterMenuDialog
import com.calnovo.core.presentation.view.CalnovoToolbar
import com.horticulture.magazine.R
import contract.FilterPresenter2
import java.lang.ref.WeakReference
import listener.FilterChangedListener

/**
 * The filter action of an issue list's toolbar: it opens the filter dialog with the list's filter
 * types and chosen options, and applies what the dialog returns to the list's presenter. The
 * action is enabled once the list has shown data, and can be turned off (e.g. while a sort that
 * can't be filtered is chosen).
 */
class FilterComponent(
    private val activity: WeakReference<IssueListActivity>,
    private val presenter: FilterPresenter2,
    toolbar: CalnovoToolbar
) : FilterChangedListener {

    /**
     * Turning filters off hides the action. Having no data only disables it.
     */
    private var filtersEnabled = true
    private var hasData = false

    /** The action goes in through the activity's menu, which the action bar rebuilds. */
    private val filterMenu = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menu.add(0, R.id.toolbar_filter, 0, R.string.filter_list_title).apply {
                setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                // Enabled needs both flags. Visibility follows filtersEnabled alone.
                isEnabled = hasData && filtersEnabled
                isVisible = filtersEnabled
            }
        }

        // Returns false for other items, so the activity's other menu handlers still receive them.
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
            (menuItem.itemId == R.id.toolbar_filter).also { if (it) openFilterDialog() }
    }

    init {
        activity.get()?.addMenuProvider(filterMenu)
        // A dialog that survived recreation still points at the destroyed activity's component.
        findDialog()?.setOnFilterChangedListener(this)
    }

    private fun findDialog(): FilterMenuDialog? =
        activity.get()?.supportFragmentManager?.findFragmentByTag(FilterMenuDialog.TAG) as? FilterMenuDialog

    private fun openFilterDialog() {
        // The activity is held weakly; once it is gone, a tap opens nothing.
        val host = activity.get() ?: return
        // A second tap while the dialog is showing must not stack another one.
        if (findDialog() != null) return
        FilterMenuDialog.newInstance(presenter.filterTypes, presenter.filterOptions).apply {
            show(host.supportFragmentManager, FilterMenuDialog.TAG)
        }
        // The dialog's presenter exists once it is attached, which show() does when it commits.
        host.supportFragmentManager.executePendingTransactions()
        findDialog()?.setOnFilterChangedListener(this)
    }

    override fun onApplyClicked(filterOptions: List<FilterOption>) {
        presenter.applyFilters(filterOptions)
    }

    fun clearFilters() {
        presenter.applyFilters(null)
    }

    fun onShowData() {
        hasData = true
        // invalidateMenu reruns onCreateMenu, which is where the flags take effect.
        activity.get()?.invalidateMenu()
    }

    fun setFiltersEnabled(enabled: Boolean) {
        filtersEnabled = enabled
        activity.get()?.invalidateMenu()
    }

    fun onSaveInstanceState(bundle: Bundle) {
        // Nothing is saved while no options are chosen, and restore then returns early.
        presenter.filterOptions?.let { bundle.putParcelableArrayList(FILTER_OPTIONS, ArrayList(it)) }
    }

    fun onRestoreSavedState(bundle: Bundle) {
        val options = bundle.getParcelableArrayList<FilterOption>(FILTER_OPTIONS) ?: return
        // Both get the restored options, so the next load and the next dialog show the same
        // selection.
        presenter.filterableIssueListInteractor.filterOptions = options
        presenter.filterOptions = options
    }

    private companion object {
        const val FILTER_OPTIONS = "FILTER_OPTIONS"
    }
}
