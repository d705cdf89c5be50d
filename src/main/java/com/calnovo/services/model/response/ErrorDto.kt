package com.calnovo.services.model.response

/**
 * The error part of a backend answer.
 */
data class ErrorDto(
    val code: String? = null,
    val message: String? = null
)
