/*
 * Supplies the auth screen with its option view types and a guest-user merge step. The options
 * come from the configuration interactor each time they are read, and each string becomes an Int
 * through AuthViewTypeMapper. mergeGuestUser runs the migration check as a task with no completion
 * or error callbacks.
 */
package com.calnovo.baseapplication.user.presentation.presenter.signin

import com.calnovo.baseapplication.user.domain.AuthenticationConfigurationInteractor
import com.calnovo.baseapplication.user.domain.guestuser.GuestUserMigrationInteractor
import com.calnovo.baseapplication.user.presentation.view.fragment.AuthViewTypePresenter
import com.calnovo.core.presentation.presenter.BasePresenter
import coroutines.CoroutineDispatchers
import eh.AuthTask
import mappers.AuthViewTypeMapper
import javax.inject.Inject

class SignInOptionsPresenter @Inject constructor(
    private val authenticationConfigurationInteractor: AuthenticationConfigurationInteractor,
    private val guestUserMigrationInteractor: GuestUserMigrationInteractor,
    private val coroutineDispatchers: CoroutineDispatchers
) : BasePresenter(),
    AuthViewTypePresenter {

    /**
     * This getter is recomputed on every access, so a change in configuration shows up in the next
     * getAuthViewTypeOptions call.
     */
    private val authOptions: List<String>
        get() = authenticationConfigurationInteractor.authenticationAvailableOptions

    /**
     * The result keeps the order and count of the configured options, including any duplicates.
     */
    override fun getAuthViewTypeOptions(): List<Int> =
        authOptions.map { option -> toViewType(option) }


    override fun cancelTask(task: AuthTask) {
        task.cancel()
    }

    override fun mergeGuestUser(sourceScreen: String) {
        runTask(
            { guestUserMigrationInteractor.shouldMergeGuestUserEntitlements(sourceScreen) },
            coroutineDispatchers = coroutineDispatchers
        )
    }

    /**
     * getAuthViewTypeOptions goes through this override for each option, so changing it changes
     * that list too.
     */
    override fun toViewType(authOption: String): Int =
        AuthViewTypeMapper.toAuthViewType(authOption)


}
