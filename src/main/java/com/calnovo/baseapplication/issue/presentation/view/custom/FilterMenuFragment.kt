/*
 * Shows the filter menu entries in a spaced list with an apply button, and passes menu taps and
 * apply clicks to the parent fragment. The entry list lives in the fragment arguments, set by
 * newInstance and read in onViewCreated. refreshMenuOptions pushes a new list to the adapter and
 * also writes it back into the arguments, so a recreated view starts from the latest list. The
 * fragment must be nested in a parent implementing OnFilterMenuListener.
 */
package com.calnovo.baseapplication.issue.presentation.view.custom

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FilterIssuesMenuFragmentBinding
import cf.FilterOption
import com.horticulture.magazine.R
import com.calnovo.baseapplication.issue.presentation.view.adapter.FilterMenuAdapter
import event.OnFilterMenuListener
import ih.SpacingItemDecoration

class FilterMenuFragment : HiltFilterMenuFragment() {

    /**
     * Valid only between onCreateView and onDestroyView; the binding getter's !! throws outside
     * that window.
     */
    private var _binding: FilterIssuesMenuFragmentBinding? = null
    private val binding
        get() = _binding!!

    private var adapter: FilterMenuAdapter? = null

    private lateinit var menuItemCallback: OnFilterMenuListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the parent is missing or does not implement the listener.
        menuItemCallback = parentFragment as OnFilterMenuListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FilterIssuesMenuFragmentBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            arguments?.also { bundle ->
                val filterMenuItems = bundle.getParcelableArrayList<FilterOption>(ARGS_FILTER_MENU)!!
                filterRecyclerMenu.layoutManager = LinearLayoutManager(context)
                // Lets RecyclerView skip re-measuring itself when adapter contents change.
                filterRecyclerMenu.setHasFixedSize(true)
                filterRecyclerMenu.addItemDecoration(
                    SpacingItemDecoration(
                        context!!,
                        R.dimen.filter_recycler_decoration_margin,
                    ),
                )
                // The adapter is set only here, so refreshMenuOptions called before the view
                // exists has no effect.
                adapter = FilterMenuAdapter {
                    menuItemCallback.onOptionMenuSelected(it)
                }.apply {
                    // Inside apply the receiver is the adapter, so this calls the adapter's
                    // method, not the fragment's.
                    refreshMenuOptions(filterMenuItems)
                    filterRecyclerMenu.adapter = this
                }
            }
            // Wired outside the arguments block, so the button works even when no arguments are
            // present.
            applyButton.setOnClickListener { menuItemCallback.onApplyClicked() }
        }
    }

    fun refreshMenuOptions(filterOptions: List<FilterOption>) {
        adapter?.apply {
            // Resolves to FilterMenuAdapter.refreshMenuOptions because apply's receiver is the
            // adapter; it does not recurse.
            refreshMenuOptions(filterOptions)
            // Stores a copy so that the next onViewCreated rebuilds from the refreshed list.
            arguments?.apply { putParcelableArrayList(ARGS_FILTER_MENU, ArrayList(filterOptions)) }
        }
    }

    companion object {
        const val ARGS_FILTER_MENU = "ARGS_FILTER_MENU"

        @JvmStatic
        fun newInstance(filterOptions: List<FilterOption>) = FilterMenuFragment().apply {
            arguments = Bundle().apply {
                // Copies into a new ArrayList, so callers may pass any List implementation.
                putParcelableArrayList(ARGS_FILTER_MENU, ArrayList<FilterOption>().also { it.addAll(filterOptions) })
            }
        }
    }
}
