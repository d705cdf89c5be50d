/*
 * Drives an article reader over a list of issue and article ids. setArticles stores the list,
 * shows one placeholder per id and loads the current position. loadArticle launches a task that
 * fetches the article, updates the title, dialog, bottom bar and events, and keeps the result in
 * currentArticle. Font size, theme and brightness changes are saved through the reader interactor,
 * and they are tracked only when currentArticle is set. Text-to-speech also needs currentArticle
 * and picks a story type by whether the article is a preview or a full one.
 */
package com.calnovo.sdk.article.presentation.viewmodel

import com.calnovo.sdk.article.analytics.ArticleAnalytics
import com.calnovo.sdk.article.domain.ArticleInteractor
import com.calnovo.sdk.article.domain.model.ArticleInformation
import com.calnovo.sdk.article.domain.model.ArticleInformation.Full
import com.calnovo.sdk.article.domain.model.ArticleInformation.Preview
import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.sdk.article.presentation.ArticleReaderContract
import com.calnovo.sdk.data.webservice.NetworkCache
import com.calnovo.sdk.domain.interactor.ArticleReaderInteractor
import com.calnovo.sdk.presentation.common.SdkNavigator
import com.calnovo.sdk.presentation.common.StoryType.FEATURED
import com.calnovo.sdk.presentation.common.StoryType.PREVIEW
import com.calnovo.sdk.presentation.reader.model.EmptyArticleViewItem
import com.calnovo.sdk.presentation.reader.view.custom.ReaderFontSize
import com.calnovo.sdk.presentation.reader.view.custom.ReaderTheme

import eh.AuthTask
import coroutines.CoroutineDispatchers
import eh.launchTask

import javax.inject.Inject

