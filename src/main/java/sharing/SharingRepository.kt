package sharing

import android.content.Context

/**
 * Shares magazines and articles as web links that the app's deep links open again
 * (…/issue?publicationId=&issueId=, …/readarticle?publicationId=&issueId=&articleId=).
 */
interface SharingRepository {
    /**
     * publicationName and issueName form the share title; the ids form the link.
     */
    fun shareIssue(context: Context, publicationId: Int, issueId: Int, publicationName: String, issueName: String)

    /** source: where the article was opened from (source.ArticleSource's name), null if unknown. */
    fun shareArticle(
        context: Context,
        publicationId: Int,
        issueId: Int,
        articleId: Int,
        articleName: String,
        publicationName: String,
        source: String?
    )
}
