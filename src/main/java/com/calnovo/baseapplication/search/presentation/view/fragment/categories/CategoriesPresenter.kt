/*
 * Presenter contract for the categories screen: load categories and handle category clicks.
 */
package com.calnovo.baseapplication.search.presentation.view.fragment.categories

import android.view.View

interface CategoriesPresenter {
    fun loadCategories()
    fun clickOnCategoryItem(view: View, categoryId: Int, categoryName: String?)
}
