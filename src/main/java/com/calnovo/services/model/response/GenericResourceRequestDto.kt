/*
 * Body naming a resource by type and id, as GenericResourceDto lists them.
 */
package com.calnovo.services.model.response

data class GenericResourceRequestDto(
    val resourceType: String,
    val resourceId: String
)
