package com.calnovo.sdk.data.database.entity

/** A row of the ads table: an ad placed among an issue's stories. */
data class AdsTable(
    val issueId: Int,
    val adId: Int,
    val index: Int,
    val url: String = "",
    val folio: String = "",
    val id: Int = 0
)
