/*
 * Drives the categories screen. loadCategories shows a spinner, fetches the category list through
 * the interactor inside runTask, and then either hands the list to the view or reports a network
 * or unexpected error. A category click is forwarded to the navigator with its index and title.
 */
package com.calnovo.baseapplication.search.presentation.presenter

import android.view.View
import af.Category
import com.calnovo.baseapplication.issue.domain.categories.CategoriesInteractor
import com.calnovo.baseapplication.issue.navigator.IssueNavigator
import com.calnovo.baseapplication.search.presentation.view.fragment.categories.CategoriesPresenter as CategoriesContract
import com.calnovo.baseapplication.search.presentation.view.fragment.categories.CategoriesView
import com.calnovo.core.presentation.presenter.BasePresenter
import coroutines.CoroutineDispatchers
import eh.ErrorClassifier
import javax.inject.Inject

class CategoriesPresenter @Inject constructor(
    private val view: CategoriesView,
    private val categoriesInteractor: CategoriesInteractor,
    private val issueListNavigator: IssueNavigator,
    private val coroutineDispatchers: CoroutineDispatchers
) : BasePresenter(), CategoriesContract {

    /**
     * The spinner is shown before the task starts and hidden in both handlers, so every outcome
     * ends with it hidden.
     */
    override fun loadCategories() {
        view.showLoadingCategories()
        runTask(
            task = {
                categoriesInteractor.getCategories()
            },
            onSuccess = { categories: List<Category> ->
                view.showCategories(categories)
                view.hideLoadingCategories()
            },
            onError = { throwable ->
                if (ErrorClassifier.isNetworkError(throwable)) {
                    // Anything ErrorClassifier does not class as a network error falls to the
                    // unexpected-error branch.
                    view.onNetworkCategoriesError()
                } else {
                    view.onUnexpectedCategoriesError()
                }
                view.hideLoadingCategories()
            },
            dispatchers = coroutineDispatchers
        )
    }

    /**
     * Here view is the tapped Android View, which shadows the CategoriesView field. A null title
     * is passed on as an empty string.
     */
    override fun clickOnCategoryItem(view: View, categoryIndex: Int, categoryTitle: String?) {
        issueListNavigator.navigateToCategoryIssueList(
            categoryIndex,
            categoryTitle.orEmpty(),
            view = view
        )
    }
}
