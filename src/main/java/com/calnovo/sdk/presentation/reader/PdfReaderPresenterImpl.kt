/*
 * Turns page-reader events into calls on the interactors and the view, and keeps no state of its
 * own. Page, theme and brightness state live in PdfReaderInteractor, and bookmarks live in
 * BookmarkInteractor, matched by the current issue's issueId. The issue is pulled from a Provider
 * on every use. Dialogs that depend on the theme are picked by a when over the interactor's reader
 * theme. Navigation goes through SdkNavigator, and opening the text reader also closes the view.
 */
package com.calnovo.sdk.presentation.reader

import analytics.CalnovoAnalyticsRepository
import android.util.SparseArray
import com.calnovo.sdk.CalnovoProEngine
import com.calnovo.sdk.domain.interactor.BookmarkInteractor
import com.calnovo.sdk.domain.interactor.PdfReaderInteractor
import com.calnovo.sdk.domain.interactor.ReaderCustomizationInteractor
import com.calnovo.sdk.domain.model.ThumbnailItem
import com.calnovo.sdk.domain.model.external.IssueInformation
import com.calnovo.sdk.domain.model.external.PdfBookmark
import com.calnovo.sdk.domain.repository.UserRepository
import com.calnovo.sdk.presentation.common.SdkNavigator
import com.calnovo.sdk.presentation.reader.model.PdfToBookmarkViewItem
import com.calnovo.sdk.presentation.reader.view.PdfReaderContract
import com.calnovo.sdk.presentation.reader.view.custom.ReadMode
import com.calnovo.sdk.presentation.reader.view.custom.ReaderTheme
import coroutines.CoroutineDispatchers
import javax.inject.Inject
import javax.inject.Provider

/**
 * The page reader: which page is shown and bookmarked, the switch to the text of the stories on
 * a page, the reader theme and brightness, links inside pages, and the issue's download.
 */
