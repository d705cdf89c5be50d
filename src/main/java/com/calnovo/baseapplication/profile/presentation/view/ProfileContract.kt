package com.calnovo.baseapplication.profile.presentation.view

import com.calnovo.core.presentation.presenter.BasePresenter2
import task.AuthTask

/**
 * Presenter contract for the profile area, adding task cancel and library navigation to the base
 * presenter.
 */
interface ProfileContract : BasePresenter2 {
    override fun onDestroy()
    fun cancelTask(task: AuthTask)
    fun startLibrarySync()
    fun goToLibrary()
    fun goToFaqsAndHelp()
}
