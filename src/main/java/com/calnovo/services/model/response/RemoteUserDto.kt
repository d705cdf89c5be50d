package com.calnovo.services.model.response

/**
 * What the backend knows of an email or account: registrationStatus 1 for a registered account
 * (with a password), 0 for one still to sign up.
 */
data class RemoteUserDto(
    val registrationStatus: Int,
    val email: String,
    val accountId: Long? = null
)
