/*
 * Computes the user id string once, when the view model is built, and logs the user-id screen
 * through the account tracker from the init block.
 */
package com.calnovo.baseapplication.profile.presentation.viewmodel

import androidx.lifecycle.ViewModel
import app.tracking.AccountTracker
import com.calnovo.baseapplication.profile.domain.ProfileInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** Shows the signed-in user's id (empty when no user is signed in). */
@HiltViewModel
class UserIdViewModel @Inject constructor(
    profileInteractor: ProfileInteractor,
    accountTracker: AccountTracker,
) : ViewModel() {

    /**
     * Read only at construction, so signing in or out later does not change this value.
     */
    val userId: String =
        if (profileInteractor.isUserLogged()) profileInteractor.userInformation.id.toString() else ""

    init {
        accountTracker.trackUserIdScreen()
    }
}
