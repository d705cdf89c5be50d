package settings

/** One entry of the settings list, by the id SettingsItemFactory knows it under. */
data class SettingsItem(
    val id: Int,
)
