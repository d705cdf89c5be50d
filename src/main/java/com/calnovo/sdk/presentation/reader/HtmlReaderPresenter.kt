/*
 * Drives the text reader from one carousel list. loadStories builds it, and every later call
 * indexes into it, with view.currentStoryIndex deciding which entry the current-item actions use.
 * Bookmarking, the PDF switch, tracking with story ids and text-to-speech act only when the
 * current entry is a story, and return quietly otherwise. Font, theme and brightness are stored
 * through the interactor before the view changes. The SparseArray tracking calls are flattened
 * into string maps for analytics.
 */
package com.calnovo.sdk.presentation.reader

import analytics.CalnovoAnalyticsRepository
import android.util.SparseArray
import com.calnovo.sdk.CalnovoProEngine
import com.calnovo.sdk.domain.interactor.BookmarkInteractor
import com.calnovo.sdk.domain.interactor.HtmlReaderInteractor
import com.calnovo.sdk.domain.model.external.IssueInformation
import com.calnovo.sdk.domain.model.external.StoryBookmark
import com.calnovo.sdk.domain.repository.UserRepository
import com.calnovo.sdk.presentation.common.SdkNavigator
import com.calnovo.sdk.presentation.reader.model.BaseStoryViewItem
import com.calnovo.sdk.presentation.reader.model.CoverImageViewItem
import com.calnovo.sdk.presentation.reader.model.StoryAdViewItem
import com.calnovo.sdk.presentation.reader.model.StoryViewItem
import com.calnovo.sdk.presentation.reader.util.StoryViewItemCreator
import com.calnovo.sdk.presentation.reader.view.HtmlReaderContract
import com.calnovo.sdk.presentation.reader.view.custom.ReaderFontSize
import com.calnovo.sdk.presentation.reader.view.custom.ReaderTheme
import coroutines.CoroutineDispatchers
import javax.inject.Inject
import javax.inject.Provider

/**
 * The text reader: the issue as a carousel (cover, stories with their ads, the thank-you page),
 * the story it opens on, bookmarks, the switch to the PDF page, text tools, what was read, and
 * the issue's download.
 */
