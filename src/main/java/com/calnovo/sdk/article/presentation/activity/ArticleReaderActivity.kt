/*
 * Runs a paged article reader. getCallingIntent packs the issue/article id list, the start
 * position, the list id, the source screen, the paywall call to action and the swipe input into
 * the intent. initArticles passes these to the presenter, which calls back loadStories to build
 * the pager and onArticleLoaded for each article it resolves. Each page selection asks the
 * presenter for that article, sends the read event for the page being left, and may fetch more
 * pages through the configured swipe listener. currentArticle and the reading timer are shared by
 * the analytics, share, paywall and conversion-box paths, and onSaveInstanceState keeps the pager
 * position, list and swipe input for recreation.
 */
package com.calnovo.sdk.article.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.article.domain.model.ArticleInformation
import com.calnovo.sdk.article.domain.model.ArticleSwipeInput
import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.sdk.article.domain.model.asFullType
import com.calnovo.sdk.article.domain.model.asPreviewType
import com.calnovo.sdk.article.presentation.ArticleReaderContract
import com.calnovo.sdk.article.presentation.ArticleReaderInterface
import com.calnovo.sdk.article.presentation.model.ArticleViewItem
import com.calnovo.sdk.presentation.events.Event
import com.calnovo.sdk.presentation.reader.model.BaseStoryViewItem
import com.calnovo.sdk.presentation.reader.model.EmptyArticleViewItem
import com.calnovo.sdk.presentation.reader.model.PreviewArticleViewItem
import com.calnovo.sdk.presentation.reader.view.fragment.StoryViewFragment
import com.calnovo.sdk.presentation.reader.model.StoryViewItem
import com.calnovo.sdk.presentation.reader.view.adapter.HtmlReaderFragmentPagerAdapter
import com.calnovo.sdk.presentation.reader.view.custom.ReadMode
import com.calnovo.sdk.presentation.reader.view.custom.ReaderBottomBar
import com.calnovo.sdk.presentation.reader.view.custom.ReaderFontSize
import com.calnovo.sdk.presentation.reader.view.custom.ReaderTheme
import com.calnovo.sdk.presentation.reader.view.custom.TextToolsDialogFragment
import com.calnovo.sdk.presentation.reader.view.util.ReaderTimerManager
import com.calnovo.sdk.presentation.reader.view.viewmodel.UnlockModuleVM
import com.calnovo.sdk.presentation.utils.AnimationUtils
import dagger.hilt.android.AndroidEntryPoint
import fh.hide
import fh.show
import extensions.toArrayList
import share.ShareEntity
import share.ShareListId
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class ArticleReaderActivity :
    Hilt_ArticleReaderActivity(),
    ReaderBottomBar.ToolsListener,
    ArticleReaderInterface,
    StoryViewFragment.Listener,
    ArticleReaderContract.View {

    @Inject
    public override lateinit var mainPresenter: ArticleReaderContract.Presenter
    lateinit var adapter: HtmlReaderFragmentPagerAdapter

    /**
     * Number of pages from the end at which more articles are requested; with 1, only the last
     * page triggers a load.
     */
    private val offset = 1

    private var showMenuShare = false
    /**
     * Non-null only when the caller supplied swipe input; while it is null, checkEmitLoadNextPage
     * never loads more pages. Its nextPage is advanced after each load.
     */
    internal var articleSwipeInput: ArticleSwipeInput? = null

    /**
     * Stays false until the first page selection and is never reset afterwards, so only
     * open-article events sent after a swipe report a swiped article.
     */
    private var isArticleSwiped = false

    /**
     * Guards against a second loadMore while one is still running; it is cleared in
     * invokeOnCompletion, so it is also cleared when the load fails or is cancelled.
     */
    private var isLoadingMore = false

    private var unlockModuleVM: UnlockModuleVM? = null

    /**
     * This is set in initArticles from the saved state when present, otherwise from the launch
     * intent, so loadStories jumps to the same position the presenter was given.
     */
    private var articlePosition: Int? = null

    /**
     * Measures reading time for the page on screen: paused and resumed with the activity, read and
     * reset on each page change, and read again in onDestroy.
     */
    private val articleReadingTimeManager = ReaderTimerManager()
    /**
     * Last article passed to onArticleLoaded; null until the presenter reports one.
     */
    private var currentArticle: ArticleInformation? = null

    companion object {
        private const val EXTRA_SOURCE_SCREEN = "SOURCE_SCREEN"
        private const val EXTRA_METERED_PAYWALL_CTA = "METERED_PAYWALL_CTA"
        private const val EXTRA_IS_METERED_PAYWALL = "IS_METERED_PAYWALL"
        private const val EXTRA_LIST_ID = "LIST_ID"
        private const val EXTRA_ARTICLES_LIST = "ARTICLES_LIST"
        private const val EXTRA_ARTICLE_POSITION = "ARTICLE_POSITION"
        private const val EXTRA_ARTICLE_SWIPE_INPUT = "ARTICLE_SWIPE_INPUT"

        /**
         * Single-article entry point: it wraps the ids in a one-element list opened at position 0.
         */
        fun getCallingIntent(
            context: Context,
            issueId: Int,
            articleId: Int,
            listId: String?,
            sourceScreen: String,
            meteredPaywallCallToAction: String?
        ): Intent {
            return getCallingIntent(
                context = context,
                issueArticleIdList = listOf(IssueArticleId(issueId, articleId)),
                position = 0,
                listId = listId,
                sourceScreen = sourceScreen,
                meteredPaywallCallToAction = meteredPaywallCallToAction
            )
        }

        fun getCallingIntent(
            context: Context,
            issueArticleIdList: List<IssueArticleId>,
            position: Int = 0,
            listId: String?,
            sourceScreen: String,
            meteredPaywallCallToAction: String?,
            articleSwipeInput: ArticleSwipeInput? = null
        ): Intent {
            return Intent(context, ArticleReaderActivity::class.java)
                .apply {
                    putParcelableArrayListExtra(
                        EXTRA_ARTICLES_LIST,
                        issueArticleIdList.toArrayList()
                    )
                    putExtra(EXTRA_ARTICLE_POSITION, position)
                    putExtra(EXTRA_SOURCE_SCREEN, sourceScreen)
                    putExtra(EXTRA_METERED_PAYWALL_CTA, meteredPaywallCallToAction)
                    // The paywall flag is derived rather than passed, so it is true exactly when a
                    // call-to-action string was given.
                    putExtra(EXTRA_IS_METERED_PAYWALL, meteredPaywallCallToAction != null)
                    // Read back with getSerializable in getArticleSwipeInput, so what is stored
                    // here must come back as an ArticleSwipeInput or null for the cast to hold.
                    putExtra(EXTRA_ARTICLE_SWIPE_INPUT, articleSwipeInput)
                    putExtra(EXTRA_LIST_ID, listId)
                }
        }

        private fun getSourceScreen(bundle: Bundle): String = bundle.getString(EXTRA_SOURCE_SCREEN, "")
        private fun getMeteredPaywallCta(bundle: Bundle): String =
            bundle.getString(EXTRA_METERED_PAYWALL_CTA, "")

        /**
         * Missing key yields false, as does a bundle restored from saved state, because
         * onSaveInstanceState never writes this flag.
         */
        private fun isMeteredPaywall(bundle: Bundle) = bundle.getBoolean(EXTRA_IS_METERED_PAYWALL)
        private fun getListId(bundle: Bundle) = bundle.getString(EXTRA_LIST_ID, null)
        private fun setArticlePosition(bundle: Bundle, position: Int) {
            bundle.putInt(EXTRA_ARTICLE_POSITION, position)
        }

        /**
         * Missing key yields 0, so a list without a stored position opens on its first article.
         */
        private fun getArticlePosition(bundle: Bundle) =
            bundle.getInt(EXTRA_ARTICLE_POSITION)

        private fun setArticlesList(bundle: Bundle, articlesList: List<IssueArticleId>?) {
            bundle.putParcelableArrayList(
                EXTRA_ARTICLES_LIST,
                articlesList?.toArrayList())
        }

        private fun getArticlesList(bundle: Bundle): List<IssueArticleId>? =
            bundle.getParcelableArrayList<IssueArticleId>(EXTRA_ARTICLES_LIST)

        private fun setArticleSwipeInput(bundle: Bundle, input: ArticleSwipeInput?) =
            bundle.putSerializable(EXTRA_ARTICLE_SWIPE_INPUT, input)

        private fun getArticleSwipeInput(bundle: Bundle) =
            bundle.getSerializable(EXTRA_ARTICLE_SWIPE_INPUT) as ArticleSwipeInput?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!errorInReader(savedInstanceState)) {
            currentArticle?.let {
                articleAnalytics.trackOpenExploreArticle(it)
            }
        }
        setupToolbar()
        setUpBottomBar()
        initArticles(savedInstanceState)
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Fires on both user swipes and programmatic page changes, and from here on every
            // open-article event reports a swiped article.
            override fun onPageSelected(position: Int) {
                isArticleSwiped = true
                // Captured before loadArticle so that the read event below goes to the article
                // being left, even if the presenter replaces currentArticle through
                // onArticleLoaded.
                val article = currentArticle
                mainPresenter.loadArticle(
                    position,
                    intent.extras?.let { isMeteredPaywall(it) } ?: false,
                    intent.extras?.let { getListId(it) })
                checkEmitLoadNextPage(position)
                hidePreviewDialog()
                hideConversionBox()
                // Only full articles get a read event; for previews the elapsed time is still
                // discarded by the reset.
                article.asFullType()?.let {
                    articleAnalytics.trackEventArticleRead(it, articleReadingTimeManager.get())
                }
                articleReadingTimeManager.reset()
            }
        })
    }

    /**
     * The saved list is the presenter's, so it includes pages appended by loadMore, and the swipe
     * input carries the advanced nextPage; initArticles prefers this bundle after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        setArticlePosition(outState, binding.viewpager.currentItem)
        setArticlesList(outState, mainPresenter.getArticleList())
        setArticleSwipeInput(outState, articleSwipeInput)
    }

    private fun disableBottomBar() {
        showBottomBar = false
        binding.bottomBar.hide()
    }

    private fun hideConversionBox() {
        binding.conversionBox.hide()
    }

    /** The end of a full article shows its conversion box, which goes to the article's issue. */
    override fun onConversionBox(article: ArticleViewItem, opened: Boolean) {
        if (!opened) return hideConversionBox()
        binding.conversionBox.setOnClickListener { clickOnNavigateToIssueProfile(false) }
        binding.conversionBox.show()
    }

    /**
     * Does nothing when the intent has no extras, even if saved state exists. The list and
     * position come from saved state when present, but the metered-paywall flag and list id are
     * always read from the intent, because the saved bundle does not hold them. A missing list
     * becomes empty.
     */
    private fun initArticles(savedInstanceState: Bundle?) {
        intent.extras?.let { bundle ->
            val articlesNavigationData = savedInstanceState ?: bundle
            val articlesList = getArticlesList(articlesNavigationData) ?: listOf()
            val position = getArticlePosition(articlesNavigationData)
            articlePosition = position
            articleSwipeInput = getArticleSwipeInput(articlesNavigationData)
            mainPresenter.setArticles(
                articles = articlesList,
                openFirstArticlePosition = position,
                isMeteredPaywall = isMeteredPaywall(bundle),
                listId = getListId(bundle)
            )
        }
    }

    /**
     * with binds binding.bottomBar as the receiver, so setElements configures the bar. The bar
     * starts hidden and is shown later through showBottomBar.
     */
    private fun setUpBottomBar() = with(binding.bottomBar) {
        binding.bottomBar.hide()
        setElements(isArticleReader = true)
        binding.bottomBar.setElementsListeners(this@ArticleReaderActivity)
    }

    private fun setupArticlesPreviewDialog(unlockModuleVM: UnlockModuleVM) {
        this.unlockModuleVM = unlockModuleVM
        binding.articlePreviewUnlock.root.show()
        binding.articlePreviewUnlock.model = this.unlockModuleVM
        // Observed with the activity as lifecycle owner; a true value closes the reader.
        this.unlockModuleVM?.closeActivity?.observe(this) { shouldCloseActivity ->
            if (shouldCloseActivity) finish()
        }
    }

    override fun hidePreviewDialog() {
        binding.articlePreviewUnlock.root.hide()
    }

    /**
     * Returns early when there is no configured listener, no swipe input or no pager adapter. With
     * 10 pages and offset 1, more are requested only when index > 8, that is, on the last page,
     * and only if no load is running.
     */
    fun checkEmitLoadNextPage(index: Int) {
        val listener = CalnovoPro.configuration?.articleSwipeListener ?: return
        val articleSwipeInput = articleSwipeInput ?: return
        val pagerCount = binding.viewpager.adapter?.count ?: return

        // Snapshot taken before launching, so loadMore gets the list as it was when the request
        // was made.
        val currentArticles = mainPresenter.getArticleList()
        if (index > pagerCount - offset - 1 && !isLoadingMore) {
            isLoadingMore = true
            readerScope.launch {
                val (news, nextPage) = listener.loadMore(articleSwipeInput, currentArticles)
                // New pages go into the pager as empty placeholders carrying only issue and
                // article ids. The presenter then gets the same articles, so the pager and the
                // presenter's list grow together.
                val emptyViewItems = news.map {
                    EmptyArticleViewItem(
                        it.issueId,
                        it.articleId
                    )
                }

                (binding.viewpager.adapter as HtmlReaderFragmentPagerAdapter?)?.addArticles(emptyViewItems)
                // Qualified with this@ because the local val shadows the field; it updates the
                // stored input so the next load asks for the following page.
                this@ArticleReaderActivity.articleSwipeInput?.nextPage = nextPage
                mainPresenter.addArticles(news)
            }.invokeOnCompletion { isLoadingMore = false }
        }
    }

    override fun loadTextToolsPreferences(
        fontSizeFromPreferences: ReaderFontSize,
        themeFromPreferences: ReaderTheme,
        brightness: Int
    ) {
        super.loadTextToolsPreferences(fontSizeFromPreferences, themeFromPreferences, brightness)
        // Runs after super, so the unlock module receives the theme as it stands after super's
        // handling. This does nothing when no preview dialog has been set up.
        unlockModuleVM?.updateTheme(currentReaderTheme)
    }

    override fun showTextTools() {
        showBars()
        textToolsDialog = TextToolsDialogFragment.newInstance(
            theme = currentReaderTheme,
            fontSize = readerFontSize,
            readMode = ReadMode.TEXT,
            brightness = currentBrightness,
            isTextToSpeechFaceEnabled = CalnovoPro.sdk().preferences.isTTSEnabled
        )
        textToolsDialog?.let {
            it.setTextToolsDialogListener(this@ArticleReaderActivity)
            it.show(supportFragmentManager, TextToolsDialogFragment.TAG)
        }
    }

    override fun onTextToolsClicked() = mainPresenter.onTextToolsClicked()

    /**
     * Replaces any existing adapter with one built from the presenter's stories, then jumps to the
     * position taken in initArticles. It checks for more pages at once, so opening on the last
     * page also requests more.
     */
    override fun loadStories(stories: List<BaseStoryViewItem>) {
        adapter = HtmlReaderFragmentPagerAdapter(supportFragmentManager, stories, getSource())
        binding.viewpager.adapter = adapter
        binding.viewpager.currentItem = articlePosition ?: 0
        checkEmitLoadNextPage(binding.viewpager.currentItem)
    }

    override fun onArticleLoaded(index: Int, articleInformation: ArticleInformation) {
        currentArticle = articleInformation
        // The when covers both ArticleInformation subtypes and picks the view item type from which
        // one the presenter loaded.
        val viewItem = when (articleInformation) {
            is ArticleInformation.Full -> toArticleViewItem(articleInformation)
            is ArticleInformation.Preview -> toPreviewArticleViewItem(articleInformation)
        }

        // The view item and its metered-paywall data are published as an event in readerScope
        // rather than being applied to a view here.
        readerScope.launch {
            eventManager.invokeEvent(
                Event.ArticleAvailableEvent(
                    viewItem,
                    articleInformation.meteredPaywallEntity
                )
            )
        }
    }

    /**
     * The unlock dialog and paywall tracking happen only when the current article is a preview,
     * but the bottom bar is disabled in every case.
     */
    override fun showPreviewDialog() {
        val previewArticle = currentArticle.asPreviewType()
        previewArticle?.let {
            setupArticlesPreviewDialog(
                UnlockModuleVM(
                    context = applicationContext,
                    preview = it,
                    theme = currentReaderTheme
                )
            )
            trackEventPaywall(previewArticle)
        }
        disableBottomBar()
    }

    override fun showError(error: Throwable) {
        readerScope.launch {
            eventManager.invokeEvent(Event.ErrorEvent(error))
        }
    }

    private fun toArticleViewItem(articleInformation: ArticleInformation.Full) = ArticleViewItem(
        articleInformation.publicationId,
        articleInformation.issueId,
        articleInformation.id,
        articleInformation.issueName,
        articleInformation.image,
        articleInformation.publicationName,
        articleInformation.title,
        articleInformation.isFeaturedArticle
    )

    private fun toPreviewArticleViewItem(articleInformation: ArticleInformation.Preview) = PreviewArticleViewItem(
        publicationId = articleInformation.publicationId,
        issueId = articleInformation.issueId,
        articleId = articleInformation.id,
        teaser = articleInformation.excerpt,
        articleTitle = articleInformation.title
    )

    private fun trackEventPaywall(article: ArticleInformation.Preview) {
        mainPresenter.trackEventPaywall(article)
    }

    override fun showBottomBar() = AnimationUtils.slideUpFromBottom(binding.bottomBar)

    override fun hideBottomBar() = AnimationUtils.slideDownBottom(binding.bottomBar)

    override fun onPause() {
        super.onPause()
        articleReadingTimeManager.pause()
    }

    override fun onResume() {
        super.onResume()
        articleReadingTimeManager.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A configuration change such as rotation skips closing, the final read event and the
        // cache clearing, since the activity is recreated.
        if (!isChangingConfigurations) {
            mainPresenter.closeArticle()
            currentArticle.asFullType()?.let {
                articleAnalytics.trackEventArticleRead(
                    it,
                    articleReadingTimeManager.get()
                )
            }
            mainPresenter.clearNetworkCache()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // -1 is what gets saved as the brightness value when the user leaves with back.
        mainPresenter.saveScreenBrightnessValue(-1)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        getExtras(intent)
    }

    override fun clickOnNavigateToIssueProfile(isAdActive: Boolean) {
        // Only full articles reach the conversion-box listener, and nothing happens when the SDK
        // has no listener set.
        currentArticle.asFullType()?.let { article ->
            CalnovoPro.sdk().preferences.conversionBoxActionListener?.onConversionBoxClicked(
                context = this,
                articleInformation = article,
                isTimedPaywallVariant = isAdActive
            )
        }
    }

    override fun onClickMenuShare() {
        // Unlike the conversion box, sharing works for both full and preview articles.
        currentArticle?.let {
            val shareEntity = ShareEntity(
                articleName = it.title,
                issueName = it.issueName,
                publicationId = it.publicationId,
                publicationName = it.publicationName,
                issueId = it.issueId,
                articleId = it.id,
                listId = ShareListId(it.listId),
                articleThumbnailUrl = it.image
            )
            CalnovoPro.sdk().preferences.shareActionListener?.onShareClicked(this, shareEntity)
        }
    }

    /**
     * The share item's visibility depends only on whether the SDK has a share listener; the flag
     * stored by setShowMenuShare is not consulted.
     */
    override fun getShowMenuShare() = CalnovoPro.sdk().preferences.shareActionListener != null

    override fun setShowMenuShare(showMenuShare: Boolean) {
        this.showMenuShare = showMenuShare
    }

    override fun sendEngagedReadingEvent(isEnabled: Boolean) =
        setReadingTimerCountdown(isEnabled)

    override fun sendOpenArticleEvent(isTimedPaywallVariant: Boolean, isVtdy: Boolean) =
        articleAnalytics.trackOpenArticleEvent(
            isAdActive = isTimedPaywallVariant,
            isVtdy = isVtdy,
            isArticleSwiped = isArticleSwiped
        )

    override fun trackOnTextToolsClicked() {
        currentArticle?.let {
            articleAnalytics.trackOnTextToolsClicked(
                articleId = it.id,
                issueId = it.issueId,
                publicationId = it.publicationId
            )
        }
    }

    /**
     * Empty string when the intent has no extras or no source screen.
     */
    override fun getSource() = intent.extras?.let { getSourceScreen(it) } ?: ""
    /**
     * Null when the pager has no adapter or it is not an HtmlReaderFragmentPagerAdapter; otherwise
     * it is the story for the page on screen.
     */
    override val story: StoryViewItem?
        get() = (binding.viewpager.adapter as? HtmlReaderFragmentPagerAdapter)?.getStory(binding.viewpager.currentItem)
}
