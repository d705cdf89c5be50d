package com.calnovo.services.model.response

/** A storefront and the compact lists it shows, in order. */
data class StorefrontDto(
    val id: Int,
    val name: String? = null,
    val lists: List<StorefrontListDto> = emptyList()
)
