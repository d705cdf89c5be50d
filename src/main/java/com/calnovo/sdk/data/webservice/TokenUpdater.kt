package com.calnovo.sdk.data.webservice

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the reader's calls to the back end with the user's session and keeps the session the
 * back end renews in its answers (Set-Cookie "session").
 */
class TokenUpdater(private val sessionManager: SessionManager) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = sessionManager.authorize(chain.request())
        val response = chain.proceed(request)
        // The authorized request's host decides, so a session cookie from another host is never
        // kept.
        if (sessionManager.isBackendRequest(request)) {
            // Cookie attributes after ';' are dropped and the first "session=" cookie wins. An
            // empty value is stored as is.
            response.headers("Set-Cookie")
                .map { it.substringBefore(';').trim() }
                .firstOrNull { it.startsWith(SessionManager.COOKIE_NAME + "=") }
                ?.let { sessionManager.updateToken(it.substringAfter('=')) }
        }
        return response
    }
}
