package com.calnovo.services.model.response

data class ProductDetailsDto(
    val id: Long,
    val name: String? = null,
    val price: Double = 0.0,
    val currencyCode: String? = null,
    val issueId: Int? = null,
    val publicationId: Int? = null
)
