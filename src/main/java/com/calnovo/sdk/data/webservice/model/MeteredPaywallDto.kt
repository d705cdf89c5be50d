package com.calnovo.sdk.data.webservice.model

/** The metered paywall state of a user as the article API sends it. */
data class MeteredPaywallDto(
    val freeArticlesLeft: Int,
    val maxNumberFreeArticles: Int,
    val nextRotation: String,
    val hasAccess: Boolean,
    val periodUnit: String,
    val periodValue: Int
)
