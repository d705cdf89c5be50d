package com.calnovo.baseapplication.user.domain.signin

import com.calnovo.baseapplication.user.domain.AuthenticationFormRules

/**
 * Workflow of the email/password sign-in form, for one sign-in strategy (Zenith or Gigya).
 */
interface SignInInteractor : AuthenticationFormRules {

    /** Signs the user in with the strategy's service and keeps the signed-in user. */
    suspend fun signIn(email: String, password: String)
}
