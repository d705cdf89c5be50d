package com.calnovo.baseapplication.user.presentation.view.activity

import com.calnovo.core.presentation.presenter.BasePresenter2

/**
 * What the change-password screen asks of its presenter.
 */
interface ChangePasswordActions : BasePresenter2 {
    /**
     * All three values arrive exactly as typed, untrimmed; every check happens in the presenter.
     */
    fun changePasswordProcess(oldPassword: String, newPassword: String, confirmPassword: String)
    /**
     * Only the presenter decides what cancel does; the screen does not finish itself.
     */
    fun clickOnCancel()
}
