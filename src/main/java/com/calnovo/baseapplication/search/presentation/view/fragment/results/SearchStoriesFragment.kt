/*
 * Shows story search results as a paginated list inside the results pager, filling in
 * SearchListFragment's hooks for binding, columns, adapter and titles. Data-change, title and
 * error events are relayed to storiesCallback, which the host sets, so these events are dropped
 * while it is null. Item clicks go to the injected presenter as article clicks, labelled with
 * fixed analytics source and type strings.
 */
package com.calnovo.baseapplication.search.presentation.view.fragment.results

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.SearchResultsBinding
import com.horticulture.magazine.R
import com.calnovo.baseapplication.search.presentation.view.adapter.SearchBaseListAdapter
import com.calnovo.baseapplication.search.presentation.view.adapter.SearchStoriesAdapter
import article.Article as StoryView
import javax.inject.Inject

class SearchStoriesFragment : SearchListFragment<StoryView>() {

    @Inject
    override lateinit var presenter: SearchResultsPresenter

    var storiesCallback: StoriesCallback? = null
    override var paginationEnabled: Boolean = true

    interface StoriesCallback : SearchResultsFragment.SearchResultsCallback {
        override fun notifyDataChanged()

        fun onStoriesTitleUpdated(title: String)

        override fun showError()
    }

    override fun attachBinding(
        list: MutableList<SearchResultsBinding>,
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) {
        list.add(SearchResultsBinding.inflate(layoutInflater, container, attachToRoot))
    }

    /**
     * The column count comes from an integer resource, so it can differ between resource
     * configurations.
     */
    override val columns: Int
        get() = resources.getInteger(R.integer.stories_columns)

    /**
     * Each read returns a new lambda that looks up storiesCallback when invoked, so a callback
     * assigned later is still reached.
     */
    override val notifyDataChanged: () -> Unit get() = { storiesCallback?.notifyDataChanged() }

    override val titleUpdated: (String) -> Unit get() = { storiesCallback?.onStoriesTitleUpdated(it) }

    override fun onClick(view: View, item: StoryView, imagePosition: Int) {
        presenter.articleClicked(
            item,
            getString(R.string.an_value_open_issue_profile_source_screen_article_search),
            imagePosition,
            getString(R.string.an_value_article)
        )
    }

    override val notifyError: () -> Unit get() = { storiesCallback?.showError() }

    /**
     * The adapter is built once, which needs an attached activity; later calls return that same
     * adapter and ignore the dataSetList passed to them.
     */
    override fun getAdapter(dataSetList: List<StoryView>): SearchBaseListAdapter<StoryView> {
        if (adapter == null) {
            adapter = SearchStoriesAdapter(activity!!, dataSetList, this)
        }
        return adapter as SearchBaseListAdapter<StoryView>
    }

    /**
     * Gives the tab title resource used while loading, and the one used once results arrive.
     */
    override val titleLoadingResId: Int get() = R.string.search_results_stories_loading

    override val titleResultsResId: Int get() = R.string.search_results_stories
}
