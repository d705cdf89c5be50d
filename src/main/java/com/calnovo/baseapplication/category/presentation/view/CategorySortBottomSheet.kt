/*
 * Lets the user pick one of three sort orders, marks the chosen option, tells a listener, then
 * closes itself. The starting choice comes from the newInstance arguments or, after recreation,
 * from the saved state. The Recommended option is hidden when the configuration turns it off. The
 * view binding exists only between onCreateView and onDestroyView. The listener is not saved, so
 * the host must set it again through setListener.
 */
package com.calnovo.baseapplication.category.presentation.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.horticulture.magazine.R
import configuration.ConfigurationRepository
import app.binding.DialogSortFilterBinding
import fh.hide
import javax.inject.Inject
import sort.SortType

class CategorySortBottomSheet : CategorySortBottomSheetBase() {

    @Inject
    internal lateinit var configurationRepository: ConfigurationRepository
    private var _binding: DialogSortFilterBinding? = null
    /**
     * This throws if it is read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * This stays null until an argument, saved state or click sets it, and it is the value written
     * to the saved state.
     */
    private var selectedSorting: SortType? = null
    private var listener: SortSelectionListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogSortFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureViews(savedInstanceState)
        setListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(SORTING, selectedSorting)
    }

    fun setListener(listener: SortSelectionListener) {
        this.listener = listener
    }

    private fun configureViews(savedInstanceState: Bundle?) {
        binding.zbshHeader.setTitle(getString(R.string.issue_list_sort_title))
        binding.zbshHeader.setSubTitle(null)

        if (!configurationRepository.isRecommendedSortEnabled()) {
            binding.recommendedSortType.hide()
        }
        // Saved state wins over the arguments. For example, a sheet opened with MostPopular on
        // which the user picked Alphabetical restores Alphabetical after rotation.
        selectedSorting = (savedInstanceState ?: arguments)?.getParcelable(SORTING)
        selectedSorting?.let { toggleOptions(it) }
    }

    private fun setListeners() {
        binding.mostPopularSortType.setOnClickListener {
            selectOption(SortType.MostPopular)
        }

        binding.recommendedSortType.setOnClickListener {
            selectOption(SortType.Recommended)
        }

        binding.alphabeticalSortType.setOnClickListener {
            selectOption(SortType.Alphabetical)
        }
    }

    private fun selectOption(sorting: SortType) {
        selectedSorting = sorting
        toggleOptions(sorting)
        // The listener is told at once, while the dismissal below waits 300 ms.
        listener?.onSortSelected(sorting)

        // dismiss the dialog after a short delay
        Handler(Looper.getMainLooper()).postDelayed({
            // The isAdded check skips the dismissal if the sheet was already removed during the
            // wait.
            if (isAdded) dismissAllowingStateLoss()
        }, 300)
    }

    private fun toggleOptions(option: SortType) {
        // The highlight update is posted to the main looper and runs on a later message, reading
        // the binding only at that point.
        Handler(Looper.getMainLooper()).post {
            binding.mostPopularSortType.setSelectedStatus(option == SortType.MostPopular)
            // This ends any drawable transition, so the selected state shows at once instead of
            // animating.
            binding.mostPopularSortType.jumpDrawablesToCurrentState()

            binding.recommendedSortType.setSelectedStatus(option == SortType.Recommended)
            binding.recommendedSortType.jumpDrawablesToCurrentState()

            binding.alphabeticalSortType.setSelectedStatus(option == SortType.Alphabetical)
            binding.alphabeticalSortType.jumpDrawablesToCurrentState()
        }
    }

    companion object {
        val TAG: String = CategorySortBottomSheet::class.java.simpleName
        const val SORTING = "SORTING"
        /**
         * The current sort is passed in the arguments, so the sheet opens with that option already
         * marked.
         */
        fun newInstance(sortingType: SortType): CategorySortBottomSheet {
            return CategorySortBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(SORTING, sortingType)
                }
            }
        }
    }

    interface SortSelectionListener {
        fun onSortSelected(sorting: SortType)
    }
}
