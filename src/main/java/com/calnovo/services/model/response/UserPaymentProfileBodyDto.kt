/*
 * Body saving an account's payment profile: type, nonce, last digits, country.
 */
package com.calnovo.services.model.response

data class UserPaymentProfileBodyDto(
    val accountId: Long,
    val type: String,
    val nonce: String? = null,
    val lastDigits: String? = null,
    val countryCode: String? = null
)
