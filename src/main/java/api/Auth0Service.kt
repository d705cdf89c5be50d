package api

import com.calnovo.services.model.response.UserResponseDto

/**
 * Sign-in at the Calnovo backend with the access token Auth0 gave the reader.
 */
interface Auth0Service {
    /**
     * Suspends until the backend answers; call it from a coroutine.
     */
    suspend fun signIn(projectId: Int, applicationId: Int, accessToken: String): UserResponseDto
}
