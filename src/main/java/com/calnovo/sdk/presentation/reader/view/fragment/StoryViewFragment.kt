/*
 * Story page for the text readers: a ReaderWebView shows the story, and its link, load, scroll and
 * tap callbacks go to the presenter. The StoryViewContract.View methods below drive the page; most
 * show or hide views in the layout, forward to the host activity as a Listener, or act on the web
 * view or activity. While the view exists, a coroutine collects EventManager events to hand a
 * matching article's paywall data to the presenter or to show an error.
 */
package com.calnovo.sdk.presentation.reader.view.fragment

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.lifecycle.lifecycleScope
import com.calnovo.sdk.article.domain.model.MeteredPaywallEntity
import com.calnovo.sdk.article.presentation.model.ArticleViewItem
import com.calnovo.sdk.presentation.events.Event
import com.calnovo.sdk.presentation.events.EventManager
import com.calnovo.sdk.presentation.reader.StoryViewPresenter
import com.calnovo.sdk.presentation.reader.model.BaseStoryViewItem
import com.calnovo.sdk.presentation.reader.model.StoryViewItem
import com.calnovo.sdk.presentation.reader.view.StoryViewContract
import com.calnovo.sdk.presentation.reader.view.custom.ReadMode
import com.calnovo.sdk.presentation.reader.view.custom.ReaderFontSize
import com.calnovo.sdk.presentation.reader.view.custom.ReaderTheme
import com.calnovo.sdk.presentation.reader.view.custom.ReaderWebView
import com.horticulture.magazine.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * A story page of the text readers: the story in the reader's web view, in the reader's
 * theme and text size. An article page of the article reader shows its article once the article
 * reader announces it ([Event.ArticleAvailableEvent]).
 */
@AndroidEntryPoint
class StoryViewFragment : Hilt_StoryViewFragment(), StoryViewContract.View {

    @Inject
    lateinit var presenter: StoryViewPresenter

    @Inject
    lateinit var eventManager: EventManager

    /** What the page tells the reader it is in; the reader activity implements it. */
    interface Listener {
        /**
         * Empty default bodies let the host implement only the callbacks it needs.
         */
        fun onStoryWebViewClicked() {}
        fun onStoryScrolled() {}
        fun onConversionBox(article: ArticleViewItem, opened: Boolean) {}
        fun onStoryHyperlinkClicked(story: BaseStoryViewItem, url: String, readMode: ReadMode, isExternal: Boolean?) {}
    }

    /**
     * Read again on each call; null when detached or when the host is not a Listener, and then
     * each forwarding call does nothing.
     */
    private val listener get() = activity as? Listener

    /**
     * Lazy read of the arguments; !! throws if the bundle has no item under ARG_ITEM.
     */
    val story: BaseStoryViewItem by lazy {
        BundleCompat.getParcelable(requireArguments(), ARG_ITEM, BaseStoryViewItem::class.java)!!
    }

