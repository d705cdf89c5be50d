/*
 * Shows a scrolling list of filter options taken from the fragment arguments. The adapter is told
 * which option is currently selected, the list scrolls to that option, and each tap is passed to
 * the parent fragment. newInstance packs the selected option and the full list into the arguments.
 * onAttach binds the callback, so this fragment must be nested in a parent that implements
 * OnFilterMenuListener. The view binding is held only from onCreateView until onDestroyView.
 */
package com.calnovo.baseapplication.issue.presentation.view.custom

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FilterIssuesOptionFragmentBinding
import cf.FilterOption
import com.calnovo.baseapplication.issue.presentation.view.adapter.FilterOptionAdapter
import event.OnFilterMenuListener

class FilterItemsFragment : HiltFilterOptionFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws NullPointerException through the !! operator.
     */
    private var _binding: FilterIssuesOptionFragmentBinding? = null
    protected val binding
        get() = _binding!!

    private var adapter: FilterOptionAdapter? = null

    private lateinit var selectedItemCallback: OnFilterMenuListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if there is no parent fragment or the parent does not
        // implement OnFilterMenuListener.
        selectedItemCallback = parentFragment as OnFilterMenuListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FilterIssuesOptionFragmentBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            arguments?.also { bundle ->
                val filterOptionItems = bundle.getParcelableArrayList<FilterOption>(ARGS_FILTER_OPTIONS)!!
                // May be null, in which case the adapter gets no selection and no scroll happens.
                val accountLocation = bundle.getParcelable<FilterOption>(ARGS_SELECTED_FILTER)
                filterRecyclerItems.layoutManager = LinearLayoutManager(context)
                FilterOptionAdapter(filterOptionItems, accountLocation) {
                    selectedItemCallback.onFilterSelected(it)
                }.apply {
                    adapter = this
                    filterRecyclerItems.adapter = this
                }
                // indexOf matches with equals, so the selected option must equal one list entry;
                // for example, a selection equal to the third item gives 2 and scrolls there,
                // while no match gives -1.
                val position = filterOptionItems.indexOf(accountLocation)
                if (position != -1) {
                    filterRecyclerItems.scrollToPosition(position)
                }
            }
        }
    }

    companion object {
        const val ARGS_FILTER_OPTIONS = "ARGS_FILTER_OPTIONS"
        const val ARGS_SELECTED_FILTER = "ARGS_SELECTED_FILTER"

        val TAG = FilterItemsFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(selected: FilterOption, from: List<FilterOption>) =
            FilterItemsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARGS_SELECTED_FILTER, selected)
                    // The list passed as from must be a java.util.ArrayList at runtime, otherwise
                    // this cast throws ClassCastException.
                    putParcelableArrayList(ARGS_FILTER_OPTIONS, from as ArrayList)
                }
            }
    }
}
