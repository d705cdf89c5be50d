/*
 * A category with an optional image and optional parent category id.
 */
package com.calnovo.services.model.response

data class CategoryDto(
    val id: Int,
    val name: String,
    val image: String? = null,
    val parentId: Int? = null
)
