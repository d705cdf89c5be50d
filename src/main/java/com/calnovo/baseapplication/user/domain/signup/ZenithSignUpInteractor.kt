package com.calnovo.baseapplication.user.domain.signup

import api.UserService
import com.calnovo.baseapplication.user.domain.AuthTextField
import com.calnovo.baseapplication.user.domain.PasswordRegexValidator
import com.calnovo.baseapplication.user.domain.signin.CommonSignInInteractor
import com.calnovo.services.model.request.NotificationPreferencesRequestDto
import com.horticulture.magazine.R
import mappers.AuthViewTypeMapper
import resources.ResourcesRepository
import user.UserManagerRepository
import javax.inject.Inject

/**
 * Sign-up with a Calnovo (Zenith) account: the account is created with email and password and
 * the new reader is signed in at once. The Zenith form asks no names; the new account gets
 * marketing notifications unless the reader opted out.
 */
class ZenithSignUpInteractor @Inject constructor(
    private val authenticationService: UserService,
    private val commonSignInInteractor: CommonSignInInteractor,
    private val resourcesRepository: ResourcesRepository,
    private val userManagerRepository: UserManagerRepository
) : SignUpInteractor {

    /** A refused registration (taken email, weak password) throws before anyone is signed in. */
    override suspend fun signUp(
        email: String,
        password: String,
        optOutMarketing: Boolean,
        accountId: String,
        firstName: String?,
        lastName: String?
    ) {
        // accountId, firstName and lastName are not used here. The registered user is the one
        // signed in.
        val user = authenticationService.registerUser(CLIENT_ID, email.trim(), password)
        commonSignInInteractor.onSignedIn(user)
        // This runs after sign-in, so if it throws, the reader is already signed in but signUp
        // fails.
        authenticationService.keepMarketingChoice(user.id, optOutMarketing)
    }

    override fun validatePassword(password: String): Boolean =
        PasswordRegexValidator.validateRegex(password, resourcesRepository.getString(R.string.password_rule))

    /** Readers of a newsstand in the EU/EEA give their marketing consent explicitly (GDPR). */
    override fun requiresExplicitConsent(): Boolean =
        userManagerRepository.getIsoCountry().uppercase() in EXPLICIT_CONSENT_COUNTRIES

    /** The form offers sign-in to a reader who already has an account. */
    override fun getProperAuthOptions(): List<Int> = listOf(AuthViewTypeMapper.ZENITH_SIGN_IN_LABEL)

    override fun overrideTexts(): Map<AuthTextField, Int> = emptyMap()

    private companion object {
        const val CLIENT_ID = "android"
        // Codes are compared uppercased, so "de" matches "DE". A country outside this set needs no
        // explicit consent, and the box starts checked.
        val EXPLICIT_CONSENT_COUNTRIES = setOf(
            "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT",
            "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "IS", "LI", "NO", "GB"
        )
    }
}

/** The reader's marketing choice is kept on the new account: allowed unless opted out. */
internal suspend fun UserService.keepMarketingChoice(userId: Long, optOutMarketing: Boolean) {
    // Delivery notifications are always allowed (1). Only the marketing flag follows the reader's
    // choice: 0 when opted out, else 1.
    updateNotificationPreferences(
        userId,
        NotificationPreferencesRequestDto(
            allowDeliveryNotification = 1,
            allowMarketingNotification = if (optOutMarketing) 0 else 1
        )
    )
}
