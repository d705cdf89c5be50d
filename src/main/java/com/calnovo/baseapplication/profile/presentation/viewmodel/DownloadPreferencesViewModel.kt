/*
 * Holds the mobile-data download switch as Compose state. It is seeded from the reader
 * configuration repository when the view model is created, and the screen is tracked once in init.
 */
package com.calnovo.baseapplication.profile.presentation.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import app.tracking.PreferencesTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.calnovo.sdk.domain.repository.ReaderConfigurationRepository

/**
 * Download over mobile data: the switch shows the stored setting; a change is stored first and
 * only then shown.
 */
@HiltViewModel
class DownloadPreferencesViewModel @Inject constructor(
    private val readerConfigurationRepository: ReaderConfigurationRepository,
    private val preferencesTracker: PreferencesTracker,
) : ViewModel() {

    var downloadUsingCellular by mutableStateOf(readerConfigurationRepository.downloadUsingMobileData)
        private set

    init {
        preferencesTracker.trackDownloadPreferencesScreen()
    }

    /**
     * The repository is written before the state, so the switch only shows a value that was
     * stored. The change is tracked last, with the new value.
     */
    fun onDownloadUsingCellularChange(enabled: Boolean) {
        readerConfigurationRepository.downloadUsingMobileData = enabled
        downloadUsingCellular = enabled
        preferencesTracker.trackDownloadUsingCellularChange(enabled)
    }
}
