/*
 * Activity that serves as the view of the HTML reader contract. It forwards button taps, page
 * swipes and table-of-contents picks to the injected presenter, and applies the presenter's calls
 * back onto a ViewPager, a bar and buttons. onCreate wires the listeners, then asks the presenter
 * for the view mode and the stories. loadStories builds a new pager adapter each time, and later
 * lookups of the current story or ad go through that adapter at pager.currentItem. A retry view is
 * shown on failure and hidden again when stories arrive or the issue download completes.
 */
package com.calnovo.sdk.presentation.reader.view.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.viewpager.widget.ViewPager
import com.calnovo.sdk.domain.model.external.IssueInformation
import com.calnovo.sdk.presentation.reader.model.BaseStoryViewItem
import com.calnovo.sdk.presentation.reader.model.StoryAdViewItem
import com.calnovo.sdk.presentation.reader.model.StoryViewItem
import com.calnovo.sdk.presentation.reader.view.HtmlReaderContract
import com.calnovo.sdk.presentation.reader.view.adapter.HtmlReaderFragmentPagerAdapter
import com.calnovo.sdk.presentation.reader.view.custom.ReadMode
import com.calnovo.sdk.presentation.reader.view.custom.toc.TocLayout
import com.calnovo.sdk.presentation.reader.view.fragment.StoryViewFragment
import com.horticulture.magazine.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The text reader of a downloaded issue (SdkNavigator.openHtmlReader): the cover, the stories
 * with their ads and the thank-you page as pages to swipe, with bookmarks, text tools and the
 * switch to the story's PDF page.
 */
@AndroidEntryPoint
class HtmlReaderActivity : Hilt_HtmlReaderActivity(), HtmlReaderContract.View, StoryViewFragment.Listener {

    /**
     * Assigned by HtmlReaderActivity_MembersInjector; reading it before injection throws
     * UninitializedPropertyAccessException, because it is a lateinit property.
     */
    @Inject
    override lateinit var mainPresenter: HtmlReaderContract.Presenter

