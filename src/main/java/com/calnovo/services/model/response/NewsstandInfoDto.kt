package com.calnovo.services.model.response

/** A newsstand: the storefront of a country, with its catalogue and locale. */
data class NewsstandInfoDto(
    val id: Int,
    val projectId: Int,
    val type: Int,
    val name: String? = null,
    val internalName: String? = null,
    val catalogId: Int,
    val currencyCode: String? = null,
    val localeCode: String? = null,
    val languageCode: String? = null,
    val countryCode: String? = null
)
