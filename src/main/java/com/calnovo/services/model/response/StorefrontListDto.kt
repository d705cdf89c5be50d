/*
 * A list shown on a storefront, addressed by its code.
 */
package com.calnovo.services.model.response

data class StorefrontListDto(
    val code: String,
    val title: String? = null,
    val type: String? = null
)
