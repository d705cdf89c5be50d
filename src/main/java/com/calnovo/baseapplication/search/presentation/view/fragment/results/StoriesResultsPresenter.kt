package com.calnovo.baseapplication.search.presentation.view.fragment.results

/**
 * Story search presenter; like PublicationsPresenter it is the SearchResultsPresenter contract
 * under the name the stories tab is bound by.
 */
interface StoriesResultsPresenter : SearchResultsPresenter
