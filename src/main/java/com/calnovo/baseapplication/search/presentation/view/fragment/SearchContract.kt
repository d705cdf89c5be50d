package com.calnovo.baseapplication.search.presentation.view.fragment

import com.calnovo.core.presentation.presenter.BasePresenter2

/**
 * What the search screen asks of its presenter.
 */
interface SearchContract : BasePresenter2 {
    /**
     * Leads to showCategories or showEmptyView; the flag is passed on for the fade-in.
     */
    fun shouldShowCategories(shouldAnimateEnterTransition: Boolean)
}
