/*
 * Declares a presenter contract for search result items that adds no members of its own: every
 * function re-declares, as an abstract override, one already inherited from
 * SearchResultsPresenter.
 */
package com.calnovo.baseapplication.search.presentation.view.fragment.results

import android.view.View
import cf.Publication
import eh.AuthTask
import article.Article as StoryView

interface SearchItemsPresenter : SearchResultsPresenter {

    override fun nextPage()

    override fun search(query: String)

    override fun resetPage()

    override fun getResultsCount(): Int

    override fun setResultsCount(count: Int)

    override fun onDestroy()

    override fun articleClicked(article: StoryView, source: String, imagePosition: Int, total: String)

    override fun publicationClicked(view: View, publication: Publication, source: String, imagePosition: Int, total: String)

    override fun cancelTask(task: AuthTask)
}
