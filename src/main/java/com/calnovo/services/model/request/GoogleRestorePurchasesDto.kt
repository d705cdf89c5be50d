/*
 * Body carrying an account's Google Play purchase tokens for restoring purchases.
 */
package com.calnovo.services.model.request

data class GoogleRestorePurchasesDto(
    val accountId: Long,
    val purchaseTokens: List<String>
)
