/*
 * Runs the splash-screen startup checks. checkInitialData starts six branches at once under
 * supervisorScope and waits for all of them. Inside the first branch the steps run in order, so if
 * the newsstand lookup throws, tracking defaults, the downloader and remote config are skipped for
 * that launch. Most branches catch and log their own errors. The version check and the newsstand
 * lookup can fail, and awaitAll passes that failure on to the caller without cancelling the other
 * branches. The remaining public methods are plain queries on stored user and configuration state.
 */
package com.calnovo.baseapplication.splash.domain

import api.NewsstandService
import api.UserService
import api.VersionService
import appinfo.AppInformationRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.horticulture.magazine.R
import com.calnovo.baseapplication.base.domain.EnvironmentRepository
import com.calnovo.baseapplication.base.domain.CalnovoSdkInteractor
import com.calnovo.baseapplication.user.domain.guestuser.GuestUserMigrationInteractor
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.database_app.model.ddo.NewsstandInfoDdo
import com.calnovo.sdk.CalnovoPro
import com.calnovo.services.model.response.UserResponseDto
import configuration.ConfigurationRepository
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.supervisorScope
import lh.NewsstandsDatabaseRepository
import payments.PaymentProfileMatchCountryInteractor
import resources.ResourcesRepository
import analytics.CalnovoAnalyticsRepository
import timber.log.Timber
import analytics.AnalyticsTracker
import user.UserManagerRepository

