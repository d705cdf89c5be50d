/*
 * A publication search hit, with its latest issue and cover.
 */
package com.calnovo.services.model.response

data class SearchPublicationDto(
    val id: Int,
    val name: String,
    val latestIssueId: Int? = null,
    val coverImage: String? = null,
    val countryCode: String? = null
)
