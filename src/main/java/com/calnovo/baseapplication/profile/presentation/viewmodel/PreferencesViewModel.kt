/*
 * A menu view model with one derived flag and no stored state. Each row handler records the click
 * with PreferencesTracker and then asks ProfileNavigator to open that screen.
 */
package com.calnovo.baseapplication.profile.presentation.viewmodel

import androidx.lifecycle.ViewModel
import app.tracking.PreferencesTracker
import com.calnovo.baseapplication.profile.navigator.ProfileNavigator
import configuration.ConfigurationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import user.UserManagerRepository

/**
 * The preferences menu: library, download and reader rows always, the notifications row only for
 * a signed-in user when the configuration offers delivery or marketing e-mails.
 */
@HiltViewModel
class PreferencesViewModel @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val userManagerRepository: UserManagerRepository,
    private val preferencesTracker: PreferencesTracker,
    private val profileNavigator: ProfileNavigator,
) : ViewModel() {

    /**
     * Evaluated on every read. For example, signed in with only marketing e-mails enabled gives
     * true, while signed out gives false whatever the configuration.
     */
    val showNotifications: Boolean
        get() = userManagerRepository.isUserLogged() &&
            (configurationRepository.isDeliveryEmailNotificationEnabled() ||
                configurationRepository.isMarketingEmailNotificationEnabled())

    init {
        preferencesTracker.trackPreferencesScreen()
    }

    fun onLibraryClick() {
        preferencesTracker.trackLibraryClick()
        profileNavigator.navigateToLibraryPreferences()
    }

    fun onDownloadOptionsClick() {
        preferencesTracker.trackDownloadOptionsClick()
        profileNavigator.navigateToDownloadOptionsPreferences()
    }

    fun onReaderClick() {
        preferencesTracker.trackReaderClick()
        profileNavigator.navigateToReaderPreferences()
    }

    fun onNotificationsClick() {
        preferencesTracker.trackNotificationsClick()
        profileNavigator.navigateToNotificationsPreferences()
    }
}
