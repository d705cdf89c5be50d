package com.calnovo.baseapplication.user.domain

/**
 * The reader's Auth0 login: the web login page, whose access token then signs the reader in.
 */
interface AuthUserRepository {
    /** Opens Auth0's login; with a token, the Auth0 sign-in screen signs the reader in. */
    fun openAuthenticationScreen()
}
