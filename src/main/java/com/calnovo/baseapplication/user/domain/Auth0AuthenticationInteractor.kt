package com.calnovo.baseapplication.user.domain

import api.Auth0Service
import com.calnovo.baseapplication.user.domain.signin.CommonSignInInteractor
import javax.inject.Inject

/**
 * Sign-in with Auth0: the login page, then the exchange of its access token at the backend for the
 * reader's account, which becomes the signed-in user.
 */
class Auth0AuthenticationInteractor @Inject constructor(
    private val authUserRepository: AuthUserRepository,
    private val auth0Service: Auth0Service,
    private val commonSignInInteractor: CommonSignInInteractor
) {

    fun openAuthenticationScreen() {
        authUserRepository.openAuthenticationScreen()
    }

    /** A refused token throws before anyone is signed in. */
    suspend fun signIn(projectId: Int, applicationId: Int, accessToken: String) {
        // The backend call comes first, so onSignedIn runs only with a returned user. A refusal
        // leaves the current session as it was.
        val user = auth0Service.signIn(projectId, applicationId, accessToken)
        commonSignInInteractor.onSignedIn(user)
    }
}