class ArticleReaderPresenter @Inject constructor(
    private val view: ArticleReaderContract.View,
    private val readerInteractor: ArticleReaderInteractor,
    private val sdkNavigator: SdkNavigator,
    private val articleInteractor: ArticleInteractor,
    private val articleAnalytics: ArticleAnalytics,
    private val dispatchers: CoroutineDispatchers,
    private val networkCache: NetworkCache
) : ArticleReaderContract.Presenter {

    /**
     * Written by setArticles and only read there to choose which article to load first.
     */
    private var currentArticlePosition: Int = 0
    /**
     * Stays null until loadArticle launches its first task, which is how isFirstLoad is derived.
     * Later loads cancel it before replacing it.
     */
    private var currentArticleTask: AuthTask? = null
    private var articlesList: List<IssueArticleId> = emptyList()
    /**
     * Holds the last successfully loaded article, or one passed to setArticleInformation. A load
     * error clears it, and while it is null, tracking and text-to-speech are skipped.
     */
    private var currentArticle: ArticleInformation? = null

    override fun addArticles(articlesList: List<IssueArticleId>) {
        // Appends, so existing positions keep their indices and still point at the same ids.
        this.articlesList =  this.articlesList + articlesList
    }

    override fun clearNetworkCache() {
        networkCache.clear()
    }

    override fun closeArticle() {
        readerInteractor.deleteArticle()
    }

    override fun getArticleList(): List<IssueArticleId> = articlesList

    override fun loadArticle(position: Int, isMeteredPaywall: Boolean, listId: String?) {
        // Read before any task is launched. The bottom bar therefore appears only if the
        // presenter's first launched load returns a Full article.
        val isFirstLoad = currentArticleTask == null
        // The title and bottom bar are reset before the range check. An out-of-range position
        // leaves them blank and hidden, launches nothing and keeps the old task reference.
        view.setTitle("", "")
        view.hideBottomBar()
        currentArticleTask?.cancel()
        val id = articlesList.getOrNull(position) ?: return

        currentArticleTask = launchTask({
            articleInteractor.getArticleData(id.issueId, id.articleId, isMeteredPaywall)
        }, success = { article ->
            currentArticle = article
            view.setTitle(article.publicationName, article.issueName)
            view.onArticleLoaded(position, article)
            listId?.also { article.listId = it }

            when (article) {
                is Preview -> {
                    // A Preview shows the paywall preview dialog, and both events are flagged as
                    // preview. The bottom bar stays hidden.
                    view.showPreviewDialog()
                    view.sendOpenArticleEvent(false, true)
                    view.sendEngagedReadingEvent(true)
                }
                is Full -> {
                    // A Full article hides any preview dialog and reports its own featured flag in
                    // the open event.
                    if (isFirstLoad) view.showBottomBar()
                    view.hidePreviewDialog()
                    view.sendOpenArticleEvent(article.isFeaturedArticle, false)
                    view.sendEngagedReadingEvent(false)
                }
            }
        }, error = {
            view.showError(it)
            currentArticle = null
        }, dispatchers = dispatchers)
    }

    override fun loadViewMode() {
        // All three stored preferences are handed to the view in one call, so the text tools open
        // with the saved values.
        view.loadTextToolsPreferences(readerInteractor.getFontSizeFromPreferences(),
            readerInteractor.getReaderThemeFromPreferences(),
            readerInteractor.getReaderScreenBrightnessFromPreferences())
    }

    override fun onFontSizeChanged(oldFontSize: ReaderFontSize, newFontSize: ReaderFontSize) {
        readerInteractor.saveFontSizeOnPreferences(newFontSize)
        // The preference is saved and the view updated even when no article is loaded; only
        // tracking depends on currentArticle.
        currentArticle?.let { article ->
            view.trackChangeFontSize(article.publicationId,
                article.issueId,
                article.id,
                oldFontSize, newFontSize)
        }
        view.changeFontSize(newFontSize)
    }

    override fun onReaderThemeChanged(oldViewMode: ReaderTheme, newViewMode: ReaderTheme) {
        readerInteractor.saveReaderThemeOnPreferences(newViewMode)
        currentArticle?.let { article ->
            view.trackChangeMode(article.publicationId,
                article.issueId,
                article.id,
                oldViewMode, newViewMode)
        }
        // Unlike the font size change, the view gets both the old and the new theme.
        view.changeThemeMode(oldViewMode, newViewMode)
    }

    override fun onTextToSpeechClicked() {
        val currentArticle = currentArticle ?: return
        // Preview maps to PREVIEW and every Full article maps to FEATURED, whatever its
        // isFeaturedArticle flag says.
        val type = when (currentArticle) {
            is Preview -> PREVIEW
            is Full -> FEATURED
        }
        sdkNavigator.navigateToTextToSpeech(
            type,
            currentArticle.publicationId, currentArticle.issueId, currentArticle.id,
            currentArticle.publicationName, currentArticle.issueName, currentArticle.title,
            currentArticle.image
        )
    }

    override fun onTextToolsClicked() {
        view.showTextTools()
        view.trackOnTextToolsClicked()
    }

    override fun saveScreenBrightnessValue(value: Int) {
        readerInteractor.saveScreenBrightnessOnPreferences(value)
    }

    override fun setArticleInformation(articleInformation: ArticleInformation) {
        // Only replaces currentArticle; the list, position and running task are left as they are.
        this.currentArticle = articleInformation
    }

    override fun setArticles(articlesList: List<IssueArticleId>,
                             currentArticlePosition: Int,
                             isMeteredPaywall: Boolean,
                             listId: String?) {
        // Replaces any earlier list, including ids appended by addArticles.
        this.articlesList = articlesList
        this.currentArticlePosition = currentArticlePosition

        // Placeholder items for every article until each one is loaded
        val emptyArticlesDataList = ArrayList<EmptyArticleViewItem>(articlesList.size)
        // Placeholders are built in list order, so view positions match list indices.
        articlesList.forEach { emptyArticlesDataList.add(EmptyArticleViewItem(it.issueId, it.articleId)) }
        view.loadStories(emptyArticlesDataList)

        // Loads only when the position is inside the list. For example, a position of 3 with three
        // ids shows the placeholders but loads nothing.
        articlesList.getOrNull(this.currentArticlePosition)?.also {
            loadArticle(this.currentArticlePosition, isMeteredPaywall, listId)
        }
    }

    /**
     * Passed straight to the analytics with the preview article's information.
     */
    override fun trackEventPaywall(previewArticleInformation: Preview) {
        articleAnalytics.trackEventPaywall(previewArticleInformation)
    }
}
