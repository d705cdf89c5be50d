/*
 * Immutable holder of a newsstand record's ids, catalog link and optional name, currency and
 * locale codes.
 */
package com.calnovo.database_app.model.ddo

data class NewsstandInfoDdo(
    val id: Int,
    val projectId: Int,
    val type: Int,
    val name: String?,
    val internalName: String?,
    val catalogId: Int,
    val currencyCode: String?,
    val localeCode: String?,
    val languageCode: String?,
)
