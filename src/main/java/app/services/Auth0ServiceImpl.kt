package app.services

import api.Auth0Service
import com.calnovo.services.api.UserApi
import com.calnovo.services.model.response.UserResponseDto
import errors.handleServiceCall
import network.RetrofitAdapter
import result.data
import javax.inject.Inject

/**
 * Auth0Service over the user API: the Auth0 access token is exchanged for the Calnovo account.
 */
class Auth0ServiceImpl @Inject constructor(retrofitAdapter: RetrofitAdapter) : Auth0Service {

    private val api: UserApi = retrofitAdapter.userApi()

    /**
     * Only the Auth0 provider is ever sent. projectId and applicationId come from the caller,
     * unlike the commerce service, which has them injected.
     */
    override suspend fun signIn(projectId: Int, applicationId: Int, accessToken: String): UserResponseDto =
        handleServiceCall { api.externalSignIn(projectId, applicationId, PROVIDER, accessToken).data() }

    private companion object {
        /**
         * The user API reads the token according to this provider name, so changing it changes how
         * the access token is read.
         */
        const val PROVIDER = "auth0"
    }
}