class HtmlReaderPresenter @Inject constructor(
    private val issueInformation: Provider<IssueInformation>,
    private val view: HtmlReaderContract.View,
    private val interactor: HtmlReaderInteractor,
    private val bookmarkInteractor: BookmarkInteractor,
    private val sdkNavigator: SdkNavigator,
    private val calnovoProEngine: CalnovoProEngine,
    private val hasThankYouPage: Boolean,
    private val storyId: Int,
    private val analytics: CalnovoAnalyticsRepository,
    private val userRepository: UserRepository,
    private val storyViewItemCreator: StoryViewItemCreator,
    private val dispatchers: CoroutineDispatchers
) : HtmlReaderContract.Presenter {

    /**
     * Fetched through the provider on every access rather than held.
     */
    private val issue get() = issueInformation.get()
    /**
     * Empty until loadStories runs. Every lookup below treats an empty list or an out-of-range
     * position as nothing to do.
     */
    private var items: List<BaseStoryViewItem> = emptyList()

    /**
     * Follows the view's current index; null when that index is outside the carousel.
     */
    private val currentItem get() = items.getOrNull(view.currentStoryIndex)

    /** Builds the carousel from the stored issue and opens the story asked for (or the start). */
    override fun loadStories() {
        // Read once into a local, so the whole build uses one issue value.
        val issue = issue
        val stories = interactor.getStories(issue.issueId)
        // With no stories the retry view shows and items keep their old value, so later calls act
        // on the previous carousel or on none.
        if (stories.isEmpty()) {
            view.showRetryView()
            return
        }
        val storyPages = interactor.getStoryPages(issue.issueId, stories)
        val carousel = mutableListOf<BaseStoryViewItem>()
        // The cover comes first only when the issue has a cover image, which shifts every later
        // position by one.
        if (issue.coverImage.isNotEmpty()) carousel.add(storyViewItemCreator.createCoverViewItem(issue, stories.first()))
        stories.forEach { story ->
            carousel.addAll(storyViewItemCreator.createBeforeAdViewItemList(issue, story))
            // A story has a PDF page when any story-page entry refers to it. This flag later
            // decides whether the switch-to-PDF option shows.
            carousel.add(storyViewItemCreator.createStoryViewItem(issue, story, storyPages, storyPages.any { it.story == story }))
            carousel.addAll(storyViewItemCreator.createAfterAdViewItemList(issue, story))
        }
        // Example: a cover, two stories with one after-ad each, and a thank-you page give 6
        // entries, with the stories at positions 1 and 3.
        if (hasThankYouPage) carousel.add(storyViewItemCreator.createThankYouViewItem(issue))
        items = carousel
        view.loadStories(carousel)
        // The constructor's storyId picks the starting entry. An id that matches no story, such as
        // SdkNavigator.NO_STORY, opens at position 0, which is the cover when there is one.
        val start = carousel.indexOfFirst { it is StoryViewItem && it.storyId == storyId }
        navigateToStory(if (start >= 0) start else 0)
    }

    override fun navigateToStory(carouselPosition: Int) {
        // An out-of-range position does nothing, not even the selection update.
        when (val item = items.getOrNull(carouselPosition) ?: return) {
            is CoverImageViewItem -> view.navigateToCoverImage(carouselPosition)
            is StoryAdViewItem -> view.navigateToAd(carouselPosition, item.adIndex)
            else -> view.navigateToStory(carouselPosition, item.storyId, false)
        }
        // Selection runs after the view navigates, so the title, tools and progress follow the new
        // position.
        onStorySelected(carouselPosition)
    }

    /** Sets the title, the tools the item allows, its bookmark and the reading progress. */
    override fun onStorySelected(storyIndex: Int) {
        val item = items.getOrNull(storyIndex) ?: return
        // The counter is 1-based: position 2 of 6 shows 3/6.
        view.setTitle(issue.issueName, "${storyIndex + 1}/${items.size}")
        view.setReadingProgress(getReadingProgress(storyIndex))
        if (item is StoryViewItem) {
            // Story entries turn the story-dependent features on. The PDF switch shows only when
            // the story has a page and the issue has a PDF.
            view.toggleStoryDependantFeatures(item.storyId, true, true, true, true)
            view.toggleBookmarkMenu(bookmarkInteractor.isStoryBookmarked(item.issueId, item.storyId))
            if (item.hasPDFPage && issue.hasPdf) view.showSwitchToPdfOption() else view.disableSwitchToPdfOption()
            view.hideAdvertBadge()
            view.trackChangeArticle(item.publicationId, item.issueId, item.storyId)
        } else {
            // Cover, ad and thank-you entries turn the features and the bottom bar off. Only ads
            // are tracked as shown.
            view.toggleStoryDependantFeatures(item.storyId, false, false, false, false)
            view.disableBottomBarButtons()
            view.disableSwitchToPdfOption()
            if (item is StoryAdViewItem) view.trackActionAdIsShown(issue) else view.hideAdvertBadge()
        }
    }

    override fun onBookmarkSelected() {
        val story = currentItem as? StoryViewItem ?: return
        if (bookmarkInteractor.isStoryBookmarked(story.issueId, story.storyId)) {
            // Removal drops every stored bookmark for this issue and story, duplicates included.
            bookmarkInteractor.deleteStoryBookmarks(
                bookmarkInteractor.getStoryBookmarks().filter { it.issueId == story.issueId && it.storyId == story.storyId }
            )
            // The menu state is set from the action just taken, not read back from storage.
            view.toggleBookmarkMenu(false)
        } else {
            bookmarkInteractor.addStoryBookmark(
                StoryBookmark(story.publicationId, story.issueId, story.storyId, story.storyName, story.thumbnailPath)
            )
            view.toggleBookmarkMenu(true)
            view.animateBookmarkSet()
        }
    }

    /** Opens the PDF page the story starts on and closes the text reader. */
    override fun onPdfReaderModeClicked(animated: Boolean) {
        val story = currentItem as? StoryViewItem
        // Without a current story, the PDF reader opens at page index 0.
        sdkNavigator.openPdfReader(issue.issueId, story?.pdfPage ?: 0)
        // The PDF reader starts as its own activity, so this one closes rather than staying
        // underneath it.
        view.close()
    }

    /** A story scrolled to its end counts as read. */
    override fun onPageScrolled(percentSeen: Int) {
        val story = currentItem as? StoryViewItem ?: return
        // At 90 percent seen or more the story is marked completed. Every later scroll event past
        // that point marks it again.
        if (percentSeen >= READ_PERCENT) setStoryCompleted(story.publicationId, story.issueId, story.storyId)
    }

    override fun onAdLinkClicked() {
        val ad = currentItem as? StoryAdViewItem ?: return
        // Only ad entries are tracked; the ids go to analytics as strings.
        analytics.trackClick(EVENT_AD_LINK, mapOf("issue_id" to ad.issueId.toString(), "ad_id" to ad.adId.toString()))
    }

    override fun navigateToHowTo(url: String) {
        sdkNavigator.openHowToNavigate()
    }

    override fun trackChangeArticle(results: SparseArray<String>) = track("reader_change_article", results)

    override fun trackClickHyperlink(results: SparseArray<String>) = track("reader_hyperlink_clicked", results)

    override fun trackChangeToPdfAction(results: SparseArray<String>) = track("reader_change_to_pdf", results)

    override fun trackActionAdIsShown(results: SparseArray<String>) = track("reader_ad_shown", results)

    override fun trackArticleBookmarkAdded(results: SparseArray<String>) = track("reader_bookmark_added", results)

    override fun trackArticleBookmarkRemoved(results: SparseArray<String>) = track("reader_bookmark_removed", results)

    override fun startDownloader() {
        calnovoProEngine.startDownloader()
    }

    override fun onDownloadError(downloadError: Exception) {
        // Shows the retry view once. Further errors while it is showing change nothing.
        if (!view.isShowingError()) view.showRetryView()
    }

    override fun getReadingProgress(storyIndex: Int): Float =
        if (items.isEmpty()) 0f else (storyIndex + 1).coerceIn(0, items.size).toFloat() / items.size

    override fun getArticleNameByStoryId(storyId: Int): String =
        items.filterIsInstance<StoryViewItem>().firstOrNull { it.storyId == storyId }?.storyName.orEmpty()

    override fun setScreenBrightness(newValue: Int) = interactor.saveScreenBrightness(newValue)

    override fun setStoryCompleted(publicationId: Int, issueId: Int, storyId: Int): Boolean =
        interactor.setStoryCompleted(issueId, storyId)

    override fun setAdCompleted(publicationId: Int, issueId: Int, storyId: Int, adId: Int, adIndex: Int): Boolean =
        interactor.setAdCompleted(issueId, adId, adIndex)

    override fun onTextToolsClicked() {
        view.showTextTools()
        view.trackOnTextToolsClicked()
    }

    override fun loadViewMode() {
        view.loadTextToolsPreferences(interactor.getFontSize(), interactor.getReaderTheme(), interactor.getScreenBrightness())
    }

    override fun onFontSizeChanged(oldFontSize: ReaderFontSize, newFontSize: ReaderFontSize) {
        // Saved before tracking and the view change, so the new size is stored even when the
        // current entry is not a story and nothing is tracked.
        interactor.saveFontSize(newFontSize)
        (currentItem as? StoryViewItem)?.let {
            view.trackChangeFontSize(it.publicationId, it.issueId, it.storyId, oldFontSize, newFontSize)
        }
        view.changeFontSize(newFontSize)
    }

    override fun onReaderThemeChanged(oldTheme: ReaderTheme, newTheme: ReaderTheme) {
        // The theme is saved first. The view gets both themes so it can switch from the old one to
        // the new one.
        interactor.saveReaderTheme(newTheme)
        (currentItem as? StoryViewItem)?.let {
            view.trackChangeMode(it.publicationId, it.issueId, it.storyId, oldTheme, newTheme)
        }
        view.changeThemeMode(oldTheme, newTheme)
    }

    /** Reads the story aloud (a story of the downloaded issue: no article type). */
    override fun onTextToSpeechClicked() {
        // A null type tells the player this is a story of the downloaded issue. The story
        // thumbnail is sent as its image.
        val story = currentItem as? StoryViewItem ?: return
        val issue = issue
        sdkNavigator.navigateToTextToSpeech(
            null, story.publicationId, story.issueId, story.storyId, issue.publicationName, issue.issueName,
            story.storyName, story.thumbnailPath
        )
    }

    override fun saveScreenBrightnessValue(screenBrightness: Int) = interactor.saveScreenBrightness(screenBrightness)

    private fun track(event: String, results: SparseArray<String>) {
        // SparseArray keys become string keys: key 3 with value "x" turns into "3" to "x".
        val params = (0 until results.size()).associate { results.keyAt(it).toString() to results.valueAt(it) }
        analytics.trackAction(event, params)
    }

    companion object {
        /**
         * The percentage of a story that must be seen for it to count as read.
         */
        const val READ_PERCENT = 90
        private const val EVENT_AD_LINK = "reader_ad_link_clicked"
    }
}
