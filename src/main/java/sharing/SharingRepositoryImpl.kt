/*
 * Builds a link for an issue or an article, opens the system share chooser with a title and that
 * link, and then sends a "share" analytics action with the ids. Both share methods run these three
 * steps in that order.
 */
package sharing

import analytics.CalnovoAnalyticsRepository
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Shares through the system's share sheet, links on [baseUrl], and tracks each share. */
class SharingRepositoryImpl(
    private val baseUrl: String,
    private val analyticsRepository: CalnovoAnalyticsRepository
) : SharingRepository {

    override fun shareIssue(context: Context, publicationId: Int, issueId: Int, publicationName: String, issueName: String) {
        val link = link(ISSUE, PUBLICATION_ID to publicationId, ISSUE_ID to issueId)
        share(context, "$publicationName - $issueName", link)
        // Tracked once the chooser has started, not once a target is picked. If starting the
        // chooser throws, nothing is tracked.
        analyticsRepository.trackAction(
            SHARE_ACTION, mapOf("publication_id" to publicationId.toString(), "issue_id" to issueId.toString())
        )
    }

    override fun shareArticle(
        context: Context,
        publicationId: Int,
        issueId: Int,
        articleId: Int,
        articleName: String,
        publicationName: String,
        source: String?
    ) {
        val link = link(READ_ARTICLE, PUBLICATION_ID to publicationId, ISSUE_ID to issueId, ARTICLE_ID to articleId)
        share(context, "$articleName - $publicationName", link)
        // The source key is added only when a source is given. A null source leaves the key out
        // rather than sending an empty value.
        analyticsRepository.trackAction(
            SHARE_ACTION,
            mapOf(
                "publication_id" to publicationId.toString(),
                "issue_id" to issueId.toString(),
                "article_id" to articleId.toString()
            ) + (source?.let { mapOf("source" to it) } ?: emptyMap())
        )
    }

    private fun link(target: String, vararg values: Pair<String, Int>): String =
        Uri.parse(baseUrl).buildUpon().appendPath(target).apply {
            values.forEach { (key, value) -> appendQueryParameter(key, value.toString()) }
        }.build().toString()

    private fun share(context: Context, title: String, link: String) {
        // The title is sent as the subject and again as the first line of the text, with the link
        // on the second line.
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, title)
            .putExtra(Intent.EXTRA_TEXT, "$title\n$link")
        val chooser = Intent.createChooser(send, title)
        // Starting an activity from a context that is not an Activity, such as the Application,
        // needs FLAG_ACTIVITY_NEW_TASK, or Android throws.
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }

    /**
     * These path segments and parameter names make up the shared links, so renaming one changes
     * every link shared from then on.
     */
    private companion object {
        const val ISSUE = "issue"
        const val READ_ARTICLE = "readarticle"
        const val PUBLICATION_ID = "publicationId"
        const val ISSUE_ID = "issueId"
        const val ARTICLE_ID = "articleId"
        const val SHARE_ACTION = "share"
    }
}
