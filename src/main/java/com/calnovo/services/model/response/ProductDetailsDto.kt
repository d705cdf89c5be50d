package com.calnovo.services.model.response

/** A product with its price and the store SKU it is sold under. */
data class ProductDetailsDto(
    val id: Long,
    val name: String? = null,
    val sku: String? = null,
    val price: Double = 0.0,
    val currencyCode: String? = null,
    val issueId: Int? = null,
    val publicationId: Int? = null
)
