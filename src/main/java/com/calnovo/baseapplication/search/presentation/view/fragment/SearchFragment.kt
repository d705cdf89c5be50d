package com.calnovo.baseapplication.search.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.SearchContainerBinding
import com.calnovo.baseapplication.search.presentation.presenter.SearchPresenter
import com.calnovo.baseapplication.search.presentation.presenter.SearchResultsPresenter
import com.calnovo.baseapplication.search.presentation.view.fragment.categories.CategoriesFragment
import com.calnovo.baseapplication.search.presentation.view.fragment.results.SearchResultsFragment2
import com.calnovo.baseapplication.search.presentation.view.fragment.results.SearchResultsFragmentFactory
import javax.inject.Inject

/**
 * The search screen: the category list (or an empty view) until a query is entered, then the
 * results container for the query.
 */
class SearchFragment : HiltBaseFragment<SearchContainerBinding>(), SearchView2 {

    @Inject
    lateinit var injectedPresenter: SearchPresenter

    /**
     * null until injection, so code running before attach can test for it.
     */
    override val presenter: SearchPresenter?
        get() = if (::injectedPresenter.isInitialized) injectedPresenter else null

    override fun attachBinding(
        listOfBinding: MutableList<SearchContainerBinding>,
        inflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean
    ) {
        listOfBinding.add(SearchContainerBinding.inflate(inflater, group, attachToParent))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored screen keeps the child it had; only a new one decides what to open on.
        if (savedInstanceState == null) {
            // performSearch returns Unit, so the presenter is asked only when no query is pending.
            pendingQuery?.let(::performSearch) ?: injectedPresenter.shouldShowCategories(shouldAnimateEnterTransition = true)
        }
        // Cleared on restore too, where the restored child stays on screen instead.
        pendingQuery = null
    }

    /** A query typed before the screen's view existed, searched once it does. */
    private var pendingQuery: String? = null

    override fun showCategories(shouldAnimateEnterTransition: Boolean) {
        // The empty view would otherwise stay over the categories.
        binding.viewstubEmptyView.root.visibility = View.GONE
        // Fade in only when asked; 0 means no exit animation for the replaced child.
        childFragmentManager.beginTransaction()
            .apply { if (shouldAnimateEnterTransition) setCustomAnimations(android.R.anim.fade_in, 0) }
            .replace(binding.searchFragmentContainer.id, CategoriesFragment(), TAG_CATEGORIES)
            .commit()
    }

    override fun showEmptyView() {
        binding.viewstubEmptyView.root.visibility = View.VISIBLE
    }

    /**
     * Shows the results of [query], reusing the results container when it is already open; a
     * query too short to search goes back to the categories (or the empty view).
     */
    fun performSearch(query: String) {
        // No view yet: the query waits for onViewCreated.
        if (view == null) {
            pendingQuery = query
            return
        }
        val results = childFragmentManager.findFragmentByTag(TAG_RESULTS) as? SearchResultsFragment2
        when {
            // Checked before reuse, so a too-short trimmed query leaves open results for the
            // categories, without animation.
            query.trim().length < SearchResultsPresenter.MINIMUM_SEARCH_LENGTH -> injectedPresenter.shouldShowCategories(shouldAnimateEnterTransition = false)
            // An open results container takes the new query instead of being replaced.
            results != null -> results.performSearch(query)
            else -> {
                binding.viewstubEmptyView.root.visibility = View.GONE
                // The tag lets the next query find and reuse this container.
                childFragmentManager.beginTransaction()
                    .replace(
                        binding.searchFragmentContainer.id,
                        SearchResultsFragmentFactory.newInstanceOfSearchResultsFragment(query),
                        TAG_RESULTS
                    )
                    .commit()
            }
        }
    }

    companion object {
        private const val TAG_CATEGORIES = "search_categories"
        private const val TAG_RESULTS = "search_results"
    }
}
