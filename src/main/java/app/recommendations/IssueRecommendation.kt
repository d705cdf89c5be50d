package app.recommendations

/** An issue the recommendation service suggests, with the publication it belongs to. */
data class IssueRecommendation(
    val issueId: Int,
    val publicationId: Int,
    val name: String? = null,
    val publicationName: String? = null,
    val coverImage: String? = null
)
