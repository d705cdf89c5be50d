package settings

import android.content.res.Resources
import javax.inject.Inject

/** Builds the settings entries SettingsConfigurationInteractor lists, by id. */
class SettingsItemFactory @Inject constructor(
    @Suppress("unused") private val resources: Resources,
) {
    /**
     * Only the id is set; resources are not read here.
     */
    fun getSettingsItem(id: Int): SettingsItem = SettingsItem(id)
}
