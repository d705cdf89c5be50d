package article

/**
 * An article (story) as the explore lists and the search results show it. relatedIssue is null for
 * an article that lives outside an issue: it opens at its storyUrl instead of in the reader.
 */
data class Article(
    val id: Int,
    val title: String,
    val relatedIssue: RelatedIssueSimple?,
    val publicationName: String? = null,
    val storyUrl: String? = null,
    val author: String? = null
)

/**
 * The issue an article belongs to, and that issue's publication.
 */
data class RelatedIssueSimple(
    val issueId: Int,
    val publicationId: Int
)
