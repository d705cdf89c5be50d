package com.calnovo.baseapplication.user.domain.signup

import api.GigyaAccountService
import api.UserService
import com.calnovo.baseapplication.user.domain.AuthTextField
import com.calnovo.baseapplication.user.domain.PasswordRegexValidator
import com.calnovo.baseapplication.user.domain.signin.CommonSignInInteractor
import com.horticulture.magazine.R
import mappers.AuthViewTypeMapper
import resources.ResourcesRepository
import javax.inject.Inject

/**
 * Sign-up with a Gigya account: the account is registered with email and password (the accounts
 * Gigya signs in to), signed in at Gigya, and the Calnovo user tied to the Gigya uid gets the
 * names of the form and becomes the signed-in user. The form offers Gigya's sign-in label.
 */
class GigyaSignUpInteractor @Inject constructor(
    private val authenticationService: UserService,
    private val gigyaAuthenticationService: GigyaAccountService,
    private val gigyaAuthenticationInteractor: GigyaAuthenticationInteractor,
    private val commonSignInInteractor: CommonSignInInteractor,
    private val resourcesRepository: ResourcesRepository
) : SignUpInteractor {

    /** A refused registration or Gigya sign-in throws before anyone is signed in. */
    override suspend fun signUp(
        email: String,
        password: String,
        optOutMarketing: Boolean,
        accountId: String,
        firstName: String?,
        lastName: String?
    ) {
        // The returned user is not used, because the Calnovo user comes from the Gigya uid below.
        // Registering first gives Gigya the account to sign in to.
        authenticationService.registerUser(CLIENT_ID, email.trim(), password)
        val account = gigyaAuthenticationService.signIn(email.trim(), password)
        val user = gigyaAuthenticationInteractor.authenticate(account, firstName, lastName)
        // The reader is signed in before the marketing choice is kept. If keeping it throws, the
        // reader stays signed in while signUp still fails.
        commonSignInInteractor.onSignedIn(user)
        authenticationService.keepMarketingChoice(user.id, optOutMarketing)
    }

    override fun validatePassword(password: String): Boolean =
        PasswordRegexValidator.validateRegex(password, resourcesRepository.getString(R.string.password_rule))

    /** Gigya keeps the reader's consents in the Gigya account; the form asks none. */
    override fun requiresExplicitConsent(): Boolean = false

    /**
     * Unlike Zenith, the form offers Gigya's sign-in label and swaps the email hint for the Gigya
     * one.
     */
    override fun getProperAuthOptions(): List<Int> = listOf(AuthViewTypeMapper.GIGYA_SIGN_IN_LABEL)

    override fun overrideTexts(): Map<AuthTextField, Int> = mapOf(
        AuthTextField.EmailTipField to R.string.gigya_email_hint
    )

    private companion object {
        const val CLIENT_ID = "android"
    }
}
