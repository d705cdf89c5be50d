package com.calnovo.baseapplication.user.data

import com.auth0.android.provider.WebAuthProvider
import com.calnovo.baseapplication.user.domain.AuthUserRepository
import com.calnovo.baseapplication.user.navigator.AuthenticationNavigator
import timber.log.Timber
import javax.inject.Inject

/**
 * Auth0's web login; its access token opens the Auth0 ("Pling") sign-in screen. A closed or
 * failed login leaves the reader where they were.
 */
class UserRepositoryImpl @Inject constructor(
    private val authenticationNavigator: AuthenticationNavigator
) : AuthUserRepository {

    override fun openAuthenticationScreen() {
        WebAuthProvider.login(object : WebAuthProvider.Callback {
            // The token is passed straight on; the Pling sign-in screen does the actual sign-in.
            override fun onSuccess(accessToken: String) {
                authenticationNavigator.navigateToPlingAuthentication(accessToken)
            }

            override fun onFailure(message: String) {
                // Only logged: no navigation happens and no error is shown to the reader.
                Timber.w("Auth0 login not completed: $message")
            }
        })
    }
}
