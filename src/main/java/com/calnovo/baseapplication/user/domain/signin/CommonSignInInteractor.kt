package com.calnovo.baseapplication.user.domain.signin

import analytics.CalnovoAnalyticsRepository
import android.util.SparseArray
import com.calnovo.baseapplication.domain.mapper.convertUserResponseDto
import com.calnovo.sdk.domain.repository.UserRepository
import com.calnovo.services.model.response.UserResponseDto
import com.horticulture.magazine.R
import database.AuthenticationDatabaseRepository
import javax.inject.Inject

/**
 * What every way of signing in does once the backend has answered with the account: the account
 * becomes the signed-in user (the reader SDK's user store, which the app's session reads), the
 * app's database keeps it (change password and the profile read it there) and analytics follow
 * that user.
 */
class CommonSignInInteractor @Inject constructor(
    private val authenticationDatabaseRepository: AuthenticationDatabaseRepository,
    private val userRepository: UserRepository,
    private val calnovoAnalyticsRepository: CalnovoAnalyticsRepository
) {

    /**
     * The SDK's user store is set first because the app's session reads it. The database copy and
     * the analytics id follow.
     */
    fun onSignedIn(user: UserResponseDto) {
        userRepository.signIn(user.id)
        authenticationDatabaseRepository.saveUser(user.convertUserResponseDto())
        calnovoAnalyticsRepository.setUserId(user.id)
        // A null or empty remote identifier is not sent.
        user.remoteIdentifier?.takeIf { it.isNotEmpty() }?.let {
            calnovoAnalyticsRepository.trackRemoteIdentifier(it)
        }
    }

    /** The sign-in action, with the way the reader signed in ([signInType]). */
    fun trackSignIn(signInType: String) {
        // Both the event and its parameter are keyed by string resource ids.
        calnovoAnalyticsRepository.trackActionRes(
            R.string.an_action_sign_in,
            SparseArray<String>().apply { put(R.string.an_param_sign_in_type, signInType) }
        )
    }
}