    /**
     * Non-null only between onViewCreated and onDestroyView, so font and theme calls outside that
     * span do nothing.
     */
    private var webView: ReaderWebView? = null
    /**
     * Set by the first onPageLoaded; from then on ErrorEvent no longer swaps the page for the
     * error view.
     */
    private var loaded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.sdk_fragment_story_view, container, false)

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val web = view.findViewById<ReaderWebView>(R.id.story_web_view)
        webView = web
        web.onLinkClicked = { url -> presenter.onLinkClicked(url) }
        web.onPageLoaded = {
            loaded = true
            hideLoading()
        }
        // atEnd true means the end of the story was reached; any other scroll goes to onScroll.
        web.onScrolled = { atEnd -> if (atEnd) presenter.onScrollEndReached() else presenter.onScroll() }
        val taps = GestureDetector(requireContext(), object : GestureDetector.SimpleOnGestureListener() {
            // A confirmed single tap waits until the tap cannot be part of a double tap, so a
            // double tap does not also count as a click.
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                onWebViewClicked()
                return false
            }
        })
        // The detector only watches; returning false leaves scrolling, links and selection to the
        // web view.
        web.setOnTouchListener { _, event -> taps.onTouchEvent(event); false }

        // Tied to the view lifecycle, so collection stops in onDestroyView and starts again with
        // the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            eventManager.events.collect { event ->
                when (event) {
                    is Event.ArticleAvailableEvent ->
                        if (event.viewItem.issueId == story.issueId && event.viewItem.storyId == story.storyId) {
                            presenter.onMeteredPaywallLoaded(event.meteredPaywallEntity, event.viewItem, "")
                        }
                    is Event.ErrorEvent -> if (!loaded && story !is StoryViewItem) {
                        hideLoading()
                        showUnexpectedError()
                    }
                    else -> Unit
                }
            }
        }
        // The collector above is launched and the story handed over before loading starts.
        presenter.story = story
        presenter.loadStory()
    }

    override fun onDestroyView() {
        // Destroyed and dropped before super, so later calls find null and skip the web view.
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }

    override fun changeFontSize(fontSize: ReaderFontSize) {
        webView?.changeFontSize(fontSize)
    }

    override fun changeViewMode(oldTheme: ReaderTheme, newTheme: ReaderTheme) {
        webView?.changeTheme(newTheme)
        presenter.onThemeChanged(newTheme)
    }

    override fun loadStory(url: String, viewMode: ReaderTheme, fontSize: ReaderFontSize) {
        // The fragment background is set from the theme's ordinal through the same mapping as any
        // other setViewsViewMode caller.
        setViewsViewMode(viewMode.ordinal)
        webView?.loadStory(url, viewMode, fontSize)
    }

    override fun onWebViewClicked() {
        listener?.onStoryWebViewClicked()
    }

    /**
     * -1 for any item that is not a StoryViewItem.
     */
    override val currentStoryIndex: Int
        get() = (story as? StoryViewItem)?.storyIndex ?: -1

    override fun hideLoading() {
        view?.findViewById<View>(R.id.story_loading)?.visibility = View.GONE
    }

    override fun showLoading() {
        // The error view is hidden first so a retry does not show both views at once.
        view?.findViewById<View>(R.id.story_error)?.visibility = View.GONE
        view?.findViewById<View>(R.id.story_loading)?.visibility = View.VISIBLE
    }

    override fun showUnexpectedError() {
        view?.findViewById<View>(R.id.story_error)?.visibility = View.VISIBLE
    }

    override fun trackClickReaderHyperlink(storyItem: BaseStoryViewItem, storyId: Int, url: String, readMode: ReadMode, isExternal: Boolean?) {
        listener?.onStoryHyperlinkClicked(storyItem, url, readMode, isExternal)
    }

    override fun allowRotation() {
        // UNSPECIFIED hands orientation back to the system; LOCKED below keeps whatever
        // orientation the screen has now.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    override fun blockRotation() {
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
    }

    override fun setViewsViewMode(viewMode: Int) {
        // An ordinal out of range, e.g. -1 or 4 with the four themes listed, falls back to LIGHT.
        val color = when (ReaderTheme.values().getOrElse(viewMode) { ReaderTheme.LIGHT }) {
            ReaderTheme.LIGHT -> R.color.sdk_reader_background_light
            ReaderTheme.DARK -> R.color.sdk_reader_background_dark
            ReaderTheme.SEPIA -> R.color.reader2_reader_background_sepia
            ReaderTheme.GREY -> R.color.reader2_reader_background_grey
        }
        // requireContext throws if the fragment is not attached.
        view?.setBackgroundColor(ContextCompat.getColor(requireContext(), color))
    }

    override fun onScrollHtmlBody() {
        listener?.onStoryScrolled()
    }

    override fun hideShadowPreviewArticle() {
        view?.findViewById<View>(R.id.story_preview_shadow)?.visibility = View.GONE
    }

    override fun showShadowPreviewArticle() {
        view?.findViewById<View>(R.id.story_preview_shadow)?.visibility = View.VISIBLE
    }

    override fun showConversionBox(articleViewItem: ArticleViewItem) {
        listener?.onConversionBox(articleViewItem, true)
    }

    /**
     * Does nothing; the listener hears of an opened box through showConversionBox.
     */
    override fun trackConversionBoxOpened(article: ArticleViewItem) = Unit

    override fun trackConversionBoxClose(article: ArticleViewItem) {
        listener?.onConversionBox(article, false)
    }

    override fun hideFreeArticlesAvailableHeader() {
        view?.findViewById<View>(R.id.story_free_articles_header)?.visibility = View.GONE
    }

    override fun showFreeArticlesAvailableHeader(
        meteredPaywall: MeteredPaywallEntity?,
        articlesRemaining: Int,
        freeArticles: Int,
        articleHeader: String
    ) {
        val header = view?.findViewById<TextView>(R.id.story_free_articles_header) ?: return
        // Format arguments in order: header text, remaining, free; e.g. 2 remaining of 5 fills the
        // string with 2 then 5.
        header.text = getString(R.string.reader2_free_articles_header, articleHeader, articlesRemaining, freeArticles)
        header.visibility = View.VISIBLE
    }

    override val readerOrientation: String
        get() = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) "landscape" else "portrait"

    override val readerDeviceType: String
        get() = if ((resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            "tablet"
        } else {
            "phone"
        }

    companion object {
        private const val ARG_ITEM = "item"
        private const val ARG_SOURCE = "source"

        /** source: the screen the reader was opened from. */
        fun newInstance(item: BaseStoryViewItem, source: String = "") = StoryViewFragment().apply {
            // Kept in the arguments bundle, so both values survive the fragment being recreated.
            arguments = Bundle().apply {
                putParcelable(ARG_ITEM, item)
                putString(ARG_SOURCE, source)
            }
        }
    }
}
