/*
 * Shows a downloaded issue one page at a time, drawing each page file into a bitmap. It hands the
 * reader's choices to an injected presenter, which answers through the PdfReaderContract.View
 * methods. The page list is the presenter's thumbnails; while that list is empty, the retry view
 * stays up and the requested page waits in currentPage until onIssueDownloaded opens it. Dialogs
 * open in two steps: the activity stores the items to show and asks the presenter to check the
 * theme, and the presenter then calls the matching themed show method. The current page survives
 * recreation through the saved instance state.
 */
package com.calnovo.sdk.presentation.reader.view.activity

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.calnovo.sdk.domain.model.external.IssueInformation
import com.calnovo.sdk.presentation.common.SdkNavigator
import com.calnovo.sdk.presentation.reader.model.PdfToBookmarkViewItem
import com.calnovo.sdk.presentation.reader.model.StoriesAvailableOnPageViewItem
import com.calnovo.sdk.presentation.reader.util.Parameters
import com.calnovo.sdk.presentation.reader.view.PdfReaderContract
import com.calnovo.sdk.presentation.reader.view.custom.BookmarkPdfPageDialogFragment
import com.calnovo.sdk.presentation.reader.view.custom.ReadMode
import com.calnovo.sdk.presentation.reader.view.custom.ReaderFontSize
import com.calnovo.sdk.presentation.reader.view.custom.ReaderTheme
import com.calnovo.sdk.presentation.reader.view.custom.TextToolsDialogFragment
import com.horticulture.magazine.R
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

/**
 * The page reader of a downloaded issue (SdkNavigator.openPdfReader): one page at a time with its
 * folio, bookmarks, the reader theme and brightness, and the switch to the text of the stories on
 * the page. Dialogs open in the reader's theme.
 */
@AndroidEntryPoint
class PdfReaderActivity : Hilt_PdfReaderActivity(), PdfReaderContract.View, TextToolsDialogFragment.TextToolsDialogListener {

    /**
     * Injected by Hilt during super.onCreate, so it must not be touched before that call.
     */
    @Inject
    lateinit var presenter: PdfReaderContract.ViewActions

