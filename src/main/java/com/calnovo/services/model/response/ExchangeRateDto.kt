/*
 * The exchange rate for the currency with the given code.
 */
package com.calnovo.services.model.response

data class ExchangeRateDto(
    val code: String,
    val rate: Double
)