    /**
     * Stays null until the first loadStories. Lookups reach it through ?., so before that they
     * find no item; the story property is the exception and throws.
     */
    private var adapter: HtmlReaderFragmentPagerAdapter? = null
    /**
     * These getters call findViewById on every access rather than caching, so they only return
     * views after setContentView has run.
     */
    private val pager get() = findViewById<ViewPager>(R.id.html_reader_pager)
    private val retry get() = findViewById<View>(R.id.html_reader_retry)
    private val bar get() = findViewById<View>(R.id.html_reader_bar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sdk_activity_html_reader)
        findViewById<Button>(R.id.html_reader_bookmark).setOnClickListener { mainPresenter.onBookmarkSelected() }
        findViewById<Button>(R.id.html_reader_text_tools).setOnClickListener { mainPresenter.onTextToolsClicked() }
        findViewById<Button>(R.id.html_reader_pdf).setOnClickListener { mainPresenter.onPdfReaderModeClicked(false) }
        findViewById<Button>(R.id.html_reader_close).setOnClickListener { closeReader() }
        val toc = findViewById<TocLayout>(R.id.html_reader_toc_layout)
        findViewById<Button>(R.id.html_reader_toc).setOnClickListener {
            // Each opening of the table of contents loads the issue's contents again; closing it
            // does not load anything.
            val show = toc.visibility != View.VISIBLE
            if (show) toc.load(issueId)
            toc.visibility = if (show) View.VISIBLE else View.GONE
        }
        // Maps the picked story id to a pager position by scanning the pages in order. Example:
        // with pages [cover, story 12, ad, story 15] and storyId 15, position is 3. If no page
        // holds that id, or there is no adapter yet, the list is only hidden.
        toc.onStorySelected = { storyId, _ ->
            toc.visibility = View.GONE
            val position = (0 until (adapter?.count ?: 0)).firstOrNull { adapter?.getStory(it)?.storyId == storyId }
            position?.let { mainPresenter.navigateToStory(it) }
        }
        findViewById<Button>(R.id.html_reader_retry_button).setOnClickListener { mainPresenter.startDownloader() }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Fires for every page change, including jumps made through showPage, so the presenter
            // hears about each new position.
            override fun onPageSelected(position: Int) = mainPresenter.onStorySelected(position)
        })
        mainPresenter.loadViewMode()
        mainPresenter.loadStories()
        readerAnalytics.trackOpenReader(issue.publicationId, issue.issueId, ReadMode.TEXT)
    }

    /**
     * After the issue download completes, this hides the retry view and reloads the stories, and
     * that reload builds a fresh adapter.
     */
    override fun onIssueDownloaded() {
        retry.visibility = View.GONE
        mainPresenter.loadStories()
    }

    override fun onPause() {
        super.onPause()
        // On every pause, passes the brightness held by the base activity to the presenter so it
        // can be saved.
        mainPresenter.saveScreenBrightnessValue(currentBrightness)
    }

    override fun loadStories(stories: List<BaseStoryViewItem>) {
        retry.visibility = View.GONE
        // Replaces any earlier adapter, so the pager rebuilds its pages from the new list. SOURCE
        // is passed to each story page.
        adapter = HtmlReaderFragmentPagerAdapter(supportFragmentManager, stories, SOURCE).also { pager.adapter = it }
    }

    override fun setTitle(issueName: String, currentCarouselPosition: String) {
        findViewById<TextView>(R.id.html_reader_title).text = issueName
        findViewById<TextView>(R.id.html_reader_position).text = currentCarouselPosition
    }

    /**
     * All three navigations only move the pager; the story id, the internal-link flag and the ad
     * index are not used here.
     */
    override fun navigateToCoverImage(carouselPosition: Int) = showPage(carouselPosition)

    override fun navigateToStory(carouselPosition: Int, storyId: Int, isInternalUrl: Boolean) = showPage(carouselPosition)

    override fun navigateToAd(carouselPosition: Int, adIndex: Int) = showPage(carouselPosition)

    private fun showPage(position: Int) {
        // The page changes at once, with no scroll animation, and nothing is called when the pager
        // already shows that page.
        if (pager.currentItem != position) pager.setCurrentItem(position, false)
    }

    override val currentStoryIndex: Int get() = pager.currentItem

    /**
     * Throws IllegalStateException with "no story shown" when the current page is the cover, an ad
     * or the thank-you page, or when there is no adapter yet.
     */
    override val story: StoryViewItem get() = checkNotNull(adapter?.getStory(pager.currentItem)) { "no story shown" }

    override fun toggleBookmarkMenu(isBookmarked: Boolean) {
        findViewById<Button>(R.id.html_reader_bookmark)
            .setText(if (isBookmarked) R.string.sdk_bookmark_bookmarked else R.string.sdk_reader_bookmark)
    }

    override fun animateBookmarkSet() {
        findViewById<View>(R.id.html_reader_bookmark).animate().scaleX(1.2f).scaleY(1.2f).withEndAction {
            findViewById<View>(R.id.html_reader_bookmark).animate().scaleX(1f).scaleY(1f)
        }
    }

    override fun showSwitchToPdfOption() {
        findViewById<View>(R.id.html_reader_pdf).isEnabled = true
    }

    override fun disableSwitchToPdfOption() {
        findViewById<View>(R.id.html_reader_pdf).isEnabled = false
    }

    override fun disableBottomBarButtons() {
        findViewById<View>(R.id.html_reader_bookmark).isEnabled = false
        findViewById<View>(R.id.html_reader_text_tools).isEnabled = false
        // Besides disabling bookmark and text tools, this shows the ad badge only when the current
        // page is an ad item; for any other page, or with no adapter, the badge is hidden.
        findViewById<TextView>(R.id.html_reader_ad_badge).visibility =
            if (adapter?.getItemAt(pager.currentItem) is StoryAdViewItem) View.VISIBLE else View.GONE
    }

    override fun hideAdvertBadge() {
        findViewById<View>(R.id.html_reader_ad_badge).visibility = View.GONE
    }

    /**
     * Only text tools and bookmark are switched here; the story id and the text-to-speech and
     * share flags are ignored.
     */
    override fun toggleStoryDependantFeatures(
        storyId: Int, isTextToolsEnabled: Boolean, isBookmarkEnabled: Boolean,
        isTextToSpeechEnabled: Boolean, isShareEnabled: Boolean
    ) {
        findViewById<View>(R.id.html_reader_text_tools).isEnabled = isTextToolsEnabled
        findViewById<View>(R.id.html_reader_bookmark).isEnabled = isBookmarkEnabled
    }

    override fun setReadingProgress(readingProgress: Float) {
        // The fraction is multiplied by 100 and truncated toward zero, so a value of 0.456 sets
        // progress to 45.
        findViewById<ProgressBar>(R.id.html_reader_progress).progress = (readingProgress * 100).toInt()
    }

    override fun trackChangeArticle(publicationId: Int, issueId: Int, storyId: Int) =
        readerAnalytics.trackChangeArticle(publicationId, issueId, storyId)

    override fun trackClickReaderHyperlink(
        issue: IssueInformation, storyId: Int, articleId: Int, url: String, readMode: ReadMode, isExternal: Boolean?
    ) = readerAnalytics.trackClickReaderHyperlink(issue.publicationId, issue.issueId, storyId, url, readMode, isExternal)

    override fun trackActionAdIsShown(issue: IssueInformation) {
        // Tracks only when the current page is an ad; on any other page it returns without
        // tracking.
        val ad = adapter?.getItemAt(pager.currentItem) as? StoryAdViewItem ?: return
        readerAnalytics.trackActionAdIsShown(issue.publicationId, issue.issueId, ad.adId)
    }

    override fun trackOnTextToolsClicked() {
        // Tracks only when the current page is a story page, using that story's own publication
        // and issue ids.
        val story = adapter?.getStory(pager.currentItem) ?: return
        readerAnalytics.trackTextToolsClicked(story.publicationId, story.issueId, story.storyId)
    }

    override fun showUnexpectedError() {
        Toast.makeText(this, R.string.sdk_reader_error, Toast.LENGTH_LONG).show()
    }

    override fun showRetryView() {
        retry.visibility = View.VISIBLE
    }

    /**
     * Error state is read from the retry view's visibility, so it stays true until loadStories or
     * onIssueDownloaded hides that view.
     */
    override fun isShowingError(): Boolean = retry.visibility == View.VISIBLE

    override fun closeReader() = finish()

    override fun close() = finish()

    override fun onStoryWebViewClicked() {
        // Each tap on a story's web view flips the reader bar between visible and gone.
        bar.visibility = if (bar.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    override fun onStoryHyperlinkClicked(story: BaseStoryViewItem, url: String, readMode: ReadMode, isExternal: Boolean?) =
        trackClickReaderHyperlink(issue, story.storyId, story.storyId, url, readMode, isExternal)

    companion object {
        private const val SOURCE = "reader"
    }
}
