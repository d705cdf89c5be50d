package com.calnovo.baseapplication.user.domain.signin

import analytics.CalnovoAnalyticsRepository
import com.calnovo.sdk.domain.repository.UserRepository
import com.calnovo.services.model.response.UserResponseDto
import javax.inject.Inject

/**
 * What every way of signing in does once the backend has answered with the account: the account
 * becomes the signed-in user (the reader SDK's user store, which the app's session reads) and
 * analytics follow that user.
 */
class CommonSignInInteractor @Inject constructor(
    private val userRepository: UserRepository,
    private val calnovoAnalyticsRepository: CalnovoAnalyticsRepository
) {

    fun onSignedIn(user: UserResponseDto) {
        userRepository.signIn(user.id)
        calnovoAnalyticsRepository.setUserId(user.id)
        user.remoteIdentifier?.takeIf { it.isNotEmpty() }?.let {
            calnovoAnalyticsRepository.trackRemoteIdentifier(it)
        }
    }
}