class SplashInteractor @Inject constructor(
    private val newsstandsService: NewsstandService,
    private val authenticationService: UserService,
    private val versionService: VersionService,
    private val newsstandsDatabaseRepository: NewsstandsDatabaseRepository,
    private val calnovoSdkInteractor: CalnovoSdkInteractor,
    private val userManagerRepository: UserManagerRepository,
    private val configurationRepository: ConfigurationRepository,
    private val calnovoAnalyticsRepository: CalnovoAnalyticsRepository,
    private val paymentProfileMatchCountryInteractor: PaymentProfileMatchCountryInteractor,
    private val resourcesRepository: ResourcesRepository,
    private val guestUserMigrationInteractor: GuestUserMigrationInteractor,
    private val remoteIdInteractor: RemoteIdInteractor,
    private val appInformationRepository: AppInformationRepository,
    @Named("projectId") private val projectId: Int,
    private val environmentRepository: EnvironmentRepository,
) {

    /**
     * Each branch that holds several calls runs them one after another. The remote id is refreshed
     * before the external sync in the same branch, while separate branches may finish in any
     * order.
     */
    suspend fun checkInitialData() = supervisorScope {
        listOf(
            async {
                getNewsstandInfo()
                setDefaultTrackProperties()
                initializeDownloaderEngine()
                getRemoteConfigParameters()
            },
            async {
                verifyVersion()
            },
            async {
                sendUserLocale()
            },
            async {
                checkMatchedCountry()
            },
            async {
                updateRemoteIdIfNeeded()
                checkExternalSyncNeeded()
            },
            async {
                checkGuestUserMergeNeeded()
            }
        ).awaitAll()
    }

    /**
     * The returned tasks are not awaited, so this returns at once and the fetched values activate
     * in the background. A server fetch happens at most once per HOUR_IN_SECONDS.
     */
    private fun getRemoteConfigParameters() {
        if (configurationRepository.isRemoteConfigEnabled()) {
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(HOUR_IN_SECONDS)
                .build()
            FirebaseRemoteConfig.getInstance().setConfigSettingsAsync(configSettings)
            FirebaseRemoteConfig.getInstance().fetchAndActivate()
        }
    }

    /**
     * The updated flag is set even when the response has no remote identifier, so the lookup runs
     * once per logged-in user. If the call throws, the flag stays unset and the lookup is retried
     * on a later launch.
     */
    private suspend fun updateRemoteIdIfNeeded() {
        try {
            if (userManagerRepository.isUserLogged() && !userManagerRepository.isRemoteIdUpdated()) {
                val userInfo = authenticationService.userInfo(userManagerRepository.getUserId())
                // The formatted id is stored both for the user and for analytics, so the two stay
                // in step.
                userInfo.remoteIdentifier?.let { remoteId ->
                    remoteIdInteractor.format(remoteId).let {
                        userManagerRepository.setRemoteIdentifier(it)
                        calnovoAnalyticsRepository.setRemoteIdentifier(it)
                    }
                }
                userManagerRepository.setRemoteIdUpdated()
            }
        } catch (exception: Exception) {
            Timber.w("Error trying to update the remote id: ${exception.localizedMessage}", exception)
        }
    }

    private suspend fun checkExternalSyncNeeded() {
        // The sync runs only when the feature list contains FH_SIGN_IN and an external provider id
        // is stored. Stored token and secret are sent as they are.
        if (isFHSignInAvailable() && userManagerRepository.getExternalProviderId().isNotEmpty()) {
            try {
                authenticationService.triggerExternalSync(
                    externalProviderId = userManagerRepository.getExternalProviderId(),
                    userId = userManagerRepository.getUserId().toString(),
                    accessToken = userManagerRepository.getExternalAccessToken(),
                    secret = userManagerRepository.getExternalSecret()
                )
            } catch (e: Exception) {
                Timber.w("Error Calling Sync trigger", e)
            }
        }
    }

    private fun setDefaultTrackProperties() {
        AnalyticsTracker.setDefaultTrackProperties()
    }

    private fun isFHSignInAvailable(): Boolean =
        configurationRepository.getFeatures().find { it == FH_SIGN_IN } != null

    @Throws
    suspend fun verifyVersion() {
        // A failed version lookup does not block the app
        val minVersion = try {
            val environmentName = environmentRepository.getLocalEnvironmentShortName()
            versionService.getMinCoreVersion(environmentName, projectId).minVersion
        } catch (exception: Exception) {
            return
        }
        // Example: a minimum of "2.10.0" against a current "2.9.5". The first parts 2 and 2 are
        // equal, then 10 compared to 9 is positive, so the version is refused and the exception
        // ends checkInitialData.
        if (!isAllowedVersion(minVersion, appInformationRepository.getCoreVersion())) {
            throw CalnovoErrorType.AndroidVersionException()
        }
    }

    // Parts are compared in order, as numbers when both parse; versions with a different number of parts are allowed
    private fun isAllowedVersion(
        minVersion: String,
        currentVersion: String
    ): Boolean {
        // An exact string match is accepted before any splitting.
        if (minVersion == currentVersion) return true
        val minVersionParts = minVersion.split(".")
        val currentVersionParts = currentVersion.split(".")

        if (minVersionParts.size == currentVersionParts.size) {
            minVersionParts.forEachIndexed { index, minVersionPart ->
                val sameIndexPart =
                    currentVersionParts[index]
                val minNumber = minVersionPart.toIntOrNull()
                val currentNumber = sameIndexPart.toIntOrNull()
                // Parts are compared as integers only when both parse. Otherwise the comparison
                // falls back to text order.
                val differenceValidator = if (minNumber != null && currentNumber != null) {
                    minNumber.compareTo(currentNumber)
                } else {
                    // Text order compares character by character. For "9b" against "10b", '9'
                    // sorts after '1', so the minimum counts as higher and the version is refused.
                    minVersionPart.compareTo(sameIndexPart)
                }

                // The first unequal part decides the result. With a minimum of "1.2" and a current
                // "1.10", 2 compared to 10 is negative, so the version is allowed.
                if (differenceValidator < 0) return true
                if (differenceValidator > 0) return false
            }
            // This is reached only when every part is equal in value, such as "2.01" and "2.1".
            return true
        }
        return true
    }

    @Throws
    private suspend fun checkMatchedCountry() {
        try {
            paymentProfileMatchCountryInteractor.checkMatchedCountry(
                isoCountry = userManagerRepository.getIsoCountry(),
                isoRegion = userManagerRepository.getIsoRegion()
            )
        } catch (e: Exception) {
            Timber.w("Error checking Matched Country", e)
        }
    }

    @Throws
    private suspend fun getNewsstandInfo() {
        val newsstand: NewsstandInfoDdo
        if (newsstandsDatabaseRepository.hasNewsstandInfo()) {
            newsstand = newsstandsDatabaseRepository.getNewsstandInfo()
            calnovoAnalyticsRepository.setNewsstandId(newsstand.id)
            calnovoSdkInteractor.setNewsstandId(newsstand.id)
        } else {
            val currentNewsstand = Locale.getDefault().country
            // If no cached newsstand exists for the country, requireNotNull throws, which ends the
            // first branch of checkInitialData.
            newsstand = requireNotNull(newsstandsService.getCachedNewsstandInfo(currentNewsstand))
            userManagerRepository.setNewsstandId(newsstand.id)
            // A missing locale code is stored as an empty string.
            userManagerRepository.setLocaleCode(newsstand.localeCode.orEmpty())
            calnovoAnalyticsRepository.setNewsstandId(newsstand.id)
            calnovoSdkInteractor.setNewsstandId(newsstand.id)
            // The newsstand is saved only after the user, analytics and SDK have been given its
            // id.
            newsstandsDatabaseRepository.saveNewsstandInfo(newsstand)
        }
    }

    fun hasSeenOnboarding(): Boolean = userManagerRepository.hasSeenOnboarding()

    fun hasBranchIo(): Boolean = configurationRepository.hasBranchIo()

    fun hasOnboardingCards(): Boolean =
        configurationRepository.getOnboardingCardsCount() > 0

    private suspend fun sendUserLocale() {
        // Only logged-in users are reported. Locale.toString gives a form such as "en_US".
        if (userManagerRepository.isUserLogged()) {
            try {
                authenticationService.sendUserLocale(
                    projectId,
                    userManagerRepository.getUserId(),
                    Locale.getDefault().toString()
                )
            } catch (e: Exception) {
                Timber.w("Error sending User locale", e)
            }
        }
    }

    private fun initializeDownloaderEngine() {
        CalnovoPro.startDownloader()
    }

    private suspend fun checkGuestUserMergeNeeded() {
        try {
            // The splash screen name is passed on to the migration. Any error is logged and the
            // splash goes on.
            guestUserMigrationInteractor.shouldMergeGuestUserEntitlements(
                screenName = resourcesRepository.getString(R.string.an_screen_splash)
            )
        } catch (e: Exception) {
            Timber.w("Error Merging Guest user", e)
        }
    }

    companion object {
        /**
         * This is the minimum fetch interval for remote config, in seconds.
         */
        private const val HOUR_IN_SECONDS = 3600L
        /**
         * This is the feature entry that enables the external sign-in sync.
         */
        private const val FH_SIGN_IN = "fh_signin"
    }
}
