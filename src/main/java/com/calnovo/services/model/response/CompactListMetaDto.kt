/*
 * Reading time and excerpt of a compact list entry, both optional.
 */
package com.calnovo.services.model.response

data class CompactListMetaDto(
    val readingTime: Int? = null,
    val excerpt: String? = null
)
