/*
 * A currency identified only by its code, as used in prices and orders.
 */
package com.calnovo.services.model.response

data class CurrencyDto(val code: String)
