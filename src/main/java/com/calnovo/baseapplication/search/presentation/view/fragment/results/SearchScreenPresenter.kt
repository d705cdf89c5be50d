/*
 * Presenter contract for the search screen: a minimum query length, task cancellation, setup with
 * an optional completion callback, and a results-shown notice.
 */
package com.calnovo.baseapplication.search.presentation.view.fragment.results

import com.calnovo.core.presentation.presenter.BasePresenter2
import eh.AuthTask

interface SearchScreenPresenter : BasePresenter2 {

    fun cancelTask(task: AuthTask)
    val minimumSearchLength: Int
    fun configureScreen(onSuccess: (() -> Unit)?)
    override fun onDestroy()
    fun onResultsShown()
}
