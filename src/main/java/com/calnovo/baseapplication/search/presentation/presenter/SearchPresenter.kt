/*
 * Chooses what the search screen shows before any query. It shows the category list, passing the
 * enter-animation flag through, when the interactor allows categories, and the empty view
 * otherwise.
 */
package com.calnovo.baseapplication.search.presentation.presenter

import com.calnovo.baseapplication.search.domain.CategoryVisibilityInteractor
import com.calnovo.baseapplication.search.presentation.view.fragment.SearchContract
import com.calnovo.baseapplication.search.presentation.view.fragment.SearchView2
import com.calnovo.core.presentation.presenter.BasePresenter
import javax.inject.Inject

class SearchPresenter @Inject constructor(
    private val view: SearchView2,
    private val searchInteractor: CategoryVisibilityInteractor
) : BasePresenter(), SearchContract {

    /**
     * Each call produces exactly one of the two view updates.
     */
    override fun shouldShowCategories(shouldAnimateEnterTransition: Boolean) {
        if (searchInteractor.shouldShowCategories()) {
            view.showCategories(shouldAnimateEnterTransition)
        } else {
            view.showEmptyView()
        }
    }
}
