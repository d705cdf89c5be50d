package com.calnovo.sdk.domain.interactor

import com.calnovo.sdk.domain.repository.ReaderConfigurationRepository
import com.calnovo.sdk.domain.repository.UserRepository
import com.calnovo.sdk.presentation.reader.view.custom.ReaderTheme

/** How the user has the reader: its theme, and whether they have been shown how to navigate it. */
class ReaderCustomizationInteractor(
    private val userRepository: UserRepository,
    private val readerConfigurationRepository: ReaderConfigurationRepository
) {
    val readerTheme: ReaderTheme get() = readerConfigurationRepository.readerTheme

    /** Each user is shown the navigation help once. */
    fun isHowToNavigateSeen(): Boolean = userRepository.preferences.getBoolean(howToNavigateKey(), false)

    /**
     * apply writes in the background, but the new value can be read at once from the same
     * preferences.
     */
    fun setHowToNavigateSeen() {
        userRepository.preferences.edit().putBoolean(howToNavigateKey(), true).apply()
    }

    /**
     * Keyed by user id, so a different user signing in on the device sees the help again.
     */
    private fun howToNavigateKey() = "how_to_navigate_seen_${userRepository.userId}"
}
