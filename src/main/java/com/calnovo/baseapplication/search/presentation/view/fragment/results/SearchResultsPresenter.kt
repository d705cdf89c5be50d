/*
 * Presenter contract for search results: running a query, paging with nextPage and resetPage,
 * storing a results count, reporting publication and article clicks with collection title,
 * position and query, and cancelling an AuthTask.
 */
package com.calnovo.baseapplication.search.presentation.view.fragment.results

import android.view.View

import cf.Publication

import article.Article

import eh.AuthTask

import com.calnovo.core.presentation.presenter.BasePresenter2

interface SearchResultsPresenter : BasePresenter2 {
    fun search(query: String)
    fun publicationClicked(view: View, publication: Publication, collectionTitle: String, resultPosition: Int, query: String)
    fun articleClicked(article: Article, collectionTitle: String, resultPosition: Int, query: String)
    fun nextPage()
    fun resetPage()
    fun setResultsCount(count: Int)
    fun getResultsCount(): Int
    override fun onDestroy()
    fun cancelTask(task: AuthTask)
}