class PdfReaderPresenterImpl @Inject constructor(
    private val issueInformation: Provider<IssueInformation>,
    private val view: PdfReaderContract.View,
    private val interactor: PdfReaderInteractor,
    private val bookmarkInteractor: BookmarkInteractor,
    private val readerCustomizationInteractor: ReaderCustomizationInteractor,
    private val sdkNavigator: SdkNavigator,
    private val calnovoProEngine: CalnovoProEngine,
    private val userRepository: UserRepository,
    private val analytics: CalnovoAnalyticsRepository,
    private val dispatchers: CoroutineDispatchers
) : PdfReaderContract.ViewActions {

    /**
     * Each access calls the provider again, so a method that reads it more than once copies it
     * into a local first.
     */
    private val issue get() = issueInformation.get()

    /**
     * Read from the interactor on every access; nothing is cached here.
     */
    override val thumbnails: List<ThumbnailItem> get() = interactor.getThumbnails()

    override fun onPageSelected(pageIndex: Int) {
        // Saves the page first, then sets the bookmark icon for this issue and page, then shows
        // the progress the interactor derives from the index.
        interactor.saveLastPage(pageIndex)
        view.toggleBookmarks(bookmarkInteractor.isPageBookmarked(issue.issueId, pageIndex))
        view.setReadingProgress(interactor.getReadingProgress(pageIndex))
    }

    /** Bookmarks the page, or takes its bookmark away when it has one. */
    override fun onBookmarkItemSelected(pageIndex: Int) {
        val issue = issue
        if (bookmarkInteractor.isPageBookmarked(issue.issueId, pageIndex)) {
            // Every stored bookmark matching both this issue and the page is removed, so
            // duplicates of one page go together.
            bookmarkInteractor.deletePdfBookmarks(
                bookmarkInteractor.getPdfBookmarks().filter { it.issueId == issue.issueId && it.pageIndex == pageIndex }
            )
            view.toggleBookmarks(false)
            view.trackDeletePdfBookmark(pageIndex)
        } else {
            // Matched by the page's index field, not by list position; when no page matches, the
            // bookmark is still added, with an empty thumbnail.
            val page = interactor.getPages().firstOrNull { it.index == pageIndex }
            bookmarkInteractor.addPdfBookmark(
                PdfBookmark(issue.publicationId, issue.issueId, pageIndex, interactor.getFolio(pageIndex), page?.thumbnail.orEmpty())
            )
            view.toggleBookmarks(true)
            view.animateBookmarkSet(pageIndex)
            view.trackAddPdfBookmark(pageIndex)
        }
    }

    /** One story on the page opens it as text; several let the user pick; none opens the text at its start. */
    override fun onTextModeClicked(pageIndex: Int, isTextEnabled: Boolean) {
        if (!isTextEnabled) return
        val stories = interactor.getStoriesOnPage(pageIndex)
        // More than one story opens the picker with the view's current story index; zero or one
        // goes straight to the text reader.
        if (stories.size > 1) {
            view.showStoriesAtThisPageDialog(stories, view.currentStoryIndex)
        } else {
            navigateToHtmlReader(pageIndex, false)
        }
    }

    override fun onReaderThemeChanged(currentReaderTheme: ReaderTheme, nextReaderTheme: ReaderTheme) {
        // The new theme is saved before the view reloads its text tools, so they show it together
        // with the current brightness.
        interactor.readerTheme = nextReaderTheme
        view.loadTextToolsPreferences(nextReaderTheme, interactor.getScreenBrightness())
    }

    /** An issue with stories offers the switch to text. */
    override fun isTextModeEnable() {
        // An issue without stories gets no dialog at all.
        if (interactor.hasStories()) checkCurrentThemeToShowSwitchToTextModeDialog()
    }

    override fun onTextToolsClicked() {
        loadPreferences()
    }

    override fun loadPreferences() {
        view.loadTextToolsPreferences(interactor.readerTheme, interactor.getScreenBrightness())
    }

    override fun setScreenBrightness(newValue: Int) {
        interactor.saveScreenBrightness(newValue)
    }

    override fun getPdfThumbnailToBookmark(currentPageIndex: Int): ArrayList<PdfToBookmarkViewItem> {
        val issueId = issue.issueId
        // Builds the set of bookmarked page indexes for this issue once; for example, bookmarks on
        // pages 2 and 5 with current page 5 give page 5 both flags and page 2 only isBookmarked.
        val bookmarked = bookmarkInteractor.getPdfBookmarks().filter { it.issueId == issueId }.map { it.pageIndex }.toSet()
        return interactor.getThumbnails().mapTo(ArrayList()) {
            PdfToBookmarkViewItem(it.pageIndex, it.folio, it.thumbnailPath, it.pageIndex in bookmarked, it.pageIndex == currentPageIndex)
        }
    }

    override fun sendEmailToRecipients(recipients: String) {
        sdkNavigator.sendEmail(recipients)
    }

    override fun navigateToHowTo(url: String) {
        readerCustomizationInteractor.setHowToNavigateSeen()
        sdkNavigator.openHowToNavigate()
    }

    /** The results hold the link (key 0) and whether it leaves the issue (key 1). */
    override fun trackClickHyperlink(results: SparseArray<String>) {
        // The story comes from the view's current story index, and is 0 when the interactor finds
        // none.
        val storyId = interactor.getStoryAtPage(view.currentStoryIndex) ?: 0
        // A missing key gives an empty link and a null external flag; toBoolean reads only "true",
        // in any letter case, as true.
        view.trackClickReaderHyperlink(
            issue, storyId, storyId, results.get(KEY_URL).orEmpty(),
            ReadMode.PDF, results.get(KEY_EXTERNAL)?.toBoolean()
        )
    }

    override fun startDownloader() {
        calnovoProEngine.startDownloader()
    }

    override fun onDownloadError(downloadError: Exception) {
        // The retry view appears only when the view reports, after showError, that no error is
        // showing.
        view.showError(downloadError)
        if (!view.isShowingError()) view.showRetryView()
    }

    /**
     * These when expressions must cover every ReaderTheme, so a new theme fails to compile until
     * each of them gets a branch.
     */
    override fun checkCurrentThemeToShowPdfBookmarksDialog() = when (interactor.readerTheme) {
        ReaderTheme.LIGHT -> view.showPdfBookmarkDialogInLightTheme()
        ReaderTheme.DARK -> view.showPdfBookmarkDialogInDarkTheme()
        ReaderTheme.SEPIA -> view.showPdfBookmarkDialogInSepiaTheme()
        ReaderTheme.GREY -> view.showPdfBookmarkDialogInGreyTheme()
    }

    override fun checkCurrentThemeToShowSelectStoryDialog() = when (interactor.readerTheme) {
        ReaderTheme.LIGHT -> view.showSelectStoryDialogInLightTheme()
        ReaderTheme.DARK -> view.showSelectStoryDialogInDarkTheme()
        ReaderTheme.SEPIA -> view.showSelectStoryDialogInSepiaTheme()
        ReaderTheme.GREY -> view.showSelectStoryDialogInGreyTheme()
    }

    override fun checkCurrentThemeToShowSwitchToTextModeDialog() = when (interactor.readerTheme) {
        ReaderTheme.LIGHT -> view.showSwitchToTextModeDialogInLightTheme()
        ReaderTheme.DARK -> view.showSwitchToTextModeDialogInDarkTheme()
        ReaderTheme.SEPIA -> view.showSwitchToTextModeDialogInSepiaTheme()
        ReaderTheme.GREY -> view.showSwitchToTextModeDialogInGreyTheme()
    }

    override fun getFolioNumberFromPageIndex(pageIndex: Int, currentPageIndex: Int): String = interactor.getFolio(pageIndex)

    /** Opens the text of the story the page belongs to, and closes the page reader. */
    override fun navigateToHtmlReader(pageIndex: Int, isExternalUrl: Boolean) {
        // Prefers the first story that starts on the page, then the story the interactor finds at
        // the page, then NO_STORY.
        val storyId = interactor.getStoriesOnPage(pageIndex).firstOrNull()?.storyId
            ?: interactor.getStoryAtPage(pageIndex) ?: SdkNavigator.NO_STORY
        sdkNavigator.openHtmlReader(issue.issueId, storyId)
        // Closed only after the text reader has been asked to open.
        view.close()
    }

    override fun navigateToUrl(link: String?) {
        // Does nothing for a null or empty link; otherwise the web view gets the issue and
        // publication names.
        if (link.isNullOrEmpty()) return
        sdkNavigator.openWebArticle(link, issue.issueName, issue.publicationName)
    }

    companion object {
        /**
         * Keys into the SparseArray read by trackClickHyperlink; whoever fills it must use the
         * same values.
         */
        const val KEY_URL = 0
        const val KEY_EXTERNAL = 1
    }
}
