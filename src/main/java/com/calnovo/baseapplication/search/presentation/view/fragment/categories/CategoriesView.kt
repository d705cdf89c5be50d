/*
 * Callbacks for the categories screen: loading state, category results, and network versus
 * unexpected errors.
 */
package com.calnovo.baseapplication.search.presentation.view.fragment.categories

import af.Category

interface CategoriesView {
    fun onNetworkCategoriesError()
    fun onUnexpectedCategoriesError()
    fun showLoadingCategories()
    fun hideLoadingCategories()
    fun showCategories(categories: List<Category>)
}
