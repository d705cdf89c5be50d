package com.calnovo.baseapplication.profile.presentation.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import app.tracking.PreferencesTracker
import com.horticulture.magazine.R
import configuration.ConfigurationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import reader.ReaderConfigurationRepository
import resources.ResourcesRepository

/**
 * Reader preferences: the thumbnail bar switch and the default reading mode (0 = page/PDF view,
 * 1 = text view, the SDK's reader-mode numbers). Changes are stored, then shown.
 */
@HiltViewModel
class ReaderPreferencesViewModel @Inject constructor(
    resourcesRepository: ResourcesRepository,
    @Suppress("unused") private val configurationRepository: ConfigurationRepository,
    private val readerConfigurationRepository: ReaderConfigurationRepository,
    private val preferencesTracker: PreferencesTracker,
) : ViewModel() {

    val readModeOptions: Map<Any, String> = linkedMapOf(
        READ_MODE_PDF to resourcesRepository.getString(R.string.profile_preferences_reader_reading_mode_pdf),
        READ_MODE_TEXT to resourcesRepository.getString(R.string.profile_preferences_reader_reading_mode_text),
    )

    var thumbnailNavigation by mutableStateOf(readerConfigurationRepository.isThumbnailNavigationEnabled())
        private set

    var readMode by mutableStateOf(readerConfigurationRepository.getDefaultReaderMode())
        private set

    init {
        preferencesTracker.trackReaderPreferencesScreen()
    }

    fun onThumbnailNavigationChange(enabled: Boolean) {
        readerConfigurationRepository.setThumbnailNavigationEnabled(enabled)
        thumbnailNavigation = enabled
        preferencesTracker.trackThumbnailNavigationChange(enabled)
    }

    /** [option] is a key of [readModeOptions]; anything else is ignored. */
    fun onReadModeOptionSelected(option: Any) {
        val mode = option as? Int ?: return
        if (!readModeOptions.containsKey(mode)) return
        readerConfigurationRepository.setDefaultReaderMode(mode)
        readMode = mode
    }

    private companion object {
        const val READ_MODE_PDF = 0
        const val READ_MODE_TEXT = 1
    }
}
