/*
 * Declares the PDF reader's view and the actions that view forwards. The view shows pages,
 * bookmark and story-selection dialogs, and errors. The actions handle page selection, bookmarks,
 * switching to text mode, themes, email, links and downloads. Theme-dependent dialogs are split
 * into one view method per theme, and ViewActions has a matching check method for each of the
 * three dialogs. Page indexes travel both ways as plain Int values.
 */
package com.calnovo.sdk.presentation.reader.view

import android.util.SparseArray

import com.calnovo.sdk.domain.model.ThumbnailItem
import com.calnovo.sdk.domain.model.external.IssueInformation
import com.calnovo.sdk.presentation.common.view.BaseReaderViewContract
import com.calnovo.sdk.presentation.reader.model.PdfToBookmarkViewItem
import com.calnovo.sdk.presentation.reader.model.StoriesAvailableOnPageViewItem
import com.calnovo.sdk.presentation.reader.view.custom.ReadMode
import com.calnovo.sdk.presentation.reader.view.custom.ReaderTheme

interface PdfReaderContract {
    interface View : BaseReaderViewContract {
        /**
         * Unlike the HTML reader's version, the theme here is nullable and no font size is passed.
         */
        fun loadTextToolsPreferences(readerTheme: ReaderTheme?, screenBrightness: Int)
        fun showPage(position: Int, orientationKey: Int)
        fun toggleBookmarks(isBookmarked: Boolean)

        val currentStoryIndex: Int

        fun showStoriesAtThisPageDialog(storiesAvailableAtPage: List<StoriesAvailableOnPageViewItem>, currentItemPosition: Int)
        fun showPdfBookmarkDialog(pdfBookmarkItemSource: List<PdfToBookmarkViewItem>)
        /**
         * Each of the three dialogs has four theme variants: light, dark, sepia and grey.
         */
        fun showPdfBookmarkDialogInLightTheme()
        fun showPdfBookmarkDialogInDarkTheme()
        fun showPdfBookmarkDialogInSepiaTheme()
        fun showPdfBookmarkDialogInGreyTheme()
        fun showSelectStoryDialogInLightTheme()
        fun showSelectStoryDialogInDarkTheme()
        fun showSelectStoryDialogInSepiaTheme()
        fun showSelectStoryDialogInGreyTheme()
        fun showSwitchToTextModeDialogInLightTheme()
        fun showSwitchToTextModeDialogInDarkTheme()
        fun showSwitchToTextModeDialogInSepiaTheme()
        fun showSwitchToTextModeDialogInGreyTheme()

        fun trackClickReaderHyperlink(
            issue: IssueInformation, storyId: Int, articleId: Int, url: String,
            readMode: ReadMode, isExternal: Boolean?
        )

        fun trackAddPdfBookmark(currentPageIndex: Int)
        fun trackDeletePdfBookmark(currentPageIndex: Int)
        fun setReadingProgress(readingProgress: Float)
        fun animateBookmarkSet(currentPageIndex: Int)
        fun showError(exception: Exception?)
        fun close()
        fun showRetryView()
        fun isShowingError(): Boolean
    }

    /**
     * Calls that the PDF view makes into its controlling side.
     */
    interface ViewActions {
        fun onPageSelected(pageIndex: Int)
        fun onBookmarkItemSelected(pageIndex: Int)
        fun onTextModeClicked(pageIndex: Int, isTextEnabled: Boolean)
        fun onReaderThemeChanged(currentReaderTheme: ReaderTheme, nextReaderTheme: ReaderTheme)
        fun isTextModeEnable()
        fun onTextToolsClicked()
        fun loadPreferences()
        fun setScreenBrightness(newValue: Int)

        /**
         * Returns a mutable ArrayList of bookmark items for the current page index.
         */
        fun getPdfThumbnailToBookmark(currentPageIndex: Int): ArrayList<PdfToBookmarkViewItem>
        fun sendEmailToRecipients(recipients: String)
        fun navigateToHowTo(url: String)

        fun trackClickHyperlink(results: SparseArray<String>)
        fun startDownloader()
        fun onDownloadError(downloadError: Exception)
        fun checkCurrentThemeToShowPdfBookmarksDialog()
        fun checkCurrentThemeToShowSelectStoryDialog()
        fun checkCurrentThemeToShowSwitchToTextModeDialog()

        /**
         * Takes both a target page index and the current page index, and returns the folio as a
         * String.
         */
        fun getFolioNumberFromPageIndex(pageIndex: Int, currentPageIndex: Int): String
        /**
         * Switches to the HTML reader for the given page; the Boolean flags an external URL.
         */
        fun navigateToHtmlReader(pageIndex: Int, isExternalUrl: Boolean)
        /**
         * Accepts a null link.
         */
        fun navigateToUrl(link: String?)

        val thumbnails: List<ThumbnailItem>
    }
}
