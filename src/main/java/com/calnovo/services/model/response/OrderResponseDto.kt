package com.calnovo.services.model.response

/** An order: paid only once its payment was confirmed; its total in its currency. */
data class OrderResponseDto(
    val id: Long,
    val accountId: Long,
    val productId: Long? = null,
    val issueId: Int? = null,
    val status: String,
    val paid: Boolean = false,
    val total: Double = 0.0,
    val currency: CurrencyDto? = null
)
