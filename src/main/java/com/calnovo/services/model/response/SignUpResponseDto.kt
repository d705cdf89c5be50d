/*
 * The account id and email that a sign-up returns.
 */
package com.calnovo.services.model.response

data class SignUpResponseDto(
    val accountId: Long,
    val email: String
)
