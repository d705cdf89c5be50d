/*
 * Hosts a tabbed search results screen whose publications and stories lists are child fragments
 * shown in a view pager. The query comes from the fragment arguments on first creation, or from
 * saved state after recreation. performSearch forwards the query to the children. When no child
 * exists yet, it first asks the presenter to configure the screen. The show* view callbacks create
 * fresh children and rebuild the pager adapter, and the tab strip is visible only when the pager
 * holds more than one page. searchString is the shared state behind all of this: it is saved,
 * reused on reconnect, and passed to newly created children.
 */
package com.calnovo.baseapplication.search.presentation.view.fragment.results

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import app.binding.SearchFragmentBinding
import com.horticulture.magazine.R
import com.calnovo.baseapplication.base.presentation.extension.putFragmentSafe
import com.calnovo.baseapplication.home.domain.service.ConnectivityServiceConnection
import app.network.ConnectivityListener as NetworkConnectionListener
import com.calnovo.baseapplication.search.presentation.view.adapter.SearchPagerAdapter
import analytics.AnalyticsTracker
import fh.hide
import fh.isHidden
import fh.isVisible
import fh.show
import javax.inject.Inject

class SearchResultsFragment2 : HiltSearchResultsFragment<SearchFragmentBinding>(), ResultsFragmentView,
    PublicationsSearchFragment.PublicationsCallback, SearchStoriesFragment.StoriesCallback,
    NetworkConnectionListener {

    /**
     * configureScreen on this presenter is used only for the first search, when neither child
     * fragment exists.
     */
    @Inject
    override lateinit var presenter: SearchScreenPresenter

    @Inject
    lateinit var connectivityServiceConnection: ConnectivityServiceConnection

    /**
     * Each child reference is null until a show* callback creates it or saved state restores it,
     * and a null child has no page in the pager.
     */
    private var publicationsFragment: PublicationsSearchFragment? = null
    private var storiesFragment: SearchStoriesFragment? = null

    /**
     * Holds the last accepted query, trimmed, and is empty until a query of at least two
     * characters arrives.
     */
    private var searchString = ""

    override fun attachBinding(
        list: MutableList<SearchFragmentBinding>,
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) {
        list.add(SearchFragmentBinding.inflate(layoutInflater, container, attachToRoot))
    }

    /**
     * This only rewrites the arguments bundle and does not search; the new value is read in
     * onActivityCreated, and only when there is no saved state.
     */
    fun updateSearchQuery(searchQuery: String) {
        arguments?.putString(ARG_SEARCH_QUERY, searchQuery)
    }

    override fun getPublicationResults(): Int = publicationsFragment?.getResultsCount() ?: 0

    override fun getStoriesResults(): Int = storiesFragment?.getResultsCount() ?: 0

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (savedInstanceState != null) {
            // onSaveInstanceState always writes this key with a non-null string, so the assertion
            // holds for any state this fragment saved.
            searchString = savedInstanceState.getString(ARG_SEARCH_QUERY)!!
            // The cast is to a nullable type, so a child that was not saved comes back as null and
            // its page stays absent.
            publicationsFragment = childFragmentManager.getFragment(savedInstanceState, KEY_PUBLICATIONS) as PublicationsSearchFragment?
            storiesFragment = childFragmentManager.getFragment(savedInstanceState, KEY_STORIES) as SearchStoriesFragment?
            performSearch(searchString)
        } else {
            // The cast fails when the argument is missing, so this fragment has to be created
            // through SearchResultsFragmentFactory, which sets it.
            val queryString = arguments?.getString(ARG_SEARCH_QUERY) as String
            performSearch(queryString)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_VISIBLE_TAB_POSITION, binding.viewPager.currentItem)
        outState.putString(ARG_SEARCH_QUERY, searchString)
        childFragmentManager.putFragmentSafe(outState, KEY_PUBLICATIONS, publicationsFragment)
        childFragmentManager.putFragmentSafe(outState, KEY_STORIES, storiesFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This pairs with unregister in onDestroyView, so reconnect searches, which touch binding,
        // are tied to the view's lifetime.
        connectivityServiceConnection.register(requireContext(), this)
    }

    override fun onDestroyView() {
        connectivityServiceConnection.unregister(requireContext(), this)
        super.onDestroyView()
    }

    override fun onConnectionAvailable() {
        // Re-runs the last query; while searchString is still empty, performSearch's length check
        // makes this do nothing.
        performSearch(searchString)
    }

    override fun onConnectionLost() {
        // Nothing to do until the connection comes back.
    }

    /**
     * Index 1 is the stories page only when both children are in the pager, because the pager
     * lists publications first.
     */
    override fun showArticles() {
        binding.viewPager.currentItem = STORIES_POSITION
    }

    /**
     * Recreates only the stories child; an existing publicationsFragment keeps its reference but
     * is left out of the pager.
     */
    override fun showOnlyArticles() {
        showResultsViewPager(false, true)
    }

    override fun showOnlyPublications() {
        showResultsViewPager(true, false)
    }

    /**
     * The visibility check makes repeated calls no-ops; swiping is turned off together with the
     * tabs.
     */
    override fun showNoResultsFound() {
        withBinding {
            if (tabLayout.isVisible()) {
                tabLayout.hide()
                viewPager.setSwipeable(false)
            }
        }
    }

    override fun showResultsFound() {
        withBinding {
            if (tabLayout.isHidden()) {
                tabLayout.show()
                viewPager.setSwipeable(true)
            }
        }
    }

    /**
     * Errors reuse the no-results presentation.
     */
    override fun showError() {
        showNoResultsFound()
    }

    override fun showAllScreens() {
        showResultsViewPager(true, true)
    }

    /**
     * The fixed index 0 can hit the stories tab when only stories are shown, but with a single
     * page the tab strip is GONE.
     */
    override fun onPublicationsTitleUpdated(title: String) {
        binding.tabLayout.getTabAt(PUBLICATIONS_POSITION)?.text = title
    }

    override fun onStoriesTitleUpdated(title: String) {
        binding.tabLayout.getTabAt(STORIES_POSITION)?.text = title
    }

    /**
     * The length check runs before trimming. For example, "a" is ignored, while "a " has length 2,
     * passes, and is stored as "a". The children still receive the untrimmed text, and setQuery
     * with false only fills the top search view without submitting it.
     */
    fun performSearch(queryString: String?) {
        binding.searchContainer.show()
        if (queryString != null && queryString.length >= 2) {
            activity?.findViewById<SearchView>(com.calnovo.sdk.R.id.top_searchview)?.apply {
                setQuery(queryString, false)
            }
            searchString = queryString.trim()
            trackActionSearch(searchString)
            // On the first search no child exists yet, so the children receive the query from
            // configureScreen's callback rather than directly, where it would reach nobody.
            if (screenIsInitialized().not()) {
                presenter.configureScreen {
                    sendSearchQueryToChildren(queryString)
                }
            } else {
                sendSearchQueryToChildren(queryString)
            }
        }
    }

    private fun screenIsInitialized() = publicationsFragment != null || storiesFragment != null

    private fun sendSearchQueryToChildren(queryString: String) {
        publicationsFragment?.performSearch(queryString)
        storiesFragment?.performSearch(queryString)
        // The pager is rebuilt with exactly the children that currently exist.
        showViewPager(
            publicationsFragment != null,
            storiesFragment != null
        )
    }

    /**
     * Each requested tab gets a new instance built from the current searchString with a loading
     * title; tabs that are not requested keep their old references but get no page.
     */
    private fun showResultsViewPager(showPublications: Boolean, showStories: Boolean) {
        if (showPublications) {
            publicationsFragment = newInstanceOfSearchPublicationsFragment(
                searchString,
                getString(R.string.search_results_publications_loading)
            )
        }

        if (showStories) {
            storiesFragment = SearchStoriesFragmentFactory.newInstanceOfSearchStoriesFragment(
                searchString,
                getString(R.string.search_results_stories_loading)
            )
        }

        showViewPager(showPublications, showStories)
    }

    private fun showViewPager(
        showPublications: Boolean,
        showStories: Boolean
    ) {
        // Callbacks are reassigned on every rebuild, so restored children and new children both
        // report to this host.
        publicationsFragment?.publicationsCallback = this
        storiesFragment?.storiesCallback = this
        // The order publications-then-stories is what PUBLICATIONS_POSITION 0 and STORIES_POSITION
        // 1 rely on when both pages are shown.
        val fragments: ArrayList<SearchResultsFragment<*>?> = when {
            showPublications && !showStories -> arrayListOf(
                publicationsFragment
            )
            !showPublications && showStories -> arrayListOf(storiesFragment)
            showPublications && showStories -> arrayListOf(
                publicationsFragment,
                storiesFragment
            )
            else -> arrayListOf()
        }

        // Zero or one page gives GONE, and two pages give VISIBLE.
        binding.tabLayout.visibility = if (fragments.size <= 1) View.GONE else View.VISIBLE

        binding.viewPager.adapter = SearchPagerAdapter(
            childFragmentManager,
            fragments.mapTo(ArrayList<SearchResultsFragment<*>>()) { it as SearchResultsFragment<*> }
        )
        // TabLayout rebuilds its tabs from the new adapter's pages.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    /**
     * A data change in either child is reported to the presenter as results shown.
     */
    override fun notifyDataChanged() {
        presenter.onResultsShown()
    }

    /**
     * Sends the trimmed query as the keyword parameter of the search-results action.
     */
    private fun trackActionSearch(value: String) {
        val analyticsValues = hashMapOf<String, String>()
        analyticsValues[getString(R.string.an_param_keyword)] =
            value
        AnalyticsTracker.trackAction(
            getString(R.string.an_action_search_results),
            analyticsValues
        )
    }

    /**
     * Clears the empty-state views of existing children; before any child exists, this does
     * nothing.
     */
    fun hideFragment() {
        if (screenIsInitialized()) {
            publicationsFragment?.hideEmptyView()
            storiesFragment?.hideEmptyView()
        }
    }

    /**
     * ARG_SEARCH_QUERY must stay equal to SearchResultsFragmentFactory.ARG_SEARCH_QUERY, because
     * the factory writes the argument that onActivityCreated reads here.
     */
    private companion object {
        const val ARG_SEARCH_QUERY = "search_query"

        const val KEY_PUBLICATIONS = "publications"
        const val KEY_STORIES = "stories"
        const val KEY_VISIBLE_TAB_POSITION = "tab_position"

        const val PUBLICATIONS_POSITION = 0
        const val STORIES_POSITION = 1
    }

}
