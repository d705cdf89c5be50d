package com.calnovo.sdk.presentation.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.calnovo.sdk.presentation.reader.util.Parameters
import com.calnovo.sdk.presentation.reader.view.activity.HowToNavigateActivity

/**
 * Opens the reader SDK's screens from outside an activity (hence a new task). The screens are
 * named by class name, as the SDK's readers are started from the app's side.
 */
class SdkNavigator(private val context: Context) {

    fun openPdfReader(issueId: Int, pageIndex: Int) {
        // The screens are found by class name, so a renamed activity fails only when it is
        // started, with ActivityNotFoundException.
        start(PDF_READER) {
            putExtra(Parameters.ISSUE_ID, issueId)
            putExtra(EXTRA_PAGE, pageIndex)
        }
    }

    /** storyId NO_STORY opens the issue's first story. */
    fun openHtmlReader(issueId: Int, storyId: Int) {
        start(HTML_READER) {
            putExtra(Parameters.ISSUE_ID, issueId)
            putExtra(Parameters.STORY_ID, storyId)
        }
    }

    fun openWebArticle(url: String, title: String, section: String) {
        start(WEB_READER) {
            putExtra(Parameters.EXTRA_URL, url)
            putExtra(Parameters.EXTRA_TITLE, title)
            putExtra(EXTRA_SECTION, section)
        }
    }

    /** The text-to-speech player for an article; type null reads a story of a downloaded issue. */
    fun navigateToTextToSpeech(
        type: StoryType?,
        publicationId: Int,
        issueId: Int,
        storyId: Int,
        publicationName: String,
        issueName: String,
        title: String,
        image: String
    ) {
        start(ARTICLE_PLAYER) {
            // A null type stores a null String under EXTRA_STORY_TYPE, which the player reads as a
            // downloaded issue's story.
            putExtra(EXTRA_STORY_TYPE, type?.name)
            putExtra(EXTRA_PUBLICATION_ID, publicationId)
            putExtra(Parameters.ISSUE_ID, issueId)
            putExtra(Parameters.STORY_ID, storyId)
            putExtra(EXTRA_PUBLICATION_NAME, publicationName)
            putExtra(EXTRA_ISSUE_NAME, issueName)
            putExtra(Parameters.EXTRA_TITLE, title)
            putExtra(EXTRA_IMAGE, image)
        }
    }

    /** The reader's how-to-navigate guide, opened from a reader. */
    fun openHowToNavigate() {
        context.startActivity(HowToNavigateActivity.getCallingIntent(context, true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** A new e-mail to the recipients (comma-separated) of a mailto link in an issue. */
    fun sendEmail(recipients: String) {
        // "a@x, ,b@y " becomes ["a@x", "b@y"]. The mailto URI carries no address, and the
        // recipients go in EXTRA_EMAIL. startActivity throws ActivityNotFoundException when no app
        // handles ACTION_SENDTO.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, recipients.split(',').map { it.trim() }.filter { it.isNotEmpty() }.toTypedArray())
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    private fun start(activity: String, extras: Intent.() -> Unit) {
        // FLAG_ACTIVITY_NEW_TASK is required because [context] need not be an activity.
        // setClassName uses context's own package.
        val intent = Intent().setClassName(context, activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).apply(extras)
        context.startActivity(intent)
    }

    companion object {
        /**
         * -1 matches no storyId, so the reader falls back to its first carousel position.
         */
        const val NO_STORY = -1
        const val EXTRA_PAGE = "pageIndex"
        const val EXTRA_SECTION = "section"
        /**
         * Must match the activities' package. ARTICLE_PLAYER lives elsewhere and is spelled out in
         * full.
         */
        private const val VIEWS = "com.calnovo.sdk.presentation.reader.view.activity"
        const val PDF_READER = "$VIEWS.PdfReaderActivity"
        const val HTML_READER = "$VIEWS.HtmlReaderActivity"
        const val WEB_READER = "$VIEWS.ReaderWebViewActivity"
        const val EXTRA_STORY_TYPE = "storyType"
        const val EXTRA_PUBLICATION_ID = "publicationId"
        const val EXTRA_PUBLICATION_NAME = "publicationName"
        const val EXTRA_ISSUE_NAME = "issueName"
        const val EXTRA_IMAGE = "image"
        const val ARTICLE_PLAYER = "com.calnovo.sdk.tts.presentation.view.activity.ArticlePlayerActivity"
    }
}
