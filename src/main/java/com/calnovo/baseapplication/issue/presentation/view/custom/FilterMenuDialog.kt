/*
 * Shows a filter screen whose child container holds either the top-level menu or a value list for
 * one chosen filter. The injected presenter holds the filter state and calls back through
 * showFilterOptions and updateFilters. Choosing a menu item is passed to
 * presenter.openFilterOptions. When the presenter calls showFilterOptions, the menu is replaced by
 * a FilterItemsFragment on the back stack and the header switches to submenu mode. Choosing a
 * value or closing the submenu goes through onFilterSelected, which forwards any chosen option,
 * pops back to the menu and restores the menu header. The arguments carry the initial types and
 * selections, which are exposed through getFilterTypes and getRestoredOptions.
 */
package com.calnovo.baseapplication.issue.presentation.view.custom

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.horticulture.magazine.R
import contract.FilterMenuView
import contract.FilterPresenter
import app.binding.FilterIssuesDialogBinding
import javax.inject.Inject
import listener.FilterChangedListener
import event.OnFilterMenuListener
import cf.FilterOption
import cf.FilterType

class FilterMenuDialog : FilterBaseFragment(),
    FilterMenuView,
    OnFilterMenuListener {

    private var _binding: FilterIssuesDialogBinding? = null
    private val binding get() = _binding!!

    @Inject lateinit var presenter: FilterPresenter
    /**
     * Kept so that updateFilters can refresh the menu while a submenu covers it. It is null until
     * showFilterMenuFragment runs or the restored fragment is found.
     */
    private var filterMenuFragment: FilterMenuFragment? = null

    companion object {
        val TAG: String = FilterMenuDialog::class.java.simpleName
        private const val MENU_TAG = "filter_menu"

        @JvmStatic
        fun newInstance(
            filterOptions: List<FilterType>?,
            selectedOption: List<FilterOption>?
        ): FilterMenuDialog {
            val fragment = FilterMenuDialog()
            val bundle = Bundle().apply {
                // Each list is stored only when it is non-null, so the matching getter returns
                // null when the caller passed null. The keys must match those read in
                // getFilterTypes and getRestoredOptions.
                selectedOption?.let { putParcelableArrayList("ARGS_FILTER_OPTIONS", ArrayList(it)) }
                filterOptions?.let { putParcelableArrayList("ARGS_FILTER_TYPES", ArrayList(it)) }
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Puts the header in top-level mode: reset is active, and the close listener, image and
     * subtitle are cleared.
     */
    private fun hideSubmenuTitles() {
        binding.zbshHeader.apply {
            setTitle(getString(R.string.filter_list_title))
            setResetListener { onResetClicked() }
            setCloseListener(null)
            setImage(null)
            setSubTitle(null)
        }
    }

    private fun showFilterMenuFragment() {

        // Built from presenter.filterOptions as they are at this moment. Later changes reach it
        // through updateFilters.
        filterMenuFragment = FilterMenuFragment.newInstance(presenter.filterOptions)

        // The menu is added without a back stack entry, so it forms the base that popping a
        // submenu returns to.
        childFragmentManager
            .beginTransaction()
            .add(
                binding.filterFragmentContainerView.id,
                filterMenuFragment!!,
                MENU_TAG
            )
            .commit()
    }

    /**
     * Puts the header in submenu mode. Reset is disabled, and close behaves like selecting
     * nothing, so it pops back without changing the presenter. Only Category and Language set an
     * icon. Other types keep the current image, which is none after hideSubmenuTitles.
     */
    private fun showSubmenuTitles(option: FilterOption) {
        binding.zbshHeader.apply {
            setResetListener(null)
            setCloseListener { onFilterSelected(null) }
            setTitle(option.type.name)
            setSubTitle(option.value.displayName)

            when (option.type) {
                FilterType.Category -> { setImage(com.calnovo.sdk.R.drawable.ic_category) }
                FilterType.Language -> { setImage(com.calnovo.sdk.R.drawable.ic_language) }
                else -> { /* none */ }
            }
        }
    }

    override fun getFilterTypes(): ArrayList<FilterType>? {
        return arguments?.getParcelableArrayList("ARGS_FILTER_TYPES")
    }

    override fun getRestoredOptions(): List<FilterOption>? {
        return arguments?.getParcelableArrayList("ARGS_FILTER_OPTIONS")
    }

    override fun onApplyClicked() {
        presenter.onApplyFilters()
        dismiss()
    }

    /**
     * Loads data before the view exists. Any updateFilters call at this point finds
     * filterMenuFragment null and is dropped.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenter.loadData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FilterIssuesDialogBinding.inflate(LayoutInflater.from(context), container, false)
        val view = binding.root
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Undoes setOnFilterChangedListener, so the presenter does not call a listener after the
        // dialog has left.
        presenter.unregisterOnFilterChangedListener()
    }

    /**
     * A null option means closing without a choice. popBackStack does nothing on an empty stack,
     * so the onFilterSelected(null) call in onViewCreated only resets the header.
     */
    override fun onFilterSelected(option: FilterOption?) {
        option?.let {
            presenter.onFilterSelected(it)
        }
        childFragmentManager.popBackStack()
        hideSubmenuTitles()
    }

    override fun onOptionMenuSelected(menuOptionSelected: FilterOption) {
        presenter.openFilterOptions(menuOptionSelected)
    }

    override fun onResetClicked() {
        presenter.onResetFilters()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On first creation, the menu is added and the header is set to menu mode. On recreation,
        // the fragment manager restores the children itself, so adding the menu again would create
        // a duplicate.
        if (savedInstanceState == null) {
            showFilterMenuFragment()
            onFilterSelected(null)
        } else {
            // Found by tag, as a submenu may have replaced it in the container.
            filterMenuFragment = childFragmentManager.findFragmentByTag(MENU_TAG) as? FilterMenuFragment
            // The header is reset to menu mode only when no submenu entry remains on the back
            // stack.
            if (childFragmentManager.backStackEntryCount == 0) hideSubmenuTitles()
        }
    }

    fun setOnFilterChangedListener(listener: FilterChangedListener) {
        presenter.registerOnFilterChangedListener(listener)
    }

    /**
     * Replacing with addToBackStack lets popBackStack in onFilterSelected bring the menu fragment
     * back. The header changes right away, while the transaction itself commits asynchronously.
     */
    override fun showFilterOptions(selected: FilterOption, from: List<FilterOption>) {
        childFragmentManager
            .beginTransaction()
            .replace(
                binding.filterFragmentContainerView.id,
                FilterItemsFragment.newInstance(selected, from)
            )
            .addToBackStack(null)
            .commit()
        showSubmenuTitles(selected)
    }

    /**
     * Only the menu fragment is refreshed. The call has no effect before the menu exists.
     */
    override fun updateFilters(options: List<FilterOption>) {
        filterMenuFragment?.refreshMenuOptions(options)
    }
}
