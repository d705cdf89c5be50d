/*
 * A category with its name, optional image and optional parent id.
 */
package com.calnovo.database_app.model.ddo

data class CategoryDdo(
    val id: Int,
    val name: String,
    val image: String?,
    val parentId: Int?
)
