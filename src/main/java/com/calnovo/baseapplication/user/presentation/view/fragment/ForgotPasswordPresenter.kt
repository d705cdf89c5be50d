package com.calnovo.baseapplication.user.presentation.view.fragment

import com.calnovo.baseapplication.user.domain.AuthTextField
import com.calnovo.core.presentation.presenter.BasePresenter2
import eh.AuthTask

/**
 * Presenter for the forgot password flow: it validates and sends the email and reports the result
 * to its view.
 */
interface ForgotPasswordPresenter: BasePresenter2 {
    /**
     * Implementation for the forgot password process
     * @param email [String] of the user data.
     */
    fun forgotPasswordProcess(email: String)

    /**
     * Forgot password success message.
     */
    fun forgotPasswordSuccessMessage(): Int


    /**
     * Attach a job to the [ForgotPasswordPresenter] job. This way, any coroutine scope created inside
     * this job will be cancelled at the same time.
     * @param task [AuthTask] task to cancel.
     */
    fun cancelTask(task: AuthTask)

    /**
     * Destroys the presenter.
     */
    override fun onDestroy()

    /**
     * Returns a [Map] with the texts to override.
     * @return [Map] of [AuthTextField] and [Int] the text resource.
     */
    fun getTextsToOverride(): Map<AuthTextField, Int>

    /**
     * On loading View cancelled
     */
    fun onLoadingCancelled()
}
