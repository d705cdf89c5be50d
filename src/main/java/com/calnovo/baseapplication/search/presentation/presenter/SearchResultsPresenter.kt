/*
 * Sets up the search results screen from the interactor's search options. It also switches between
 * the no-results and results states based on the counts the view reports. Screen setup runs
 * through runTask and calls the optional callback after the layout has been chosen.
 */
package com.calnovo.baseapplication.search.presentation.presenter

import com.calnovo.baseapplication.search.domain.SearchOption
import com.calnovo.baseapplication.search.domain.SearchResultsInteractor
import com.calnovo.baseapplication.search.presentation.view.fragment.results.ResultsFragmentView
import com.calnovo.baseapplication.search.presentation.view.fragment.results.SearchScreenPresenter
import com.calnovo.core.presentation.presenter.BasePresenter
import coroutines.CoroutineDispatchers
import eh.AuthTask
import javax.inject.Inject

class SearchResultsPresenter @Inject constructor(
    private val view: ResultsFragmentView,
    private val interactor: SearchResultsInteractor,
    private val dispatchers: CoroutineDispatchers
) : BasePresenter(), SearchScreenPresenter {

    /**
     * Exposes the companion constant, 2, through the contract.
     */
    override val minimumSearchLength: Int
        get() = MINIMUM_SEARCH_LENGTH

    override fun cancelTask(task: AuthTask) = task.cancel()

    override fun onResultsShown() {
        // No-results is shown only when both counts are 0; for example, 0 publications and 3
        // stories shows results.
        if (view.publicationResults == 0 && view.storiesResults == 0) {
            view.showNoResultsFound()
        } else {
            view.showResultsFound()
        }
    }

    override fun configureScreen(onSuccess: (() -> Unit)?) {
        runTask(
            task = {
                interactor.getSearchOptions()
            },
            onSuccess = { options ->
                if (options.size == 1) {
                    // With a single option, PublicationsOption shows only publications and any
                    // other option shows only articles. An empty list, or two or more options,
                    // shows all screens.
                    if (options[0] == SearchOption.PublicationsOption) {
                        view.showOnlyPublications()
                    } else {
                        view.showOnlyArticles()
                    }
                } else {
                    view.showAllScreens()
                }
                onSuccess?.invoke()
            },
            dispatchers = dispatchers
        )
    }

    companion object {
        const val MINIMUM_SEARCH_LENGTH = 2
    }
}
