/*
 * Implements ForbiddenDownloadPresenter: opening preferences forwards straight to the profile
 * navigator's download-options screen, with no state kept between calls.
 */
package com.calnovo.baseapplication.issue.presentation.presenter

import com.calnovo.baseapplication.base.domain.CalnovoSdkInteractor
import com.calnovo.baseapplication.profile.navigator.ProfileNavigator
import coroutines.CoroutineDispatchers
import javax.inject.Inject
import resources.ResourcesRepository

class SettingsOptionsPresenter @Inject constructor(
    val calnovoSdkInteractor: CalnovoSdkInteractor,
    val settingsNavigator: ProfileNavigator,
    val resourcesRepository: ResourcesRepository,
    val coroutineDispatchers: CoroutineDispatchers,
): ForbiddenDownloadPresenter {
    override fun openPreferences() {
        settingsNavigator.navigateToDownloadOptionsPreferences()
    }
}
