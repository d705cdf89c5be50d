package com.calnovo.database_app.model.dao

/**
 * A stored issue of the user's library. A revoked issue is one the last sync no longer found in
 * the library; it stays stored until the library has told the user and removed it.
 */
data class LibraryIssueTable(
    val id: Int,
    val publicationId: Int,
    val name: String,
    val publicationName: String = "",
    val coverImage: String = "",
    val entitledAt: String = "",
    val archived: Boolean = false,
    val revoked: Boolean = false
)
