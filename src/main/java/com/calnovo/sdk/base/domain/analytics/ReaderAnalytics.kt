/*
 * Builds the reader's analytics events and passes each one to the analytics repository as a name
 * plus a string map. Every event except text selection goes through track, which puts the
 * publication and issue ids first, then the event's own pairs, then the screen pair. The
 * orientation and device type in that pair are read from the current configuration on each call.
 * Read modes and themes are sent by lowercased enum name, font sizes by percent.
 */
package com.calnovo.sdk.base.domain.analytics

import analytics.CalnovoAnalyticsRepository
import android.content.Context
import android.content.res.Configuration
import com.calnovo.sdk.presentation.reader.view.custom.ReadMode
import com.calnovo.sdk.presentation.reader.view.custom.ReaderFontSize
import com.calnovo.sdk.presentation.reader.view.custom.ReaderTheme

/**
 * The reader's analytics events (PDF and text readers): each carries the issue it happened in and
 * the screen's orientation and device type at the time.
 */
class ReaderAnalytics(
    private val analyticsRepository: CalnovoAnalyticsRepository,
    private val context: Context
) {
    /** "portrait" or "landscape". */
    val orientation: String
        get() = if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) LANDSCAPE else PORTRAIT

    /** "tablet" from the large screen size bucket up, else "phone". */
    val deviceType: String
        get() {
            // Masks screenLayout down to its size bucket. Buckets rise small, normal, large,
            // xlarge, so large and xlarge count as tablet, and an undefined size counts as phone.
            val size = context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
            return if (size >= Configuration.SCREENLAYOUT_SIZE_LARGE) TABLET else PHONE
        }

    fun trackOpenReader(publicationId: Int, issueId: Int, readMode: ReadMode) =
        track(EVENT_OPEN_READER, publicationId, issueId, "read_mode" to readMode.name.lowercase())

    fun trackChangeArticle(publicationId: Int, issueId: Int, storyId: Int) =
        track(EVENT_CHANGE_ARTICLE, publicationId, issueId, "story_id" to storyId.toString())

    /**
     * A null isExternal is sent as an empty string, so the key is always present.
     */
    fun trackClickReaderHyperlink(publicationId: Int, issueId: Int, storyId: Int, url: String, readMode: ReadMode, isExternal: Boolean?) =
        track(
            EVENT_HYPERLINK, publicationId, issueId,
            "story_id" to storyId.toString(), "url" to url, "read_mode" to readMode.name.lowercase(),
            "is_external" to (isExternal?.toString() ?: "")
        )

    fun trackActionAdIsShown(publicationId: Int, issueId: Int, adId: Int) =
        track(EVENT_AD_SHOWN, publicationId, issueId, "ad_id" to adId.toString())

    /**
     * Both themes are sent by lowercased enum name, so renaming an enum constant changes the
     * reported value.
     */
    fun trackChangeMode(publicationId: Int, issueId: Int, storyId: Int, current: ReaderTheme, next: ReaderTheme) =
        track(EVENT_CHANGE_THEME, publicationId, issueId, "story_id" to storyId.toString(), "from" to current.name.lowercase(), "to" to next.name.lowercase())

    /**
     * Font sizes are sent as their percent values, not their names.
     */
    fun trackChangeFontSize(publicationId: Int, issueId: Int, storyId: Int, current: ReaderFontSize, next: ReaderFontSize) =
        track(EVENT_CHANGE_FONT_SIZE, publicationId, issueId, "story_id" to storyId.toString(), "from" to current.percent.toString(), "to" to next.percent.toString())

    fun trackTextToolsClicked(publicationId: Int, issueId: Int, storyId: Int) =
        track(EVENT_TEXT_TOOLS, publicationId, issueId, "story_id" to storyId.toString())

    fun trackChangeReadMode(publicationId: Int, issueId: Int, readMode: ReadMode) =
        track(EVENT_CHANGE_READ_MODE, publicationId, issueId, "read_mode" to readMode.name.lowercase())

    /**
     * The added flag chooses between two event names instead of being sent as a parameter; the
     * same applies to story bookmarks.
     */
    fun trackPdfBookmark(publicationId: Int, issueId: Int, pageIndex: Int, added: Boolean) =
        track(if (added) EVENT_PDF_BOOKMARK_ADDED else EVENT_PDF_BOOKMARK_REMOVED, publicationId, issueId, "page" to pageIndex.toString())

    fun trackStoryBookmark(publicationId: Int, issueId: Int, storyId: Int, added: Boolean) =
        track(if (added) EVENT_STORY_BOOKMARK_ADDED else EVENT_STORY_BOOKMARK_REMOVED, publicationId, issueId, "story_id" to storyId.toString())

    /** The text-selection menu: dictionary, translate, search, copy or share. */
    fun trackTextSelectionAction(action: String) =
        analyticsRepository.trackAction(EVENT_TEXT_SELECTION, mapOf("action" to action) + screen())

    /**
     * Map addition keeps the right-hand value on a key clash, so screen() overrides any
     * orientation or device_type pair in params. For example, track(e, 5, 9, "story_id" to "3")
     * sends publication_id=5, issue_id=9, story_id=3 plus orientation and device_type.
     */
    private fun track(event: String, publicationId: Int, issueId: Int, vararg params: Pair<String, String>) =
        analyticsRepository.trackAction(
            event,
            mapOf("publication_id" to publicationId.toString(), "issue_id" to issueId.toString()) + params + screen()
        )

    /**
     * Built fresh on each call, so a rotation between events is reflected. Any orientation other
     * than landscape reports portrait.
     */
    private fun screen() = mapOf("orientation" to orientation, "device_type" to deviceType)

    /**
     * These are the exact strings reported, so changing one changes what reporting receives.
     */
    companion object {
        const val PORTRAIT = "portrait"
        const val LANDSCAPE = "landscape"
        const val PHONE = "phone"
        const val TABLET = "tablet"
        const val EVENT_OPEN_READER = "reader_open"
        const val EVENT_CHANGE_ARTICLE = "reader_change_article"
        const val EVENT_HYPERLINK = "reader_click_hyperlink"
        const val EVENT_AD_SHOWN = "reader_ad_shown"
        const val EVENT_CHANGE_THEME = "reader_change_theme"
        const val EVENT_CHANGE_FONT_SIZE = "reader_change_font_size"
        const val EVENT_TEXT_TOOLS = "reader_text_tools"
        const val EVENT_CHANGE_READ_MODE = "reader_change_read_mode"
        const val EVENT_PDF_BOOKMARK_ADDED = "reader_pdf_bookmark_added"
        const val EVENT_PDF_BOOKMARK_REMOVED = "reader_pdf_bookmark_removed"
        const val EVENT_STORY_BOOKMARK_ADDED = "reader_story_bookmark_added"
        const val EVENT_STORY_BOOKMARK_REMOVED = "reader_story_bookmark_removed"
        const val EVENT_TEXT_SELECTION = "reader_text_selection"
    }
}
