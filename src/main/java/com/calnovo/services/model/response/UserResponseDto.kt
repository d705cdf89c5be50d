package com.calnovo.services.model.response

/** An account as registration, sign-in and lookups give it. */
data class UserResponseDto(
    val id: Long,
    val email: String,
    val firstName: String? = null,
    val lastName: String? = null,
    val remoteIdentifier: String? = null,
    val token: String? = null
)
