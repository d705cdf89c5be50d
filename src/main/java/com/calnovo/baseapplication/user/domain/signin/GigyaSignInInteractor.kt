package com.calnovo.baseapplication.user.domain.signin

import api.GigyaAccountService
import com.calnovo.baseapplication.user.domain.AuthTextField
import com.calnovo.baseapplication.user.domain.signup.GigyaAuthenticationInteractor
import com.horticulture.magazine.R
import mappers.AuthViewTypeMapper
import javax.inject.Inject

/**
 * Email/password sign-in with a Gigya account: Gigya checks the credentials, then the Calnovo
 * account tied to the Gigya uid becomes the signed-in user. The form offers Gigya's sign-up label
 * and Gigya's texts.
 */
class GigyaSignInInteractor @Inject constructor(
    private val gigyaAuthenticationService: GigyaAccountService,
    private val gigyaAuthenticationInteractor: GigyaAuthenticationInteractor,
    private val commonSignInInteractor: CommonSignInInteractor
) : SignInInteractor {

    /** A refusal by Gigya (GigyaException) or the backend throws before anyone is signed in. */
    override suspend fun signIn(email: String, password: String) {
        // The email is trimmed but the password is not, since spaces count as part of a password.
        val account = gigyaAuthenticationService.signIn(email.trim(), password)
        // This maps the Gigya account to the Calnovo account tied to its uid.
        val user = gigyaAuthenticationInteractor.authenticate(account)
        commonSignInInteractor.onSignedIn(user)
    }

    /**
     * Of the extra options, only the Gigya sign-up label is shown.
     */
    override fun getProperAuthOptions(): List<Int> = listOf(AuthViewTypeMapper.GIGYA_SIGN_UP_LABEL)

    /**
     * Only these two texts change; every other field keeps its default.
     */
    override fun overrideTexts(): Map<AuthTextField, Int> = mapOf(
        AuthTextField.EmailTipField to R.string.gigya_email_hint,
        AuthTextField.SignInButtonField to R.string.gigya_sign_in_button
    )
}
