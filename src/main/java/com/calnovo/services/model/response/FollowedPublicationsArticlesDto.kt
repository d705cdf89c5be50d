package com.calnovo.services.model.response

/** An article of a publication the user follows. */
data class FollowedPublicationsArticlesDto(
    val id: Int,
    val title: String,
    val section: String? = null,
    val publicationId: Int? = null,
    val publicationName: String = "",
    val issueId: Int? = null,
    val issueName: String = "",
    val readingTime: Int? = null,
    val excerpt: String? = null,
    val thumbnail: ThumbnailDto? = null
)
