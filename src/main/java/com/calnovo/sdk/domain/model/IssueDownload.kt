package com.calnovo.sdk.domain.model

import java.io.Serializable

/** What the server gives a user entitled to an issue: the issue, the files to fetch, the password of its PDF pages, if any, and its ads. */
data class IssueDownload(
    val publicationId: Int,
    val issueId: Int,
    val publicationName: String,
    val issueName: String,
    val coverImage: String,
    val pages: List<Page>,
    val stories: List<Story>,
    val pdfPassword: String? = null,
    val ads: List<Ad> = emptyList()
) : Serializable {
    /**
     * Each nested type is Serializable too, so a whole IssueDownload can be serialized.
     */
    data class Page(val index: Int, val folio: String, val url: String, val thumbnailUrl: String) : Serializable

    /**
     * A story whose pageIndex is null is kept with no page and never matches a page in the PDF
     * reader.
     */
    data class Story(
        val storyId: Int,
        val index: Int,
        val title: String,
        val url: String,
        val thumbnailUrl: String,
        /** The PDF page the story starts on, if the issue has a replica. */
        val pageIndex: Int?
    ) : Serializable

    /** An ad page, shown before the story of the same index; type is what the ads table keeps as its folio. */
    data class Ad(val adId: Int, val index: Int, val url: String, val type: String) : Serializable
}