    /**
     * Set from saved state or the intent before any clamping; showPage replaces it with the
     * pageIndex of the page actually shown.
     */
    private var currentPage = 0
    private var readerTheme: ReaderTheme = ReaderTheme.LIGHT
    /**
     * -1 until loadTextToolsPreferences or onBrightnessChanged stores a value; it is passed as is
     * to the text tools dialog.
     */
    private var brightness = -1
    /**
     * These two lists are held from the show request until the presenter's themed callback reads
     * them back.
     */
    private var storiesOnPage: List<StoriesAvailableOnPageViewItem> = emptyList()
    private var bookmarkItems: List<PdfToBookmarkViewItem> = emptyList()
    /**
     * Looked up on every access, so it only works after setContentView.
     */
    private val retry get() = findViewById<View>(R.id.pdf_reader_retry)

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate both injects the presenter and restores fragments, so the lookup that
        // follows can find a restored bookmark dialog and wire it to the presenter.
        super.onCreate(savedInstanceState)
        // A bookmark dialog restored after recreation hands its choice to this reader again
        (supportFragmentManager.findFragmentByTag(BookmarkPdfPageDialogFragment.TAG) as? BookmarkPdfPageDialogFragment)
            ?.setBookmarkPdfPageListener { pageIndex -> presenter.onBookmarkItemSelected(pageIndex) }
        setContentView(R.layout.sdk_activity_pdf_reader)
        findViewById<TextView>(R.id.pdf_reader_title).text = issue.issueName
        // Positions out of range are clamped in showPage, so previous on the first page just
        // redraws it.
        findViewById<Button>(R.id.pdf_reader_previous).setOnClickListener { showPage(currentPage - 1, ORIENTATION_KEY) }
        findViewById<Button>(R.id.pdf_reader_next).setOnClickListener { showPage(currentPage + 1, ORIENTATION_KEY) }
        findViewById<Button>(R.id.pdf_reader_bookmark).setOnClickListener {
            // The presenter builds the items for the current page. The dialog itself waits for the
            // presenter's themed callback.
            showPdfBookmarkDialog(presenter.getPdfThumbnailToBookmark(currentPage))
        }
        findViewById<Button>(R.id.pdf_reader_text).setOnClickListener { presenter.isTextModeEnable() }
        findViewById<Button>(R.id.pdf_reader_text_tools).setOnClickListener {
            presenter.onTextToolsClicked()
            // Font size is passed as MEDIUM and text-to-speech as off. Theme and brightness are
            // the last values that loadTextToolsPreferences or onBrightnessChanged stored.
            TextToolsDialogFragment.newInstance(readerTheme, ReaderFontSize.MEDIUM, ReadMode.PDF, brightness, false).also {
                // A listener set here is lost on recreation; the dialog then falls back to its
                // activity, which is this reader.
                it.setTextToolsDialogListener(this)
                it.show(supportFragmentManager, TextToolsDialogFragment.TAG)
            }
        }
        findViewById<Button>(R.id.pdf_reader_retry_button).setOnClickListener { presenter.startDownloader() }
        presenter.loadPreferences()
        readerAnalytics.trackOpenReader(issue.publicationId, issue.issueId, ReadMode.PDF)
        // A saved page wins over the intent's page; with neither, page 0 opens.
        openFirstPage(savedInstanceState?.getInt(SdkNavigator.EXTRA_PAGE) ?: intent.getIntExtra(SdkNavigator.EXTRA_PAGE, 0))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(SdkNavigator.EXTRA_PAGE, currentPage)
    }

    /** Until the issue's pages are here, the page asked for waits for them (onIssueDownloaded). */
    private fun openFirstPage(page: Int) {
        // With no thumbnails, the page stays stored for onIssueDownloaded and the retry view is
        // shown instead.
        currentPage = page
        if (presenter.thumbnails.isEmpty()) showRetryView() else showPage(page, ORIENTATION_KEY)
    }

    override fun onIssueDownloaded() {
        retry.visibility = View.GONE
        // Reopens whatever page openFirstPage stored, whether it came from saved state, the intent
        // or earlier navigation.
        openFirstPage(currentPage)
    }

    override fun showPage(position: Int, orientationKey: Int) {
        val pages = presenter.thumbnails
        // Clamps position into 0..size-1; coerceAtLeast keeps the range valid for an empty list,
        // where getOrNull returns null and nothing changes. With 12 pages, position 15 shows index
        // 11 and position -1 shows index 0.
        val page = pages.getOrNull(position.coerceIn(0, (pages.size - 1).coerceAtLeast(0))) ?: return
        currentPage = page.pageIndex
        // render returns null for a missing file, which clears the image.
        findViewById<ImageView>(R.id.pdf_reader_page).setImageBitmap(render(page.thumbnailPath))
        findViewById<TextView>(R.id.pdf_reader_folio).text =
            getString(R.string.sdk_bookmark_page, presenter.getFolioNumberFromPageIndex(currentPage, currentPage))
        // Reported after currentPage is updated, so anything that reads currentStoryIndex in
        // response sees the new page.
        presenter.onPageSelected(currentPage)
    }

    /** A page's file: a one-page PDF drawn at the screen's width, or an image. */
    private fun render(path: String): Bitmap? {
        val file = File(path)
        if (!file.exists()) return null
        // Any path not ending in .pdf, in any letter case, is decoded as an image; decodeFile
        // gives null when it cannot decode the file.
        if (!path.endsWith(".pdf", ignoreCase = true)) return BitmapFactory.decodeFile(path)
        // use closes the page, the renderer and the descriptor in reverse order, even on an
        // exception. Only page 0 of the file is drawn.
        ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
            PdfRenderer(descriptor).use { renderer ->
                renderer.openPage(0).use { page ->
                    val width = resources.displayMetrics.widthPixels
                    // Keeps the page's aspect ratio with integer division. A 600x800 page on a
                    // screen 1080 pixels wide gets a height of 1080*800/600 = 1440.
                    val bitmap = Bitmap.createBitmap(width, width * page.height / page.width, Bitmap.Config.ARGB_8888)
                    // PdfRenderer draws onto whatever the bitmap holds, so the white fill gives
                    // transparent pages a paper background.
                    bitmap.eraseColor(Color.WHITE)
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    return bitmap
                }
            }
        }
    }

    /**
     * In this reader the story index is the page index.
     */
    override val currentStoryIndex: Int get() = currentPage

    override fun loadTextToolsPreferences(readerTheme: ReaderTheme?, screenBrightness: Int) {
        this.readerTheme = readerTheme ?: ReaderTheme.LIGHT
        brightness = screenBrightness
        applyScreenBrightness(screenBrightness)
        // A null theme has already become LIGHT. DARK and GREY get the dark background; LIGHT and
        // SEPIA get the light one.
        val dark = this.readerTheme == ReaderTheme.DARK || this.readerTheme == ReaderTheme.GREY
        findViewById<View>(R.id.pdf_reader_root).setBackgroundColor(
            ContextCompat.getColor(this, if (dark) R.color.sdk_reader_background_dark else R.color.sdk_reader_background_light)
        )
    }

    override fun toggleBookmarks(isBookmarked: Boolean) {
        findViewById<Button>(R.id.pdf_reader_bookmark)
            .setText(if (isBookmarked) R.string.sdk_bookmark_bookmarked else R.string.sdk_reader_bookmark)
    }

    override fun animateBookmarkSet(currentPageIndex: Int) {
        val button = findViewById<View>(R.id.pdf_reader_bookmark)
        // Scales up to 1.2x and returns to 1x when the first animation ends.
        button.animate().scaleX(1.2f).scaleY(1.2f).withEndAction { button.animate().scaleX(1f).scaleY(1f) }
    }

    override fun setReadingProgress(readingProgress: Float) {
        // readingProgress is read as a fraction, so 0.375 shows 37; the cast truncates.
        findViewById<ProgressBar>(R.id.pdf_reader_progress).progress = (readingProgress * 100).toInt()
    }

    override fun showStoriesAtThisPageDialog(storiesAvailableAtPage: List<StoriesAvailableOnPageViewItem>, currentItemPosition: Int) {
        // Only the list is stored; the dialog opens when the presenter calls one of the
        // showSelectStoryDialogIn methods.
        storiesOnPage = storiesAvailableAtPage
        presenter.checkCurrentThemeToShowSelectStoryDialog()
    }

    override fun showPdfBookmarkDialog(pdfBookmarkItemSource: List<PdfToBookmarkViewItem>) {
        bookmarkItems = pdfBookmarkItemSource
        presenter.checkCurrentThemeToShowPdfBookmarksDialog()
    }

    /**
     * Each themed callback passes its theme to one of three builders, which pick the dialog style
     * through dialogTheme.
     */
    override fun showPdfBookmarkDialogInLightTheme() = showBookmarkDialog(ReaderTheme.LIGHT)
    override fun showPdfBookmarkDialogInDarkTheme() = showBookmarkDialog(ReaderTheme.DARK)
    override fun showPdfBookmarkDialogInSepiaTheme() = showBookmarkDialog(ReaderTheme.SEPIA)
    override fun showPdfBookmarkDialogInGreyTheme() = showBookmarkDialog(ReaderTheme.GREY)
    override fun showSelectStoryDialogInLightTheme() = showSelectStoryDialog(ReaderTheme.LIGHT)
    override fun showSelectStoryDialogInDarkTheme() = showSelectStoryDialog(ReaderTheme.DARK)
    override fun showSelectStoryDialogInSepiaTheme() = showSelectStoryDialog(ReaderTheme.SEPIA)
    override fun showSelectStoryDialogInGreyTheme() = showSelectStoryDialog(ReaderTheme.GREY)
    override fun showSwitchToTextModeDialogInLightTheme() = showSwitchToTextDialog(ReaderTheme.LIGHT)
    override fun showSwitchToTextModeDialogInDarkTheme() = showSwitchToTextDialog(ReaderTheme.DARK)
    override fun showSwitchToTextModeDialogInSepiaTheme() = showSwitchToTextDialog(ReaderTheme.SEPIA)
    override fun showSwitchToTextModeDialogInGreyTheme() = showSwitchToTextDialog(ReaderTheme.GREY)

    private fun showBookmarkDialog(theme: ReaderTheme) {
        BookmarkPdfPageDialogFragment.newInstance(bookmarkItems).also {
            // setStyle has to come before show, so the dialog is created with the reader's theme.
            it.setStyle(DialogFragment.STYLE_NORMAL, dialogTheme(theme))
            // This listener is lost on recreation; onCreate sets it again.
            it.setBookmarkPdfPageListener { pageIndex -> presenter.onBookmarkItemSelected(pageIndex) }
            it.show(supportFragmentManager, BookmarkPdfPageDialogFragment.TAG)
        }
    }

    /** The chosen story opens in the text reader. */
    private fun showSelectStoryDialog(theme: ReaderTheme) {
        // Captured now, so a later showStoriesAtThisPageDialog cannot change what the open
        // dialog's indexes point to.
        val stories = storiesOnPage
        AlertDialog.Builder(this, dialogTheme(theme))
            .setTitle(R.string.sdk_reader_stories_on_page)
            .setItems(stories.map { it.title }.toTypedArray()) { _, which ->
                startActivity(
                    Intent().setClassName(this, SdkNavigator.HTML_READER)
                        .putExtra(Parameters.ISSUE_ID, issueId)
                        .putExtra(Parameters.STORY_ID, stories[which].storyId)
                )
                // The page reader closes once the text reader has been started.
                finish()
            }
            .show()
    }

    private fun showSwitchToTextDialog(theme: ReaderTheme) {
        AlertDialog.Builder(this, dialogTheme(theme))
            .setMessage(R.string.sdk_reader_switch_to_text)
            .setPositiveButton(R.string.sdk_reader_text) { _, _ -> presenter.onTextModeClicked(currentPage, true) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * An exhaustive when over the four themes: adding a ReaderTheme value stops this from
     * compiling until it is mapped here.
     */
    private fun dialogTheme(theme: ReaderTheme) = when (theme) {
        ReaderTheme.DARK, ReaderTheme.GREY -> android.R.style.Theme_DeviceDefault_Dialog_Alert
        ReaderTheme.LIGHT, ReaderTheme.SEPIA -> android.R.style.Theme_DeviceDefault_Light_Dialog_Alert
    }

    override fun trackClickReaderHyperlink(
        issue: IssueInformation, storyId: Int, articleId: Int, url: String, readMode: ReadMode, isExternal: Boolean?
    ) = readerAnalytics.trackClickReaderHyperlink(issue.publicationId, issue.issueId, storyId, url, readMode, isExternal)

    override fun trackAddPdfBookmark(currentPageIndex: Int) =
        readerAnalytics.trackPdfBookmark(issue.publicationId, issue.issueId, currentPageIndex, true)

    override fun trackDeletePdfBookmark(currentPageIndex: Int) =
        readerAnalytics.trackPdfBookmark(issue.publicationId, issue.issueId, currentPageIndex, false)

    override fun showError(exception: Exception?) {
        // Only the message text changes; whether the retry view is visible is left to
        // showRetryView.
        findViewById<TextView>(R.id.pdf_reader_retry_message).setText(R.string.sdk_reader_error)
    }

    override fun showRetryView() {
        retry.visibility = View.VISIBLE
    }

    /**
     * Reads the error state from the retry view, so it is also true while the reader is waiting
     * for pages.
     */
    override fun isShowingError(): Boolean = retry.visibility == View.VISIBLE

    override fun close() = finish()

    override fun onFontSizeChanged(oldFontSize: ReaderFontSize, newFontSize: ReaderFontSize) = Unit

    override fun onReaderThemeChanged(oldTheme: ReaderTheme, newTheme: ReaderTheme) = presenter.onReaderThemeChanged(oldTheme, newTheme)

    /**
     * Stored so that the next text tools dialog opens with it, applied to the screen, then handed
     * to the presenter to keep.
     */
    override fun onBrightnessChanged(brightness: Int) {
        this.brightness = brightness
        applyScreenBrightness(brightness)
        presenter.setScreenBrightness(brightness)
    }

    override fun onTextToSpeechClicked() = Unit

    companion object {
        private const val ORIENTATION_KEY = 0
    }
}
