package com.calnovo.services.model.response

/** The Gigya account as sign-in and account creation give it. */
data class GigyaAccountDto(
    val uid: String,
    val uidSignature: String? = null,
    val signatureTimestamp: String? = null,
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null
)
