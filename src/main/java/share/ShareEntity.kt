package share

/** The list an article was opened from, shared along with it. */
@JvmInline
value class ShareListId(val value: String)

/** An article to share: what the app's share listener gets from the article reader. */
data class ShareEntity(
    val articleName: String,
    val issueName: String,
    val publicationId: Int,
    val publicationName: String,
    val issueId: Int,
    val articleId: Int,
    val listId: ShareListId,
    val articleThumbnailUrl: String
)
