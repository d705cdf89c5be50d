/*
 * Redeclares the results-view contract for publications and adds showArticles, which the fragment
 * forwards to its host callback.
 */
package com.calnovo.baseapplication.search.presentation.view.fragment.results

import cf.Publication

interface PublicationsView : SearchResultsView2<Publication> {
    override val dataset: List<Publication>

    override var paginationEnabled: Boolean

    override fun hideEmptyView()

    override fun hideLoading()

    override fun onNetworkError()

    override fun onUnexpectedError()

    fun showArticles()

    override fun showLoading(show: Boolean)

    override fun showSearchResults(searchResult: List<Publication>, clearList: Boolean)
}
