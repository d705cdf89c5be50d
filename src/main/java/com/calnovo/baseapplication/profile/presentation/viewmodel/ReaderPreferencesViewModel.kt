/*
 * Seeds the thumbnail switch and reading mode from ReaderConfigurationRepository at construction
 * and holds them as Compose state. Each handler writes the repository property before the state.
 * The thumbnail change is tracked; the reading mode change is not.
 */
package com.calnovo.baseapplication.profile.presentation.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import app.tracking.PreferencesTracker
import com.horticulture.magazine.R
import com.calnovo.sdk.domain.repository.ReaderConfigurationRepository
import com.calnovo.sdk.presentation.reader.view.custom.ReadMode
import configuration.ConfigurationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import resources.ResourcesRepository

/**
 * Reader preferences: the thumbnail bar switch and the default reading mode (page/PDF or text
 * view). Changes are stored, then shown.
 */
@HiltViewModel
class ReaderPreferencesViewModel @Inject constructor(
    resourcesRepository: ResourcesRepository,
    @Suppress("unused") private val configurationRepository: ConfigurationRepository,
    private val readerConfigurationRepository: ReaderConfigurationRepository,
    private val preferencesTracker: PreferencesTracker,
) : ViewModel() {

    /**
     * Insertion order sets the display order, PDF before text. The keys are typed Any, so the
     * handler casts the chosen key back to ReadMode.
     */
    val readModeOptions: Map<Any, String> = linkedMapOf(
        ReadMode.PDF to resourcesRepository.getString(R.string.profile_preferences_reader_reading_mode_pdf),
        ReadMode.TEXT to resourcesRepository.getString(R.string.profile_preferences_reader_reading_mode_text),
    )

    /**
     * Read once here, so later writes to the repository from elsewhere show only in a new view
     * model.
     */
    var thumbnailNavigation by mutableStateOf(readerConfigurationRepository.showThumbnailsBar)
        private set

    var readMode by mutableStateOf(readerConfigurationRepository.defaultReaderMode)
        private set

    init {
        preferencesTracker.trackReaderPreferencesScreen()
    }

    fun onThumbnailNavigationChange(enabled: Boolean) {
        readerConfigurationRepository.showThumbnailsBar = enabled
        thumbnailNavigation = enabled
        preferencesTracker.trackThumbnailNavigationChange(enabled)
    }

    /** [option] is a key of [readModeOptions]; anything else is ignored. */
    fun onReadModeOptionSelected(option: Any) {
        // The as? cast yields null for any other type, and the elvis return stops before the
        // repository write.
        val mode = option as? ReadMode ?: return
        readerConfigurationRepository.defaultReaderMode = mode
        readMode = mode
    }
}
