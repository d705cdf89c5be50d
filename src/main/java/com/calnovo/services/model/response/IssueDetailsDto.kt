package com.calnovo.services.model.response

import com.google.gson.annotations.SerializedName

/** One issue of the catalogue: its texts, cover, prices per platform and product. */
data class IssueDetailsDto(
    val id: Int,
    val name: String? = null,
    val description: String? = null,
    val coverImage: String? = null,
    @SerializedName("prices") val priceDtos: List<PriceDto> = emptyList(),
    @SerializedName("product") val productDto: ProductDto = ProductDto(),
    val legacyIssueId: Int? = null,
    val type: Int = 0
)
