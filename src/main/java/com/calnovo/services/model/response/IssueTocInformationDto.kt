package com.calnovo.services.model.response

/** One story of an issue's table of contents. */
data class IssueTocInformationDto(
    val id: Int,
    val issueId: Int,
    val title: String,
    val section: String? = null,
    val pageNumber: Int = 0,
    val excerpt: String? = null
)
