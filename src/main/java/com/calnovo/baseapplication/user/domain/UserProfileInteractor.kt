package com.calnovo.baseapplication.user.domain

import analytics.CalnovoAnalyticsRepository
import com.calnovo.baseapplication.base.domain.CalnovoSdkInteractor
import com.calnovo.baseapplication.base.domain.analytics.AnalyticsTrackerManager
import com.calnovo.baseapplication.library.domain.LibraryConfigurationRepository
import com.calnovo.baseapplication.search.domain.RecentSearchRepository
import com.calnovo.sdk.domain.repository.ReaderConfigurationRepository
import configuration.ConfigurationRepository
import database.AuthenticationDatabaseRepository
import lh.NewsstandsDatabaseRepository
import shortcuts.LauncherShortcutsInteractor
import user.UserManagerRepository
import javax.inject.Inject

/**
 * The signed-in user's session as the profile ends it: signing out forgets the user the app's
 * database keeps (purchases then see a guest), ends the social provider's session, leaves the
 * reader SDK's user store (which the app's session reads), stops analytics following the user and
 * drops the user's library sorting and filters and their recent searches. It is built with the
 * collaborators the DI component passes; sign-out needs only some of them.
 */
class UserProfileInteractor @Inject constructor(
    private val authenticationDatabaseRepository: AuthenticationDatabaseRepository,
    private val userManagerRepository: UserManagerRepository,
    private val calnovoAnalyticsRepository: CalnovoAnalyticsRepository,
    private val analyticsTrackerManager: AnalyticsTrackerManager,
    private val recentSearchRepository: RecentSearchRepository,
    private val socialLoginInteractor: SocialLoginInteractor,
    private val configurationRepository: ConfigurationRepository,
    private val calnovoSdkInteractor: CalnovoSdkInteractor,
    private val newsstandsDatabaseRepository: NewsstandsDatabaseRepository,
    private val launcherShortcutsInteractor: LauncherShortcutsInteractor,
    private val libraryConfigurationRepository: LibraryConfigurationRepository,
    private val readerConfigurationRepository: ReaderConfigurationRepository
) {

    /**
     * The steps run in this order with no error handling, so a throw in one skips the rest.
     */
    fun logout() {
        // Once the stored user is gone, purchases see a guest.
        authenticationDatabaseRepository.deleteUser()
        // This also clears the social-login-in-progress mark.
        socialLoginInteractor.logoutUser()
        calnovoSdkInteractor.signOut()
        // After this reset, later events are no longer tied to the signed-out user.
        calnovoAnalyticsRepository.resetTracking()
        // The user's library sorting and filters are dropped so the next user does not inherit
        // them.
        libraryConfigurationRepository.cleanUpPreferences()
        recentSearchRepository.clearHistory()
    }
}
