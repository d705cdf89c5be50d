package com.calnovo.sdk.presentation.reader.view.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.calnovo.sdk.domain.interactor.ReaderCustomizationInteractor
import com.calnovo.sdk.presentation.reader.view.custom.ReaderTheme

/** The "how to navigate" help: shown in the reader's theme when opened from the reader. */
class HowToNavigateViewModel(
    application: Application,
    private val readerCustomizationInteractor: ReaderCustomizationInteractor
) : AndroidViewModel(application) {

    /**
     * Outside the reader the help is always shown in the light theme.
     */
    fun theme(fromReader: Boolean): ReaderTheme =
        if (fromReader) readerCustomizationInteractor.readerTheme else ReaderTheme.LIGHT

    /** The user has read the help; the reader does not show it again by itself. */
    fun onDone() {
        readerCustomizationInteractor.setHowToNavigateSeen()
    }
}
