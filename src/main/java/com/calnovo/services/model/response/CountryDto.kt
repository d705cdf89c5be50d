/*
 * A country's code and display name, both optional and defaulting to null.
 */
package com.calnovo.services.model.response

data class CountryDto(val code: String? = null, val name: String? = null)
