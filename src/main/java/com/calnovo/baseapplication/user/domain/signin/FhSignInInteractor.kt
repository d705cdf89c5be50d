package com.calnovo.baseapplication.user.domain.signin

import api.UserService
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.services.model.response.ExternalAuthResponseDto
import javax.inject.Inject

/**
 * Sign-in with the FH partner login: the access token its page posted is exchanged at the
 * backend for the reader's account, which becomes the signed-in user.
 */
class FhSignInInteractor @Inject constructor(
    private val authenticationService: UserService,
    private val commonSignInInteractor: CommonSignInInteractor
) {

    /** A response without a token, or a refused one, throws before anyone is signed in. */
    suspend fun handleSignIn(response: ExternalAuthResponseDto) {
        // A null, empty or whitespace-only token throws an ApiError with code NO_TOKEN before any
        // backend call.
        val token = response.accessToken?.takeIf { it.isNotBlank() }
            ?: throw CalnovoErrorType.ApiError(NO_TOKEN, "the partner login gave no access token")
        // A token refused at the backend throws here, and onSignedIn never runs.
        val user = authenticationService.externalSignIn(PROVIDER, token)
        commonSignInInteractor.onSignedIn(user)
    }

    private companion object {
        const val PROVIDER = "fh"
        const val NO_TOKEN = "missing_access_token"
    }
}
