/*
 * Extends the shared HTML reader roles with several additions: navigation across carousel
 * positions for cover, story and ad items, bookmarks, switching to the PDF mode, reading progress,
 * error states and downloads. The presenter's tracking methods receive their results as
 * SparseArray<String>, keyed by integer, while the view's tracking methods take typed ids. The
 * presenter's navigateToStory declares SQLException, so callers must handle a database failure.
 */
package com.calnovo.sdk.presentation.reader.view

import android.util.SparseArray

import com.calnovo.sdk.domain.model.external.IssueInformation
import com.calnovo.sdk.presentation.common.view.BaseReaderViewContract
import com.calnovo.sdk.presentation.reader.view.custom.ReadMode

import java.sql.SQLException

interface HtmlReaderContract {
    /**
     * Inherits BaseReaderViewContract both directly and through BaseHtmlReaderContract.View;
     * Kotlin merges the repeated supertype into one.
     */
    interface View : BaseReaderViewContract, BaseHtmlReaderContract.View {
        fun navigateToCoverImage(carouselPosition: Int)
        fun navigateToStory(carouselPosition: Int, storyId: Int, isInternalUrl: Boolean)
        fun navigateToAd(carouselPosition: Int, adIndex: Int)
        fun toggleBookmarkMenu(isBookmarked: Boolean)
        fun showSwitchToPdfOption()
        fun disableSwitchToPdfOption()
        fun disableBottomBarButtons()
        fun hideAdvertBadge()
        fun animateBookmarkSet()
        fun setReadingProgress(readingProgress: Float)
        fun trackChangeArticle(publicationId: Int, issueId: Int, storyId: Int)
        fun trackClickReaderHyperlink(
            issue: IssueInformation, storyId: Int, articleId: Int, url: String,
            readMode: ReadMode, isExternal: Boolean?
        )
        fun trackActionAdIsShown(issue: IssueInformation)

        val currentStoryIndex: Int

        /**
         * Enables or disables all four per-story features in one call for the given story id.
         */
        fun toggleStoryDependantFeatures(
            storyId: Int,
            isTextToolsEnabled: Boolean, isBookmarkEnabled: Boolean,
            isTextToSpeechEnabled: Boolean, isShareEnabled: Boolean
        )

        fun showUnexpectedError()
        fun closeReader()
        fun showRetryView()
        fun isShowingError(): Boolean
        fun close()
    }

    interface Presenter : BaseHtmlReaderContract.Presenter {
        fun onStorySelected(storyIndex: Int)
        fun onBookmarkSelected()
        fun onPdfReaderModeClicked(animated: Boolean)
        fun onPageScrolled(percentSeen: Int)
        fun onAdLinkClicked()
        fun navigateToHowTo(url: String)

        fun trackChangeArticle(results: SparseArray<String>)
        fun trackClickHyperlink(results: SparseArray<String>)
        fun trackChangeToPdfAction(results: SparseArray<String>)
        fun trackActionAdIsShown(results: SparseArray<String>)
        fun trackArticleBookmarkAdded(results: SparseArray<String>)
        fun trackArticleBookmarkRemoved(results: SparseArray<String>)
        fun startDownloader()
        fun onDownloadError(downloadError: Exception)

        /**
         * Returns progress as a Float, the same type that setReadingProgress on the view accepts.
         */
        fun getReadingProgress(storyIndex: Int): Float
        fun getArticleNameByStoryId(storyId: Int): String

        fun loadStories()

        @Throws(SQLException::class)
        fun navigateToStory(carouselPosition: Int)
        fun setScreenBrightness(newValue: Int)
        /**
         * Both completion setters return a Boolean. The ad version also needs adId and adIndex,
         * since one story can carry several ads.
         */
        fun setStoryCompleted(publicationId: Int, issueId: Int, storyId: Int): Boolean
        fun setAdCompleted(publicationId: Int, issueId: Int, storyId: Int, adId: Int, adIndex: Int): Boolean
    }
}
