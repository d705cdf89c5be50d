/*
 * Presenter contract for the profile area, adding task cancelling, library sync and navigation to
 * library and help.
 */
package com.calnovo.baseapplication.profile.presentation.view

import com.calnovo.core.presentation.presenter.BasePresenter2
import kotlinx.coroutines.Job

interface ProfileContract : BasePresenter2 {
    override fun onDestroy()
    fun cancelTask(task: Job)
    fun startLibrarySync()
    fun goToLibrary()
    fun goToFaqsAndHelp()
}
