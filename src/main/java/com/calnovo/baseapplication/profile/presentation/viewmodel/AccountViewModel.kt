/*
 * Backs the account screen. The e-mail and the row flags are fixed once, at construction. The
 * dialog and loading flags are Compose state that the screen reads back. Sign-out runs in a set
 * order: the dialog closes, the sign-out is tracked, loading turns on, and then logout runs on the
 * IO dispatcher inside viewModelScope. Loading drops in the finally block before the outcome is
 * acted on, so it is off both when the screen goes back and when the error snackbar shows.
 */
package com.calnovo.baseapplication.profile.presentation.viewmodel

import android.content.Context
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.tracking.AccountTracker
import com.horticulture.magazine.R
import com.calnovo.baseapplication.profile.domain.ProfileInteractor
import com.calnovo.baseapplication.profile.navigator.ProfileNavigator
import com.calnovo.baseapplication.user.domain.UserProfileInteractor
import configuration.ConfigurationRepository
import coroutines.CoroutineDispatchers
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Account: the e-mail (for e-mail accounts), the user id, change password (e-mail accounts) and
 * sign out, which asks for confirmation first and then closes the section.
 */
@HiltViewModel
class AccountViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val configurationRepository: ConfigurationRepository,
    private val userProfileInteractor: UserProfileInteractor,
    private val profileInteractor: ProfileInteractor,
    private val profileNavigator: ProfileNavigator,
    private val accountTracker: AccountTracker,
    private val coroutineDispatchers: CoroutineDispatchers,
) : ViewModel() {

    val snackbarState = SnackbarHostState()

    /**
     * Read once. A null from the interactor becomes the empty string, and that hides both the
     * e-mail row and the change-password row.
     */
    val email: String = profileInteractor.emailIfAvailable ?: ""

    val showEmail: Boolean = email.isNotEmpty()

    /**
     * Needs an e-mail and neither Facebook nor Google login enabled in the configuration. For
     * example, an e-mail is present but Google login is on: the result is false.
     */
    val showChangePassword: Boolean = showEmail &&
        !configurationRepository.isFacebookLoginEnabled() && !configurationRepository.isGoogleLoginEnabled()

    var showLogOutConfirmationDialog by mutableStateOf(false)
        private set

    var isLoading by mutableStateOf(false)
        private set

    init {
        accountTracker.trackAccountScreen()
    }

    fun onUserIdClick() {
        profileNavigator.navigateToUserId()
    }

    fun onChangePasswordClick() {
        profileNavigator.navigateToChangePassword()
    }

    fun onSignOutClick() {
        showLogOutConfirmationDialog = true
    }

    fun onDismissLogOutConfirmationDialog() {
        showLogOutConfirmationDialog = false
    }

    fun onSignOutConfirmationClick() {
        showLogOutConfirmationDialog = false
        accountTracker.trackSignOut()
        isLoading = true
        viewModelScope.launch {
            // Any exception from logout counts as a failed sign-out. The screen then stays open
            // and shows the generic error instead of going back.
            val signedOut = try {
                withContext(coroutineDispatchers.io()) { userProfileInteractor.logout() }
                true
            } catch (e: Exception) {
                false
            } finally {
                isLoading = false
            }
            if (signedOut) {
                profileNavigator.goBack()
            } else {
                snackbarState.showSnackbar(context.getString(R.string.profile_error_unexpected))
            }
        }
    }
}
