package settings

/** One third-party library shown on the licences screen: its name and its licence text. */
data class ThirdPartyLicense(
    val name: String,
    val license: String,
)
