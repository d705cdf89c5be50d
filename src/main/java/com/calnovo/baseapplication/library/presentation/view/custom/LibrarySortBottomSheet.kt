/*
 * Bottom sheet that lets the user pick one of three library sort orders. It works with an injected
 * LibrarySortPresenter and offers the FilterFragmentView methods as callbacks. The starting choice
 * arrives as a Parcelable SortType in the arguments under SORTING. onViewCreated wires the click
 * listeners, has the presenter set up the rows and replays that argument into it. A row click
 * records the choice in the presenter, then after a delay reports it to the registered listener
 * and dismisses. Every dismissal also notifies that listener.
 */
package com.calnovo.baseapplication.library.presentation.view.custom

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.LibrarySortFilterBinding
import com.horticulture.magazine.R
import com.calnovo.baseapplication.library.presentation.model.SortType
import com.calnovo.baseapplication.library.presentation.model.SortType.AlphabeticalSort
import com.calnovo.baseapplication.library.presentation.model.SortType.DateAddedSort
import com.calnovo.baseapplication.library.presentation.model.SortType.DateSorting
import com.calnovo.baseapplication.library.presentation.view.FilterFragmentView
import com.calnovo.baseapplication.library.presentation.view.LibraryBulkActionsListener
import com.calnovo.baseapplication.library.presentation.view.LibrarySortPresenter
import fh.hide
import fh.show
import javax.inject.Inject

class LibrarySortBottomSheet : LibrarySortBottomSheetBase(), FilterFragmentView {

    companion object {
        val TAG: String = LibrarySortBottomSheet::class.java.simpleName
        const val SORTING = "SORTING"

        /**
         * The starting sort is stored in the arguments so configureViews can select it once the
         * view exists.
         */
        fun newInstance(sortingType: SortType): LibrarySortBottomSheet {
            val newLibrarySortBottomSheet = LibrarySortBottomSheet()

            val args = Bundle()
            args.putParcelable(SORTING, sortingType)

            newLibrarySortBottomSheet.arguments = args

            return newLibrarySortBottomSheet
        }
    }

    /**
     * Must be injected before onViewCreated, because configureViews and the click listeners call
     * it; as lateinit it throws if read before assignment.
     */
    @Inject
    lateinit var presenter: LibrarySortPresenter

    /**
     * Optional; when unset, selections and dismissals are not reported to anyone.
     */
    private var librarySortListener: LibraryBulkActionsListener? = null

    private var _binding: LibrarySortFilterBinding? = null
    /**
     * Non-null accessor valid only between onCreateView and onDestroyView; reading it outside that
     * window throws.
     */
    private val binding get() = _binding!!

    fun setLibrarySortListener(librarySortListener: LibraryBulkActionsListener) {
        this.librarySortListener = librarySortListener
    }

    /**
     * The option is read when the 300 ms delay ends, not at click time, so two clicks within that
     * window make both callbacks report the later choice. isAdded skips dismiss if the sheet is
     * already gone.
     */
    private fun applyAndDissmiss() {
        Handler(Looper.getMainLooper()).postDelayed({
            librarySortListener?.onSortSelected(presenter.getSelectedOption())
            if (isAdded) dismiss()
        }, 300)
    }

    /**
     * All three rows are hidden first, so any type missing from optionsToShow stays hidden and an
     * empty list leaves no row visible.
     */
    override fun showOrHideSortingOptions(optionsToShow: List<SortType>) {
        arrayOf(
            binding.dateAddedSortType,
            binding.publishDateSortType,
            binding.alphabeticalSortType
        ).forEach { it.hide() }

        optionsToShow.forEach {
            when (it) {
                is DateAddedSort -> binding.dateAddedSortType.show()
                is DateSorting -> binding.publishDateSortType.show()
                is AlphabeticalSort -> binding.alphabeticalSortType.show()
            }
        }
    }

    /**
     * Replaces the whole arguments Bundle with one holding only this option, so a later
     * configureViews run selects it instead of the original.
     */
    override fun updateSortType(option: SortType) {
        Bundle().apply {
            putParcelable(SORTING, option)
        }.let {
            arguments = it
        }
    }

    /**
     * Every row is cleared and its drawables jumped to their current state before exactly one
     * matching row is marked selected.
     */
    override fun toggleOptions(option: SortType) {
        with(binding) {
            dateAddedSortType.apply {
                setSelectedStatus(false)
                jumpDrawablesToCurrentState()
            }
            publishDateSortType.apply {
                setSelectedStatus(false)
                jumpDrawablesToCurrentState()
            }
            alphabeticalSortType.apply {
                setSelectedStatus(false)
                jumpDrawablesToCurrentState()
            }
        }

        when(option) {
            is DateSorting ->
                binding.publishDateSortType.setSelectedStatus(true)
            is DateAddedSort ->
                binding.dateAddedSortType.setSelectedStatus(true)
            is AlphabeticalSort ->
                binding.alphabeticalSortType.setSelectedStatus(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment returns the root and the dialog attaches
        // it.
        _binding = LibrarySortFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()
        // Needs the binding inflated and the presenter injected, since it reads both.
        configureViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released here; the binding accessor must not be used after this point.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Also runs after applyAndDissmiss, so a row click reaches the listener as onSortSelected
        // followed by onDismissLibrarySort.
        librarySortListener?.onDismissLibrarySort()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the presenter's current choice. configureViews reads only arguments, never
        // savedInstanceState.
        outState.putParcelable(
            SORTING,
            presenter.getSelectedOption()
        )
    }

    /**
     * Each row stores its type in the presenter before scheduling the delayed report, so the
     * choice is already held when the report reads it.
     */
    private fun setListeners() {
        binding.dateAddedSortType.setOnClickListener {
            presenter.selectOption(DateAddedSort)
            applyAndDissmiss()
        }

        binding.publishDateSortType.setOnClickListener {
            presenter.selectOption(DateSorting)
            applyAndDissmiss()
        }

        binding.alphabeticalSortType.setOnClickListener {
            presenter.selectOption(AlphabeticalSort)
            applyAndDissmiss()
        }
    }

    private fun configureViews() {
        presenter.showOrHideSortingOptions()

        binding.zbshHeader.setTitle(getString(R.string.sort_title))
        binding.zbshHeader.setSubTitle(null)

        // If there are no arguments or no SORTING entry, nothing is selected here.
        arguments?.getParcelable<SortType>(SORTING)?.let {
            presenter.selectOption(it)
        }
    }

    /**
     * Reads straight from the presenter, so it reflects the last click even before the delayed
     * report fires.
     */
    fun getSelectedSortType() = presenter.getSelectedOption()
}
