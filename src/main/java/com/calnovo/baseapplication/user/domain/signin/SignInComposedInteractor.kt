package com.calnovo.baseapplication.user.domain.signin

import javax.inject.Inject

/**
 * The sign-in of the email/password form: the configured strategy (Zenith or Gigya, see
 * [SignInInteractor]) signs the reader in and keeps the signed-in user.
 */
class SignInComposedInteractor @Inject constructor(
    private val signInInteractor: SignInInteractor
) {

    /** A refused sign-in throws, and nothing after it runs. */
    suspend fun signIn(email: String, password: String) {
        // The injected SignInInteractor decides between Zenith and Gigya; this adds nothing around
        // its call.
        signInInteractor.signIn(email, password)
    }
}
