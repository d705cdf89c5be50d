package com.calnovo.baseapplication.user.domain.signin

import api.UserService
import com.calnovo.baseapplication.user.domain.AuthTextField
import com.calnovo.baseapplication.user.domain.AuthenticationConfigurationInteractor
import javax.inject.Inject

/**
 * Email/password sign-in against the Calnovo (Zenith) accounts. The sign-in form offers the
 * configured Zenith sign-up options and keeps its default texts.
 */
class ZenithSignInInteractor @Inject constructor(
    private val authenticationService: UserService,
    private val authenticationConfigurationInteractor: AuthenticationConfigurationInteractor,
    private val commonSignInInteractor: CommonSignInInteractor
) : SignInInteractor {

    /** A refused sign-in throws before anything is kept, so nobody is signed in by it. */
    override suspend fun signIn(email: String, password: String) {
        // Only the email is trimmed. The password goes as typed, since spaces may belong to it.
        val user = authenticationService.signIn(email.trim(), password)
        commonSignInInteractor.onSignedIn(user)
    }

    /**
     * The sign-in form offers the Zenith sign-up options configured for the app, and keeps all
     * default texts.
     */
    override fun getProperAuthOptions(): List<Int> =
        authenticationConfigurationInteractor.authViewTypeSignUpZenith

    override fun overrideTexts(): Map<AuthTextField, Int> = emptyMap()
}
