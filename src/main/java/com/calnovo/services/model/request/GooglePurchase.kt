package com.calnovo.services.model.request

/** A purchase as Google Play reports it. */
data class GooglePurchase(
    val productId: String,
    val purchaseToken: String? = null,
    val orderId: String? = null
)
