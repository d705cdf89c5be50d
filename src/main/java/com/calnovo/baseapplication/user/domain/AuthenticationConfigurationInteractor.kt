package com.calnovo.baseapplication.user.domain

import com.horticulture.magazine.R
import configuration.ConfigurationRepository
import mappers.AuthViewTypeMapper
import resources.ResourcesRepository
import javax.inject.Inject

/**
 * Which authentication options the app offers: the option names are set per app in resources
 * (comma-separated, in the order shown); Facebook is offered only while its login is enabled in
 * the configuration.
 */
class AuthenticationConfigurationInteractor @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val resourcesRepository: ResourcesRepository
) {

    /** The options of the sign-in screen. */
    val authenticationAvailableOptions: List<String>
        get() = options(R.string.authentication_options)

    /** The view types of the sign-up options offered with the Zenith forms. */
    val authViewTypeSignUpZenith: MutableList<Int>
        get() = options(R.string.authentication_sign_up_options)
            .map { AuthViewTypeMapper.toAuthViewType(it) }
            .toMutableList()

    /** Sign-up is offered from the sign-in form only when some sign-up option is configured. */
    val isSignUpAllowed: Boolean
        get() = authViewTypeSignUpZenith.isNotEmpty()

    /**
     * Entries are trimmed and blank ones dropped. For example, " email, facebook,,google " gives
     * [email, facebook, google], or [email, google] with Facebook login off. The check matches
     * only the exact lowercase "facebook".
     */
    private fun options(optionsRes: Int): List<String> =
        resourcesRepository.getString(optionsRes)
            .split(',')
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .filter { it != FACEBOOK || configurationRepository.isFacebookLoginEnabled() }

    private companion object {
        const val FACEBOOK = "facebook"
    }
}
