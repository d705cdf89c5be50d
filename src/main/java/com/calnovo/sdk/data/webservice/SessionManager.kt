package com.calnovo.sdk.data.webservice

import com.calnovo.sdk.CalnovoApiConfiguration
import com.calnovo.sdk.domain.repository.UserRepository
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request

/**
 * The signed-in user's session with the back end (the "session" cookie it hands out at sign-in),
 * kept with the SDK's user so the reader's own calls go out as that user. Only requests to the
 * configured back end get it.
 */
class SessionManager(
    private val userRepository: UserRepository,
    private val apiConfiguration: CalnovoApiConfiguration
) {
    /**
     * Stored per user id, so users never share a session. Reads as null while signed out, even if
     * an entry remains.
     */
    val token: String?
        get() = if (userRepository.isSignedIn) userRepository.preferences.getString(key(), null) else null

    fun updateToken(token: String) {
        // Ignored while signed out, so an answer arriving after sign-out stores nothing.
        if (userRepository.isSignedIn) userRepository.preferences.edit().putString(key(), token).apply()
    }

    fun clear() {
        // Removes only the current user's entry.
        userRepository.preferences.edit().remove(key()).apply()
    }

    /**
     * Only hosts are compared; scheme, port and path are not. An unparsable baseUrl gives null, so
     * no request matches.
     */
    fun isBackendRequest(request: Request): Boolean =
        apiConfiguration.baseUrl.toHttpUrlOrNull()?.host == request.url.host

    fun authorize(request: Request): Request {
        val token = token ?: return request
        if (!isBackendRequest(request)) return request
        // This replaces any Cookie header the request already had.
        return request.newBuilder().header("Cookie", "$COOKIE_NAME=$token").build()
    }

    private fun key() = "session_token_${userRepository.userId}"

    companion object {
        const val COOKIE_NAME = "session"
    }
}
