/*
 * Builds the help screen's view model over one shared preferences file and checks two things. The
 * theme it reports follows the saved reader theme when opened from the reader and is light
 * otherwise. Marking the help done is remembered per signed-in account.
 */
package com.calnovo.sdk

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.calnovo.sdk.domain.interactor.ReaderCustomizationInteractor
import com.calnovo.sdk.domain.repository.ReaderConfigurationRepository
import com.calnovo.sdk.domain.repository.UserRepository
import com.calnovo.sdk.presentation.reader.view.custom.ReaderTheme
import com.calnovo.sdk.presentation.reader.view.viewmodel.HowToNavigateViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HowToNavigateViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val user = UserRepository(app.getSharedPreferences("sdk", Context.MODE_PRIVATE))
    /**
     * The configuration reuses the user repository's preferences, so the theme set below is the
     * one the interactor and view model read.
     */
    private val configuration = ReaderConfigurationRepository(user.preferences)
    private val customization = ReaderCustomizationInteractor(user, configuration)
    private val viewModel = HowToNavigateViewModel(app, customization)

    @Test
    fun theHelpFollowsTheReaderThemeAndIsSeenOncePerUser() {
        configuration.readerTheme = ReaderTheme.DARK
        assertEquals(ReaderTheme.DARK, viewModel.theme(fromReader = true))
        assertEquals(ReaderTheme.LIGHT, viewModel.theme(fromReader = false))

        user.signIn(7)
        viewModel.onDone()
        assertTrue(customization.isHowToNavigateSeen())
        // Signing in as a different account makes the seen flag read false again, so the flag is
        // kept per account.
        user.signIn(8)
        assertFalse(customization.isHowToNavigateSeen())
    }
}
