package com.calnovo.baseapplication.story.presentation.view.fragment

import article.Article

/**
 * States of one explore tab's page.
 */
sealed class ArticlesPageViewState {
    /** A page is loading; isContentLoaded says whether earlier articles stay on screen. */
    data class Loading(val isContentLoaded: Boolean) : ArticlesPageViewState()
    /** The articles area is shown or hidden. */
    data class ContentVisible(val isVisible: Boolean) : ArticlesPageViewState()
    /** The first page came back empty. */
    object Empty : ArticlesPageViewState()
    /** A loaded page of articles. */
    data class Articles(val articles: List<Article>) : ArticlesPageViewState()
    /** Loading failed; isContentLoaded says whether earlier articles stay on screen. */
    data class Error(val type: StoryErrorType, val isContentLoaded: Boolean) : ArticlesPageViewState()
    /** Opening this article failed. */
    data class StoryError(val article: Article, val type: StoryErrorType) : ArticlesPageViewState()
}
