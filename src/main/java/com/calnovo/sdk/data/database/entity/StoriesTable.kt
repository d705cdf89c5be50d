package com.calnovo.sdk.data.database.entity

/** A row of the stories table: one story of an issue, the local file of its HTML and its issue. */
data class StoriesTable(
    val issue: IssuesTable,
    val storyId: Int,
    val index: Int,
    val title: String = "",
    val thumbnail: String = "",
    val file: String = "",
    val ads: List<AdsTable>? = null,
    val id: Int = 0
)
