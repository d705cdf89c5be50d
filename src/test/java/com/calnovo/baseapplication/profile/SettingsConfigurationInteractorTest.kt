/*
 * Checks which settings items, by id and in which order, the interactor builds for given remote
 * config flags. itemIds turns each name and boolean pair into a published "name_enabled" value on
 * a new remote config. It then builds the interactor over it and returns the item ids in display
 * order.
 */
package com.calnovo.baseapplication.profile

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.calnovo.baseapplication.profile.domain.SettingsConfigurationInteractor
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import configuration.ConfigurationRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import settings.SettingsItemFactory

@RunWith(RobolectricTestRunner::class)
class SettingsConfigurationInteractorTest {
    private val resources = ApplicationProvider.getApplicationContext<Context>().resources

    private fun itemIds(vararg enabled: Pair<String, Boolean>): List<Int> {
        val remoteConfig = FirebaseRemoteConfig()
        // Each pair becomes a name_enabled key with "true" or "false"; for example, "logout" to
        // false gives "logout_enabled" to "false".
        remoteConfig.setPublishedValues(enabled.associate { it.first + "_enabled" to it.second.toString() })
        remoteConfig.fetchAndActivate()
        return SettingsConfigurationInteractor(SettingsItemFactory(resources), ConfigurationRepository(resources, remoteConfig))
            .settingItems.map { it.id }
    }

    /**
     * A baseline with these optional flags off. Tests spread it first, so a later pair with the
     * same name replaces it, because associate keeps the last value for a duplicate key.
     */
    private val off = arrayOf("facebook_login" to false, "google_login" to false, "subscriptions" to false,
        "account_settings" to false, "contact_us" to false, "feedback" to false, "logout" to false)

    @Test
    fun googleIapAsTheOnlyPaymentPathDropsItemSevenAndUsesItemTwelve() {
        val ids = itemIds(*off, "google_iap" to true, "web_payment" to false, "external_payment" to false)
        // Expected ids in display order: 12 comes first when Google in-app billing is the only
        // payment path, and 7 is absent.
        assertEquals(listOf(12, 1, 3, 4, 5, 6, 10), ids)
    }

    @Test
    fun everyOptionalItemInItsPlace() {
        // Web payment is the only payment path here, and four baseline flags are switched on.
        // facebook_login, google_login and feedback stay off.
        val ids = itemIds(*off, "google_iap" to false, "web_payment" to true, "external_payment" to false,
            "subscriptions" to true, "account_settings" to true, "contact_us" to true, "logout" to true)
        assertEquals(listOf(11, 1, 15, 2, 13, 3, 4, 5, 6, 7, 9, 10), ids)
    }
}
