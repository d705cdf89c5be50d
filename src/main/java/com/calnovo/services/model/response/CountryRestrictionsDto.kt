/*
 * Whether the country with the given code is allowed.
 */
package com.calnovo.services.model.response

data class CountryRestrictionsDto(
    val countryCode: String,
    val allowed: Boolean
)
