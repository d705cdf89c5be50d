/*
 * Generic view contract for search results of type T: exposes the current dataset and a pagination
 * switch, receives items with a flag for keeping the data set, and redeclares loading and error
 * callbacks from both base views.
 */
package com.calnovo.baseapplication.search.presentation.view.fragment.results

import com.calnovo.baseapplication.base.presentation.view.BaseView
import com.calnovo.baseapplication.base.presentation.view.BaseView2

interface SearchResultsView2<T> : BaseView2, BaseView {
    val dataset: List<T>
    var paginationEnabled: Boolean
    fun showSearchResults(items: List<T>, keepingDataSet: Boolean)
    fun hideEmptyView()
    override fun showLoading(keepData: Boolean)
    override fun hideLoading()
    override fun onNetworkError()
    override fun onUnexpectedError()
}
