package com.calnovo.baseapplication.user.domain.signup

import com.calnovo.baseapplication.user.domain.AuthenticationFormRules

/**
 * Workflow of the sign-up form, for one sign-in strategy (Zenith or Gigya).
 */
interface SignUpInteractor : AuthenticationFormRules {

    /**
     * Creates the account and signs the new user in. [firstName] and [lastName] are null when the
     * form does not ask for them; [accountId] is empty when none was given.
     */
    suspend fun signUp(
        email: String,
        password: String,
        optOutMarketing: Boolean,
        accountId: String,
        firstName: String?,
        lastName: String?
    )

    /** True when [password] follows the strategy's password rule. */
    fun validatePassword(password: String): Boolean

    /** True when the current newsstand asks for marketing consent to be given explicitly. */
    fun requiresExplicitConsent(): Boolean
}
