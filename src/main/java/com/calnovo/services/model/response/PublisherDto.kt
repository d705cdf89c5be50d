/*
 * A publisher's id and name; the id defaults to 0.
 */
package com.calnovo.services.model.response

data class PublisherDto(val id: Int = 0, val name: String? = null)
