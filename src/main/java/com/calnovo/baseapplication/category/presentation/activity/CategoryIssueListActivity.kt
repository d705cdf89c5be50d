/*
 * Shows the issue list for one category on top of the shared category screen, adding a sort bottom
 * sheet and analytics events. The toolbar sort icon opens CategorySortBottomSheet. The user's
 * choice comes back through onSortSelected, which switches the filters and hands the sort to the
 * presenter. The presenter's sort type is written to the saved state and read back after the
 * activity is recreated. onCreate reattaches this activity as the listener of any sheet the
 * fragment manager restored. The category id arrives as a string extra written by
 * getCallingIntent.
 */
package com.calnovo.baseapplication.category.presentation.activity

import analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.os.Bundle
import cf.Publication
import categorylist.CategoryIssueListPresenter
import com.horticulture.magazine.R
import com.calnovo.baseapplication.category.presentation.view.CategorySortBottomSheet
import com.calnovo.core.presentation.view.CalnovoToolbar
import javax.inject.Inject
import sort.SortType

class CategoryIssueListActivity : CategoryBaseActivity(),
    CalnovoToolbar.OnSortIconListener,
    CategorySortBottomSheet.SortSelectionListener {
    @Inject override lateinit var presenter: CategoryIssueListPresenter

    override fun configureToolbar(toolbar: CalnovoToolbar) {
        toolbar.setHomeAsUpEnabled(true)
        toolbar.setOnSortIconListener(this)
    }

    override fun initializePresenter() {
        super.initializePresenter()
        // This reads the same extra key that getCallingIntent writes, where the Int id was already
        // turned into a String.
        presenter.setCategoryId(intent.getStringExtra("ISSUE_LIST_IDENTIFIER"))
        if (presenter.isCalnovoProject()) {
            enableFilterComponent(presenter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored sheet is a new instance whose listener field is null, so without this call
        // its selections would reach no one after recreation.
        getSortBottomSheet()?.setListener(this)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The state is applied only when a sort was saved, and the filters follow the same rule as
        // onSortSelected: off only for Recommended.
        savedInstanceState.getParcelable<SortType?>(SORTING)?.let {
            presenter.setSortType(it)
            setFiltersEnabled(it != SortType.Recommended)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(SORTING, presenter.getSortType())
    }

    override fun onSortClicked() {
        // The tag lookup keeps repeated taps from stacking a second sheet over one that is already
        // shown.
        if (getSortBottomSheet() == null) {
            CategorySortBottomSheet.newInstance(presenter.getSortType()).apply {
                setListener(this@CategoryIssueListActivity)
            }.show(supportFragmentManager, CategorySortBottomSheet.TAG)
        }
    }

    override fun onSortSelected(sorting: SortType) {
        // For example, choosing Alphabetical enables the filters and choosing Recommended disables
        // them, before the presenter re-sorts.
        setFiltersEnabled(sorting != SortType.Recommended)
        presenter.applySorting(sorting)
    }

    override fun trackClick(
        issue: Publication,
        issueListIdentifier: String,
        position: Int,
        label: String?
    ) {
        val params = HashMap<String, String>().apply {
            put(getString(com.calnovo.sdk.R.string.an_param_category_id), issueListIdentifier)
            put(getString(R.string.an_param_issue_id), issue.issueId.toString())
            put(getString(R.string.an_param_category_clicked_card_position), position.toString())
        }

        AnalyticsTracker.trackEvent(getString(R.string.an_click_category_issue_card), params)
    }

    override fun trackScreen(vararg params: String) {
        val paramBundle = HashMap<String, String>().apply {
            // The screen event carries only the category id, which is taken from the presenter's
            // list identifier.
            put(getString(com.calnovo.sdk.R.string.an_param_category_id), presenter.publicationListIdentifier)
        }
        AnalyticsTracker.trackScreen(getString(R.string.an_shop), getString(R.string.an_category_list), paramBundle)
    }

    private fun getSortBottomSheet() = supportFragmentManager.findFragmentByTag(
        CategorySortBottomSheet.TAG
    ) as? CategorySortBottomSheet

    companion object {
        /**
         * This key stores the sort in this activity's own saved state, which is a separate bundle
         * from the sheet's key of the same text.
         */
        const val SORTING = "SORTING"
        /**
         * The Int id is stored as text, so an id of 42 becomes the extra "42", which
         * initializePresenter passes to the presenter.
         */
        fun getCallingIntent(
            context: Context,
            categoryId: Int,
            categoryTitle: String,
            isDeeplink: Boolean
        ): Intent =
            Intent(context, CategoryIssueListActivity::class.java).apply {
                putExtra("LIST_TITLE", categoryTitle)
                putExtra("ISSUE_LIST_IDENTIFIER", categoryId.toString())
                putExtra("IS_DEEPLINK", isDeeplink)
            }
    }
}
