/*
 * Keeps two settings as Compose state, both read from the SDK repository at construction: the
 * automatic-download switch and the auto-delete mode. The choices for auto-delete are listed in
 * autoDeleteDownloadsOptions. Only the auto-delete change is tracked, and library sync is a plain
 * navigation.
 */
package com.calnovo.baseapplication.profile.presentation.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import app.tracking.PreferencesTracker
import com.horticulture.magazine.R
import com.calnovo.baseapplication.profile.navigator.ProfileNavigator
import com.calnovo.sdk.presentation.reader.view.custom.AutoDeleteMode
import configuration.ConfigurationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import resources.ResourcesRepository
import sdk.CalnovoSdkRepository
import user.UserManagerRepository

/**
 * Library and storage: library sync, automatic download of new issues (signed-in users only) and
 * the auto-delete term of downloaded issues. Both settings live in the reader SDK's preferences;
 * a change is stored there first and only then shown.
 */
@HiltViewModel
class LibraryPreferencesViewModel @Inject constructor(
    resourcesRepository: ResourcesRepository,
    @Suppress("unused") private val configurationRepository: ConfigurationRepository,
    private val userManagerRepository: UserManagerRepository,
    private val calnovoSdkRepository: CalnovoSdkRepository,
    private val preferencesTracker: PreferencesTracker,
    private val profileNavigator: ProfileNavigator,
) : ViewModel() {

    /**
     * A linked map keeps insertion order, so the choices appear as never, week, month. The keys
     * are typed Any, so the handler casts the chosen key back to AutoDeleteMode.
     */
    val autoDeleteDownloadsOptions: Map<Any, String> = linkedMapOf(
        AutoDeleteMode.NEVER to resourcesRepository.getString(R.string.profile_preferences_library_delete_downloads_never),
        AutoDeleteMode.WEEK to resourcesRepository.getString(R.string.profile_preferences_library_delete_downloads_week),
        AutoDeleteMode.MONTH to resourcesRepository.getString(R.string.profile_preferences_library_delete_downloads_month),
    )

    /**
     * Read on every access, so the row follows the current sign-in state rather than the state at
     * construction.
     */
    val showAutoDownload: Boolean
        get() = userManagerRepository.isUserLogged()

    /**
     * This switch is backed by the SDK's notifications flag. It is read through
     * isNotificationsEnabled and written through setNotificationsEnabled.
     */
    var automaticallyDownloadIssues by mutableStateOf(calnovoSdkRepository.isNotificationsEnabled())
        private set

    var autoDeleteDownloadsValue by mutableStateOf(calnovoSdkRepository.getDefaultAutoDeleteMode())
        private set

    init {
        preferencesTracker.trackLibraryPreferencesScreen()
    }

    fun onLibrarySyncClick() {
        profileNavigator.navigateToSyncLibrary()
    }

    fun onAutomaticDownloadIssuesChange(enabled: Boolean) {
        calnovoSdkRepository.setNotificationsEnabled(enabled)
        automaticallyDownloadIssues = enabled
    }

    /** [option] is a key of [autoDeleteDownloadsOptions]; anything else is ignored. */
    fun onAutoDeleteDownloadOptionSelected(option: Any) {
        // The as? cast yields null for any other type. The elvis return then stops before the
        // repository write, the state change and tracking.
        val mode = option as? AutoDeleteMode ?: return
        calnovoSdkRepository.setDefaultAutoDeleteMode(mode)
        autoDeleteDownloadsValue = mode
        preferencesTracker.trackAutoDeleteTermChange(mode)
    }
}
