/*
 * The Braintree token the backend hands out, as one string.
 */
package com.calnovo.services.model.response

data class BraintreeTokenDto(val token: String)
