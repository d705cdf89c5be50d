/*
 * Checks that DownloadPreferencesViewModel reads the mobile-data download choice from
 * ReaderConfigurationRepository and writes changes back to it. The choice starts false and turns
 * true after onDownloadUsingCellularChange(true). A second view model over the same repository
 * also reads true, so the value is kept in preferences, not only in the first view model.
 */
package com.calnovo.baseapplication.profile

import analytics.CalnovoAnalyticsRepository
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.tracking.PreferencesTracker
import com.calnovo.baseapplication.profile.presentation.viewmodel.DownloadPreferencesViewModel
import com.calnovo.sdk.domain.repository.ReaderConfigurationRepository
import java.lang.reflect.Proxy
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DownloadPreferencesTest {
    private val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CalnovoAnalyticsRepository::class.java)) { _, _, _ -> null } as CalnovoAnalyticsRepository

    @Test
    fun mobileDataChoiceIsStoredAndShownAgain() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Both view models share this repository and its reader preferences, which is what lets
        // the second one see the first one's change.
        val repository = ReaderConfigurationRepository(context.getSharedPreferences("reader", Context.MODE_PRIVATE))
        val tracker = PreferencesTracker(analytics)
        val first = DownloadPreferencesViewModel(repository, tracker)
        assertFalse(first.downloadUsingCellular)
        first.onDownloadUsingCellularChange(true)
        assertTrue(first.downloadUsingCellular)
        assertTrue(DownloadPreferencesViewModel(repository, tracker).downloadUsingCellular)
    }
}
