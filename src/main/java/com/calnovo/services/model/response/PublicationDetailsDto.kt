package com.calnovo.services.model.response

/** A publication with its issues and categories. */
data class PublicationDetailsDto(
    val publicationId: Int,
    val name: String,
    val description: String? = null,
    val publisher: String? = null,
    val frequency: String? = null,
    val countryCode: String? = null,
    val issues: List<IssueItemDto> = emptyList(),
    val categories: List<CategoryDto> = emptyList()
)
