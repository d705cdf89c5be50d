package metadata

/**
 * The app, device and user facts sent with a support request (contact us, help centre). The
 * fields after allowedCountries are only known to some builds and stay empty otherwise.
 */
data class DeviceMetadata(
    val appName: String,
    val platform: String,
    val deviceInformation: String,
    val androidVersion: String,
    val deviceModel: String,
    val appVersion: String,
    val coreVersion: String,
    val batteryLevel: String,
    val totalSpace: String,
    val freeSpace: String,
    val networkType: String,
    val userId: String,
    val userEmail: String,
    val countryCode: String,
    val language: String,
    val deviceBrand: String,
    val deviceManufacturer: String,
    val publicationId: Int,
    val allowedCountries: List<String>,
    val deviceId: String = "",
    val screenDensity: String = "",
    val timezone: String = "",
    val memoryUsage: String = "",
    val publisher: String = "",
    val pubId: String = "",
    val baxId: String = "",
    val extraTags: List<String> = emptyList()
)
