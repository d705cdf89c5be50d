package com.calnovo.services.model.response

/**
 * The partner web login's result, posted by its page as the data of an FH_LOGIN console line.
 */
data class ExternalAuthResponseDto(
    val accessToken: String? = null,
    val email: String? = null
)
