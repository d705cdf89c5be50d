package com.calnovo.services.model.response

/** A saved payment method of an account, with the payment provider's nonce to pay with it. */
data class UserPaymentProfileDto(
    val id: Long,
    val accountId: Long,
    val type: String? = null,
    val lastDigits: String? = null,
    val countryCode: String? = null,
    val paymentMethodNonce: String? = null
)
