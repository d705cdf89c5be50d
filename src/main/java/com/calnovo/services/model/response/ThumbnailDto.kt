/*
 * A thumbnail's url, width, height and aspect ratio, each optional.
 */
package com.calnovo.services.model.response

data class ThumbnailDto(
    val url: String? = null,
    val width: Int? = null,
    val height: Int? = null,
    val aspectRatio: Double? = null
)
