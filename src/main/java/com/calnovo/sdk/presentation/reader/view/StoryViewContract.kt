/*
 * Declares the contract between a single story page and its actions. The view loads a story URL
 * with a theme and font size, and manages loading, rotation and error states. It also shows
 * metered-paywall elements such as the conversion box and the free-articles header. ViewActions
 * receives load, theme and scroll events, plus the loaded paywall paired with its story and URL.
 */
package com.calnovo.sdk.presentation.reader.view

import com.calnovo.sdk.article.domain.model.MeteredPaywallEntity
import com.calnovo.sdk.article.presentation.model.ArticleViewItem
import com.calnovo.sdk.presentation.common.view.BaseViewContract
import com.calnovo.sdk.presentation.reader.model.BaseStoryViewItem
import com.calnovo.sdk.presentation.reader.view.custom.ReadMode
import com.calnovo.sdk.presentation.reader.view.custom.ReaderFontSize
import com.calnovo.sdk.presentation.reader.view.custom.ReaderTheme

interface StoryViewContract {
    interface View : BaseViewContract {
        fun changeFontSize(fontSize: ReaderFontSize)

        fun changeViewMode(oldTheme: ReaderTheme, newTheme: ReaderTheme)

        fun loadStory(url: String, viewMode: ReaderTheme, fontSize: ReaderFontSize)
        fun onWebViewClicked()

        val currentStoryIndex: Int
        fun hideLoading()

        fun showLoading()

        fun showUnexpectedError()

        fun trackClickReaderHyperlink(
            storyItem: BaseStoryViewItem,
            storyId: Int,
            url: String,
            readMode: ReadMode,
            isExternal: Boolean?
        )

        fun allowRotation()

        fun blockRotation()

        /**
         * Takes the view mode as an Int, unlike changeViewMode, which uses ReaderTheme.
         */
        fun setViewsViewMode(viewMode: Int)
        fun onScrollHtmlBody()

        fun hideShadowPreviewArticle()
        fun showShadowPreviewArticle()
        fun showConversionBox(articleViewItem: ArticleViewItem)
        fun trackConversionBoxOpened(article: ArticleViewItem)
        fun trackConversionBoxClose(article: ArticleViewItem)
        fun hideFreeArticlesAvailableHeader()
        /**
         * The paywall may be null. The remaining and total free-article counts are passed
         * separately, along with the header text.
         */
        fun showFreeArticlesAvailableHeader(
            meteredPaywall: MeteredPaywallEntity?,
            articlesRemaining: Int,
            freeArticles: Int,
            articleHeader: String
        )

        /**
         * Exposes orientation and device type as Strings.
         */
        val readerOrientation: String
        val readerDeviceType: String
    }

    interface ViewActions {
        fun loadStory()

        fun onMeteredPaywallLoaded(meteredPaywall: MeteredPaywallEntity?, story: BaseStoryViewItem, url: String)
        fun onThemeChanged(theme: ReaderTheme)
        fun onScroll()
        fun onScrollEndReached()
    }
}
