package com.calnovo.sdk.data.database.entity

/** A row of the pages table: one PDF page of an issue and the local file it was saved to. */
data class PdfTable(
    val issueId: Int,
    val index: Int,
    val folio: String = "",
    val file: String = "",
    val thumbnail: String = "",
    val id: Int = 0
)
