package com.calnovo.baseapplication.search.presentation.view.fragment

/**
 * The search screen: opens on the category list or on the empty view.
 */
interface SearchView2 {
    /**
     * The flag turns on a fade-in for the category list.
     */
    fun showCategories(shouldAnimateEnterTransition: Boolean)
    /**
     * showCategories and a new results container hide it again.
     */
    fun showEmptyView()
}
