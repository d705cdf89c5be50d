package com.calnovo.services.model.response

/**
 * A compact list (a storefront row) and, as its items, the compact entries: issues,
 * publications or articles. meta is null when the server sends none.
 */
data class CompactListItemDto<T>(
    val id: Int = 0,
    val type: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val image: String? = null,
    val rootId: Int? = null,
    val rootTitle: String? = null,
    val parentId: Int? = null,
    val parentTitle: String? = null,
    val meta: CompactListMetaDto? = null,
    val thumbnail: ThumbnailDto? = null,
    val items: T? = null
)
