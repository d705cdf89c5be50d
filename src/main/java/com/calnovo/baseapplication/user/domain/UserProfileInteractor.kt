package com.calnovo.baseapplication.user.domain

import analytics.CalnovoAnalyticsRepository
import com.calnovo.baseapplication.base.domain.CalnovoSdkInteractor
import com.calnovo.baseapplication.library.domain.LibraryConfigurationRepository
import com.calnovo.baseapplication.search.domain.RecentSearchRepository
import javax.inject.Inject

/**
 * The signed-in user's session as the profile ends it: signing out leaves the reader SDK's user
 * store (which the app's session reads), stops analytics following the user and drops the
 * user's library sorting and filters and their recent searches.
 */
class UserProfileInteractor @Inject constructor(
    private val calnovoAnalyticsRepository: CalnovoAnalyticsRepository,
    private val calnovoSdkInteractor: CalnovoSdkInteractor,
    private val libraryConfigurationRepository: LibraryConfigurationRepository,
    private val recentSearchRepository: RecentSearchRepository
) {

    fun logout() {
        calnovoSdkInteractor.signOut()
        calnovoAnalyticsRepository.resetTracking()
        libraryConfigurationRepository.cleanUpPreferences()
        recentSearchRepository.clearHistory()
    }
}
