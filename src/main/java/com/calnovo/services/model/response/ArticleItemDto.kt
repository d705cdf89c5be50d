package com.calnovo.services.model.response

/** An article of a feed or of a search. */
data class ArticleItemDto(
    val id: Int,
    val title: String,
    val subtitle: String,
    val section: String?,
    val image: String,
    val parent: ArticleItemRelatedIssueDto?,
    val url: String? = null,
    val author: String? = null,
    val publishedAt: String? = null,
    val pageNumber: Int? = null,
    val meta: ArticleItemMetaDto? = null,
    val thumbnailWidth: Int? = null,
    val thumbnailHeight: Int? = null,
    val thumbnailAspectRatio: Double? = null
)
