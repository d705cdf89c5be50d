package com.calnovo.services.model.response

/** An issue in a publication: classification 0 is a recent issue, 1 a special one. */
data class PublicationIssueDto(
    val id: Int = 0,
    val name: String? = null,
    val coverImage: String? = null,
    val classification: Int = 0
)
