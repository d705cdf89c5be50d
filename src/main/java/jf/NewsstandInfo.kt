package jf

/**
 * A newsstand (international store) as the profile's store selector shows it: [localeCode] is
 * "language_COUNTRY" (e.g. "es_ES"), [currencyCode] the store's currency.
 */
data class NewsstandInfo(
    val id: Int,
    val projectId: Int,
    val type: Int,
    val name: String,
    val internalName: String,
    val catalogId: Int,
    val currencyCode: String,
    val localeCode: String,
    val languageCode: String,
)
