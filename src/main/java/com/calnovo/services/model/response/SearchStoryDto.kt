/*
 * A story search hit, tied to its issue and publication.
 */
package com.calnovo.services.model.response

data class SearchStoryDto(
    val id: Int,
    val title: String,
    val issueId: Int,
    val publicationId: Int,
    val excerpt: String? = null
)
