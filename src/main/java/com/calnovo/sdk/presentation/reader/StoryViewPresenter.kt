package com.calnovo.sdk.presentation.reader

import com.calnovo.sdk.article.domain.ArticleInteractor
import com.calnovo.sdk.article.domain.model.MeteredPaywallEntity
import com.calnovo.sdk.article.presentation.model.ArticleViewItem
import com.calnovo.sdk.domain.interactor.StoryViewInteractor
import com.calnovo.sdk.domain.repository.FileSystemRepository
import com.calnovo.sdk.presentation.common.SdkNavigator
import com.calnovo.sdk.presentation.reader.model.BaseStoryViewItem
import com.calnovo.sdk.presentation.reader.model.StoryViewItem
import com.calnovo.sdk.presentation.reader.view.StoryViewContract
import com.calnovo.sdk.presentation.reader.view.custom.ReadMode
import com.calnovo.sdk.presentation.reader.view.custom.ReaderTheme
import coroutines.CoroutineDispatchers
import eh.AuthTask
import eh.launchTask
import java.io.FileNotFoundException

/**
 * One page of the text readers: a story of a downloaded issue, or an article of the article
 * reader. An article's text is there once the article reader has loaded it, which it announces
 * with its metered paywall state ([onMeteredPaywallLoaded]): an article read on the metered
 * paywall shows how many free articles are left, a preview (no access) fades out under a shadow.
 */
class StoryViewPresenter(
    private val view: StoryViewContract.View,
    private val interactor: StoryViewInteractor,
    private val sdkNavigator: SdkNavigator,
    private val fileSystemRepository: FileSystemRepository,
    private val dispatchers: CoroutineDispatchers,
    private val articleInteractor: ArticleInteractor
) : StoryViewContract.ViewActions {

    /** The page shown; set by the page before [loadStory]. */
    lateinit var story: BaseStoryViewItem

    /**
     * The last paywall state received; null means the page has none.
     */
    private var meteredPaywall: MeteredPaywallEntity? = null
    /**
     * The running load; each new load cancels it.
     */
    private var task: AuthTask? = null

    override fun loadStory() {
        load(null)
    }

    override fun onMeteredPaywallLoaded(meteredPaywall: MeteredPaywallEntity?, story: BaseStoryViewItem, url: String) {
        // The page passed here replaces the one set before.
        this.story = story
        this.meteredPaywall = meteredPaywall
        // No paywall or not an article: neither header nor shadow. A paywall without access:
        // shadow only. With access: header only.
        if (meteredPaywall == null || story !is ArticleViewItem) {
            view.hideFreeArticlesAvailableHeader()
            view.hideShadowPreviewArticle()
        } else if (!meteredPaywall.hasAccess) {
            view.hideFreeArticlesAvailableHeader()
            view.showShadowPreviewArticle()
        } else {
            view.hideShadowPreviewArticle()
            // With a maximum of zero there is no count to show, so the header stays hidden.
            if (meteredPaywall.maxNumberFreeArticles > 0) {
                view.showFreeArticlesAvailableHeader(
                    meteredPaywall, meteredPaywall.freeArticlesLeft, meteredPaywall.maxNumberFreeArticles, story.publicationName
                )
            } else {
                view.hideFreeArticlesAvailableHeader()
            }
        }
        // An empty URL loads the story's own file instead.
        load(url.ifEmpty { null })
    }

    override fun onThemeChanged(theme: ReaderTheme) {
        view.setViewsViewMode(theme.ordinal)
    }

    override fun onScroll() {
        view.onScrollHtmlBody()
    }

    /** The end of a full article offers its issue (the conversion box); a preview has its paywall instead. */
    override fun onScrollEndReached() {
        // Only articles get the conversion box.
        val article = story as? ArticleViewItem ?: return
        // Only an explicit lack of access stops it; with no paywall state the box still shows.
        if (meteredPaywall?.hasAccess == false) return
        view.showConversionBox(article)
        view.trackConversionBoxOpened(article)
    }

    /**
     * A link tapped in the page: web addresses open in the reader's web view and are tracked;
     * anything else is left to the page. True when handled here.
     */
    fun onLinkClicked(url: String): Boolean {
        // Only http and https links are handled; everything else returns false to the page.
        if (!url.startsWith("http://") && !url.startsWith("https://")) return false
        view.trackClickReaderHyperlink(story, story.storyId, url, ReadMode.TEXT, true)
        val title = when (val item = story) {
            is StoryViewItem -> item.storyName
            is ArticleViewItem -> item.articleName
            else -> ""
        }
        // No publication name is passed for these links.
        sdkNavigator.openWebArticle(url, title, "")
        return true
    }

    private fun load(url: String?) {
        view.showLoading()
        // The earlier load is cancelled so its result can't overwrite this one.
        task?.cancel()
        // Captured so a later change of story doesn't affect this task.
        val item = story
        task = launchTask({
            // A given URL wins over the local file's URI. All three values are read off the main
            // thread.
            Triple(url ?: interactor.getStoryFile(item).toURI().toString(), interactor.getReaderTheme(), interactor.getFontSize())
        }, success = { (storyUrl, theme, fontSize) ->
            view.loadStory(storyUrl, theme, fontSize)
        }, error = { error ->
            // An article page waits for the article reader to load its article.
            if (error is FileNotFoundException && item !is StoryViewItem) return@launchTask
            view.hideLoading()
            view.showUnexpectedError()
        }, dispatchers = dispatchers)
    }
}
