package com.calnovo.baseapplication.splash.domain

import configuration.ConfigurationRepository
import remoteid.Auth0RemoteIdFormatter
import remoteid.FhRemoteIdFormatter
import remoteid.GigyaRemoteIdFormatter
import remoteid.RemoteIdFormatter
import remoteid.UnknownRemoteIdFormatter

/**
 * Formats a user's remote identifier with the formatter of the sign-in provider the app is
 * configured with (the "auth0" or "fh_signin" feature, or Gigya when enabled).
 */
class RemoteIdInteractor(
    private val configurationRepository: ConfigurationRepository,
    private val auth0RemoteIdFormatter: Auth0RemoteIdFormatter,
    private val fhRemoteIdFormatter: FhRemoteIdFormatter,
    private val gigyaRemoteIdFormatter: GigyaRemoteIdFormatter,
    private val unknownRemoteIdFormatter: UnknownRemoteIdFormatter
) {

    fun format(remoteId: String): String = formatter().format(remoteId)

    /**
     * Chosen on every call, so a configuration change takes effect on the next format.
     */
    private fun formatter(): RemoteIdFormatter {
        val features = configurationRepository.getFeatures()
        return when {
            // Order matters: a configuration listing both features gets the first match, and the
            // enabled flag is read only when neither feature is listed.
            AUTH0 in features -> auth0RemoteIdFormatter
            FH_SIGN_IN in features -> fhRemoteIdFormatter
            configurationRepository.isGigyaEnabled -> gigyaRemoteIdFormatter
            else -> unknownRemoteIdFormatter
        }
    }

    companion object {
        private const val AUTH0 = "auth0"
        private const val FH_SIGN_IN = "fh_signin"
    }
}
