package com.calnovo.services.model.response

/** The publication (id, title) and issue an article belongs to. */
data class ArticleItemRelatedIssueDto(
    val id: Int? = null,
    val title: String = "",
    val issueId: Int? = null,
    val issueTitle: String = ""
)
