package com.calnovo.services.model.response

import com.calnovo.services.model.PromotionType

/** A subscription offer of a publication: its product, prices and promotion, and whether it is the publication's default offer. */
class SubscriptionDto {
    var productId: Int = 0
    /**
     * Defaults to an empty product (id 0), so this is never null even when the offer carries no
     * product.
     */
    var product: ProductDto = ProductDto()
    var prices: List<PriceDto> = emptyList()
    var isAllowFreeTrial: Boolean = false
    /**
     * This is null by default.
     */
    var promotionType: PromotionType? = null
    var defaultProduct: Boolean = false
    /** The backend's subscription type of the offer: "bundle" for an AYCR (all-you-can-read) bundle; null for others. */
    var type: String? = null
}
