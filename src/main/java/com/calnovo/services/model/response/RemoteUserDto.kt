package com.calnovo.services.model.response

/** Whether an email is registered, and the account behind it. */
data class RemoteUserDto(
    val registered: Boolean,
    val accountId: Long? = null,
    val email: String? = null
)
