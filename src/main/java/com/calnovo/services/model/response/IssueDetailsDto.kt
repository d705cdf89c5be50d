package com.calnovo.services.model.response

/** One issue of the catalogue, with the user's archived flag where an account asked. */
data class IssueDetailsDto(
    val id: Int,
    val publicationId: Int,
    val name: String? = null,
    val publicationName: String? = null,
    val coverImage: String? = null,
    val coverDate: String? = null,
    val pages: Int = 0,
    val storyCount: Int = 0,
    val price: Double? = null,
    val currencyCode: String? = null,
    val entitled: Boolean = false,
    val archived: Boolean = false
)
