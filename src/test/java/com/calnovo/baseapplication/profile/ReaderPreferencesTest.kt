/*
 * Checks that reader preference changes made through one view model are stored in the reader
 * shared preferences and read back by a new view model on the same repository. It also checks that
 * an unrecognised read-mode string changes nothing. The configuration is backed by a new
 * FirebaseRemoteConfig with nothing published.
 */
package com.calnovo.baseapplication.profile

import analytics.CalnovoAnalyticsRepository
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.tracking.PreferencesTracker
import com.calnovo.baseapplication.profile.presentation.viewmodel.ReaderPreferencesViewModel
import com.calnovo.sdk.domain.repository.ReaderConfigurationRepository
import com.calnovo.sdk.presentation.reader.view.custom.ReadMode
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import configuration.ConfigurationRepository
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import resources.ResourcesRepository

@RunWith(RobolectricTestRunner::class)
class ReaderPreferencesTest {
    @Test
    fun readingModeAndThumbnailBarAreStoredAndAnUnknownOptionIsIgnored() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CalnovoAnalyticsRepository::class.java)) { _, _, _ -> null } as CalnovoAnalyticsRepository
        val repository = ReaderConfigurationRepository(context.getSharedPreferences("reader", Context.MODE_PRIVATE))
        // A local function that builds a new view model on each call; all of them share one
        // repository, so later ones read what earlier ones stored.
        fun model() = ReaderPreferencesViewModel(ResourcesRepository(context.resources),
            ConfigurationRepository(context.resources, FirebaseRemoteConfig()), repository, PreferencesTracker(analytics))

        val vm = model()
        // Read mode options form a map keyed by mode, expected in the order PDF, then TEXT.
        assertEquals(listOf(ReadMode.PDF, ReadMode.TEXT), vm.readModeOptions.keys.toList())
        vm.onReadModeOptionSelected(ReadMode.TEXT)
        vm.onThumbnailNavigationChange(false)
        // Sent after TEXT was chosen. The later check that TEXT is still stored shows the unknown
        // string was neither stored nor used to reset the mode.
        vm.onReadModeOptionSelected("not a mode")

        // Fresh view models read the stored values, so these checks test persistence rather than
        // one instance's state.
        assertEquals(ReadMode.TEXT, model().readMode)
        assertFalse(model().thumbnailNavigation)
    }
}
