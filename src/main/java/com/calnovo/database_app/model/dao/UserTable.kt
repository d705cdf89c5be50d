package com.calnovo.database_app.model.dao

/** The stored signed-in user. */
data class UserTable(
    val id: Long,
    val email: String?
)
