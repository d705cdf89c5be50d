/*
 * Redeclares the search-results presenter contract for publication results without adding any
 * operation.
 */
package com.calnovo.baseapplication.search.presentation.view.fragment.results

import android.view.View
import article.Article
import cf.Publication
import eh.AuthTask

interface PublicationsPresenter : SearchResultsPresenter {

    /**
     * openScreen and sourceScreen are screen labels that PublicationsSearchFragment reads from
     * string resources; position comes from the adapter click.
     */
    override fun publicationClicked(view: View, publication: Publication, openScreen: String, position: Int, sourceScreen: String)

    override fun articleClicked(article: Article, openScreen: String, position: Int, sourceScreen: String)

    override fun cancelTask(task: AuthTask)

    override fun getResultsCount(): Int

    override fun nextPage()

    override fun onDestroy()

    override fun resetPage()

    override fun search(searchString: String)

    override fun setResultsCount(resultsCount: Int)
}
