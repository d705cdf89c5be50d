package com.calnovo.baseapplication.user.presentation.view.fragment

import com.calnovo.core.presentation.presenter.BasePresenter2
import eh.AuthTask

/**
 * Presenter for choosing which authentication screen to show, and for managing its tasks and guest
 * merging.
 */
interface AuthViewTypePresenter: BasePresenter2 {
    /**
     * Returns a list with all available screens to show in the Authentication.
     * @return [List] of [Int] the available view type values.
     */
    fun getAuthViewTypeOptions(): List<Int>
    /**
     * Returns the view type for the given name.
     * @param name [String] the view type name.
     * @return [Int] the view type value.
     */
    fun toViewType(name: String): Int

    /**
     * Attach a job to the [AuthViewTypePresenter] job. This way, any coroutine scope created inside
     * this job will be cancelled at the same time.
     * @param task [AuthTask] task to cancel.
     */
    fun cancelTask(task: AuthTask)

    /**
     * Destroys the presenter.
     */
    override fun onDestroy()

    /**
     * Merges the guest user information into the current user.
     * @param guestUser the guest user.
     */
    fun mergeGuestUser(guestUser: String)
}
