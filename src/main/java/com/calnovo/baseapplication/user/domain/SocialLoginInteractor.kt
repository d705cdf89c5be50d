package com.calnovo.baseapplication.user.domain

import api.UserService
import com.calnovo.baseapplication.user.domain.signin.CommonSignInInteractor
import user.UserManagerRepository
import javax.inject.Inject
import javax.inject.Named

/**
 * Sign-in with a social provider (Facebook): the provider's access token is exchanged at the
 * backend for the reader's account, which becomes the signed-in user, and the sign-in is tracked
 * with its type ([signInType], "Social"). The "social login in progress" mark the presenter sets
 * is cleared once the sign-in ends, either way.
 */
class SocialLoginInteractor @Inject constructor(
    private val userManagerRepository: UserManagerRepository,
    private val authenticationService: UserService,
    private val sessionRepository: SessionRepository,
    private val commonSignInInteractor: CommonSignInInteractor,
    @Named("signInTypeSocial") private val signInType: String
) {

    /** A refused token throws before anyone is signed in. */
    suspend fun loginUser(token: String) {
        // The finally clears the in-progress mark after success, a refused token or a cancellation
        // alike.
        try {
            val user = authenticationService.socialSignIn(PROVIDER, token)
            commonSignInInteractor.onSignedIn(user)
            // The sign-in is tracked only after the user has been stored.
            commonSignInInteractor.trackSignIn(signInType)
        } finally {
            userManagerRepository.setSocialLoginInProgress(false)
        }
    }

    /** Ends the provider's session (a failed or refused social sign-in). */
    fun logoutUser() {
        // Ends the provider session first, then clears the in-progress mark, so a failed attempt
        // leaves neither behind.
        sessionRepository.logout()
        userManagerRepository.setSocialLoginInProgress(false)
    }

    private companion object {
        const val PROVIDER = "facebook"
    }
}
