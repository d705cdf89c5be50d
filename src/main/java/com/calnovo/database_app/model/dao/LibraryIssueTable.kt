package com.calnovo.database_app.model.dao

/** A stored issue of the user's library. */
data class LibraryIssueTable(
    val id: Int,
    val publicationId: Int,
    val name: String
)
