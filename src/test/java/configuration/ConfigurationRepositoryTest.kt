package configuration

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigurationRepositoryTest {
    private val remoteConfig = FirebaseRemoteConfig()
    private val repository = ConfigurationRepository(
        ApplicationProvider.getApplicationContext<Context>().resources, remoteConfig
    )

    @Test
    fun settingsStartFromTheAppDefaults() {
        assertFalse(repository.isGigyaEnabled)
        assertEquals(3, repository.getPaymentProvider())
        assertEquals(listOf("most_read", "trending", "free", "for_you_trending"), repository.getExploreTabs())
        assertEquals(emptyList<String>(), repository.getFeatures())
        assertEquals("", repository.getFhLoginUrl())
    }

    @Test
    fun publishedValuesOverrideTheirDefaultsOnlyOnceActivated() {
        remoteConfig.setPublishedValues(mapOf("gigya_enabled" to "true", "explore_tabs" to "free, trending", "payment_provider" to "1"))
        assertFalse(repository.isGigyaEnabled)

        remoteConfig.fetchAndActivate()

        assertTrue(repository.isGigyaEnabled)
        assertEquals(listOf("free", "trending"), repository.getExploreTabs())
        assertEquals(1, repository.getPaymentProvider())
        assertEquals("android", repository.getDistributionPlatform())
    }
}
