/*
 * Lists publication search results for a host screen. It supplies the grid column count, the title
 * resources and a cached publication adapter, and forwards list changes, title updates, errors and
 * article requests to publicationsCallback. A tapped publication goes to the presenter together
 * with two screen labels read from resources.
 */
package com.calnovo.baseapplication.search.presentation.view.fragment.results

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.SearchResultsBinding
import com.horticulture.magazine.R
import com.calnovo.baseapplication.search.presentation.view.adapter.PublicationsSearchAdapter
import com.calnovo.baseapplication.search.presentation.view.adapter.SearchBaseListAdapter
import cf.Publication

class PublicationsSearchFragment : SearchListFragment<Publication>(), PublicationsView {

    interface PublicationsCallback : SearchResultsFragment.SearchResultsCallback {
        override fun notifyDataChanged()
        fun onPublicationsTitleUpdated(title: String)
        fun showArticles()
        override fun showError()
    }

    /**
     * Set by the host; while it is null, every forwarded event is dropped.
     */
    var publicationsCallback: PublicationsCallback? = null

    override var paginationEnabled = false

    override val notifyDataChanged: () -> Unit
        get() = {
            publicationsCallback?.notifyDataChanged()
        }

    override val titleUpdated: (String) -> Unit
        get() = {
            publicationsCallback?.onPublicationsTitleUpdated(it)
        }

    override val notifyError: () -> Unit
        get() = {
            publicationsCallback?.showError()
        }

    override fun showArticles() {
        publicationsCallback?.showArticles()
    }

    override val columns: Int
        get() = resources.getInteger(R.integer.issues_columns)

    /**
     * Builds the adapter once, then returns it and ignores the list passed in, so the first list
     * given must be the one that is later updated. context!! throws if this is called while
     * detached.
     */
    override fun getAdapter(dataSetList: List<Publication>): SearchBaseListAdapter<Publication> {
        if (adapter == null) {
            adapter = PublicationsSearchAdapter(context!!, dataSetList, this)
        }
        return adapter!!
    }

    /**
     * The two resource strings fill the presenter's openScreen and sourceScreen parameters, in
     * that order.
     */
    override fun onClick(view: View, item: Publication, position: Int) {
        presenter.publicationClicked(view, item, getString(R.string.an_value_open_issue_profile_source_screen_publication_search), position, getString(R.string.an_value_publication))
    }

    override val titleLoadingResId: Int
        get() = R.string.search_results_publications_loading
    override val titleResultsResId: Int
        get() = R.string.search_results_publications

    /**
     * The inflated binding is handed back by adding it to the caller's list rather than by
     * returning it.
     */
    override fun attachBinding(bindingList: MutableList<SearchResultsBinding>, layoutInflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) {
        val binding = SearchResultsBinding.inflate(layoutInflater, container, attachToRoot)
        bindingList.add(binding)
    }
}
