package com.calnovo.baseapplication.home.presentation.model

/**
 * A storefront banner. Its kind says what a tap opens; [targetKey] is what it opens (a category
 * id, a list code, a campaign's list, a URL, a product id, a publication id or a deep link).
 */
sealed class BannerItem {
    /**
     * The class is sealed, so a when expression over banners must handle every kind; adding a kind
     * forces each such when to change. A storefront item with no banner block becomes a
     * NoActionBannerItem with a null key.
     */
    abstract val targetKey: String?
    abstract val title: String?
    abstract val image: String?
}

/** Opens a category's issue list; the key is the category id. */
data class LinkBannerItem(override val targetKey: String?, override val title: String?, override val image: String?) : BannerItem()

/** Opens an issue list by its code and type. */
data class ExternalBannerItem(
    override val targetKey: String?,
    override val title: String?,
    override val image: String?,
    val type: String?
) : BannerItem()

/** Opens a campaign's issue list. */
data class CampaignBannerItem(
    override val targetKey: String?,
    override val title: String?,
    override val image: String?,
    val campaignCode: String?
) : BannerItem()

/** Opens a web page. */
data class UrlBannerItem(override val targetKey: String?, override val title: String?, override val image: String?) : BannerItem()

/** Shows a picture only. */
data class NoActionBannerItem(override val targetKey: String?, override val title: String?, override val image: String?) : BannerItem()

/** Opens the all-you-can-read subscription page of a product; the key is the product id. */
data class ProductBannerItem(override val targetKey: String?, override val title: String?, override val image: String?) : BannerItem()

/** Opens the subscription dialog of a publication; the key is the publication id. */
data class SubscriptionBannerItem(override val targetKey: String?, override val title: String?, override val image: String?) : BannerItem()

/** Opens a screen of the app; the key is a deep link. */
data class ScreenBannerItem(override val targetKey: String?, override val title: String?, override val image: String?) : BannerItem()
