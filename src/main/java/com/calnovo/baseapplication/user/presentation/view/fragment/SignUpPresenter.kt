/*
 * Declares what a sign-up screen asks of its presenter: extra options, partial email and
 * account-id validation, tracking, task cancelling and teardown.
 */
package com.calnovo.baseapplication.user.presentation.view.fragment

import com.calnovo.core.presentation.presenter.BasePresenter2
import eh.AuthTask

interface SignUpPresenter : BasePresenter2 {
    fun getAuthExtraOptions()
    fun validatePartialEmail(email: String)
    fun validatePartialAccountId(accountId: String)
    fun trackScreen()
    fun cancelTask(authTask: AuthTask)
    override fun onDestroy()
}
