package com.calnovo.services.model.response

/** A followed resource of an account: its type (e.g. "publication") and id. */
data class GenericResourceDto(
    val id: String,
    val resourceType: String,
    val resourceId: String,
    val name: String? = null,
    val image: String? = null
)
