/*
 * Builds the list of settings entries for the profile screen from configuration flags. Each read
 * of settingItems makes a new list and adds items by numeric id from SettingsItemFactory in a
 * fixed order, some always and some only when a flag allows them. Whether Google in-app purchase
 * is the only payment route affects both the first entry and a later optional one.
 */
package com.calnovo.baseapplication.profile.domain

import javax.inject.Inject
import settings.SettingsItem
import settings.SettingsItemFactory
import configuration.ConfigurationRepository

class SettingsConfigurationInteractor @Inject constructor(
        private val factory: SettingsItemFactory,
        private val configurationRepository: ConfigurationRepository
) {

    /**
     * True only when Google IAP is on and both web and external payment are off.
     */
    private fun isOnlyGoogleIapSupported() =
            configurationRepository.isGoogleIapEnabled() &&
                    !configurationRepository.isWebPaymentEnabled() &&
                    !configurationRepository.isExternalPaymentEnabled()

    // Item ids as understood by SettingsItemFactory
    val settingItems: MutableList<SettingsItem>
        get() {
            // A new mutable list per access, so callers may change it without affecting later
            // reads.
            val items = mutableListOf<SettingsItem>()
            // Item 11 is chosen only when Facebook login, Google login and Google-IAP-only are all
            // off; turning on any one of them gives item 12 instead.
            if (!configurationRepository.isFacebookLoginEnabled() &&
                !isOnlyGoogleIapSupported() &&
                !configurationRepository.isGoogleLoginEnabled()
            ) {
                items.add(factory.getSettingsItem(11))
            } else {
                items.add(factory.getSettingsItem(12))
            }
            // Item 1 always follows the first entry.
            items.add(factory.getSettingsItem(1))

            if (configurationRepository.isSubscriptionsEnabled()) {
                items.add(factory.getSettingsItem(15))
            }

            if (configurationRepository.isAccountSettingsEnabled()) {
                items.add(factory.getSettingsItem(2))
            }

            if (configurationRepository.isContactUsEnabled() || configurationRepository.isFeedbackEnabled()) {
                items.add(factory.getSettingsItem(13))
            }
            // Items 3 to 6 are added every time in this order.
            items.add(factory.getSettingsItem(3))
            items.add(factory.getSettingsItem(4))
            items.add(factory.getSettingsItem(5))
            items.add(factory.getSettingsItem(6))
            // Item 7 is left out exactly when Google IAP is the only payment route.
            if (!isOnlyGoogleIapSupported()) {
                items.add(factory.getSettingsItem(7))
            }

            if (configurationRepository.isLogoutEnabled()) {
                items.add(factory.getSettingsItem(9))
            }
            // Item 10 always closes the list.
            items.add(factory.getSettingsItem(10))
            return items
        }
}
