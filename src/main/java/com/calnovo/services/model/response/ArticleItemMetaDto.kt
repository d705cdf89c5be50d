/*
 * Article reading time and excerpt, defaulting to 0 and empty text.
 */
package com.calnovo.services.model.response

data class ArticleItemMetaDto(
    val readingTime: Int = 0,
    val excerpt: String = ""
)
