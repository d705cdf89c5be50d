package com.calnovo.services.model.response

/**
 * A compact list (a storefront row) and, as its items, the compact entries: issues,
 * publications, articles or banners. meta is null when the server sends none; banner only comes
 * with a banner.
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
    val items: T? = null,
    val banner: BannerDto? = null
)

/**
 * What a banner opens: its [kind] (category, list, campaign, url, product, subscription, screen;
 * any other shows the picture only) and the [target] of that kind, with the list's type or the
 * campaign's code where the kind has one.
 */
data class BannerDto(
    val kind: String? = null,
    val target: String? = null,
    val listType: String? = null,
    val campaignCode: String? = null
)
