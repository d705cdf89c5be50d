/*
 * Creates SearchResultsFragment2 instances with the search query stored in their arguments under
 * "search_query". The fragment reads that argument in onActivityCreated, so both constants must
 * keep the same value.
 */
package com.calnovo.baseapplication.search.presentation.view.fragment.results

import android.os.Bundle

object SearchResultsFragmentFactory {

    @JvmStatic
    fun newInstanceOfSearchResultsFragment(searchQuery: String): SearchResultsFragment2 {
        return SearchResultsFragment2().apply {
            arguments = Bundle().apply {
                putString(ARG_SEARCH_QUERY, searchQuery)
            }
        }
    }

    const val ARG_SEARCH_QUERY = "search_query"

    private const val PUBLICATIONS_POSITION = 0
    private const val STORIES_POSITION = 1

    private const val KEY_PUBLICATIONS = "publications"
    private const val KEY_STORIES = "stories"
    private const val KEY_VISIBLE_TAB_POSITION = "tab_position"

}
