package com.calnovo.baseapplication.user.domain

import analytics.CalnovoAnalyticsRepository
import com.calnovo.baseapplication.base.domain.CalnovoSdkInteractor
import com.calnovo.baseapplication.library.domain.LibraryConfigurationRepository
import database.AuthenticationDatabaseRepository
import javax.inject.Inject

/**
 * The signed-in user's session as the profile ends it: signing out forgets the user the app's
 * database keeps (purchases then see a guest), leaves the reader SDK's user store (which the app's
 * session reads), stops analytics following the user and drops the user's library sorting and
 * filters.
 */
class UserProfileInteractor @Inject constructor(
    private val authenticationDatabaseRepository: AuthenticationDatabaseRepository,
    private val calnovoAnalyticsRepository: CalnovoAnalyticsRepository,
    private val calnovoSdkInteractor: CalnovoSdkInteractor,
    private val libraryConfigurationRepository: LibraryConfigurationRepository
) {

    fun logout() {
        authenticationDatabaseRepository.deleteUser()
        calnovoSdkInteractor.signOut()
        calnovoAnalyticsRepository.resetTracking()
        libraryConfigurationRepository.cleanUpPreferences()
    }
}
