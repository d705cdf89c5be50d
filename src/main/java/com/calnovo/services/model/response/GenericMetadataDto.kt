package com.calnovo.services.model.response

/** Paging metadata of a list answer. */
data class GenericMetadataDto(
    val total: Int = 0,
    val limit: Int = 0,
    val offset: Int = 0
)
