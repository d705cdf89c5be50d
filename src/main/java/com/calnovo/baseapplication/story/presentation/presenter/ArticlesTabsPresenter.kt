/*
 * Keeps the list of explore tabs, loaded from ArticlesInteractor and never left empty. If nothing
 * is loaded, or the last tab is removed, it falls back to the single "free" featured tab. Each
 * change renders a Tabs state to ArticlesView.
 */
package com.calnovo.baseapplication.story.presentation.presenter

import model.ArticlesTab
import com.calnovo.baseapplication.story.domain.ArticlesInteractor
import com.calnovo.baseapplication.story.presentation.view.ArticlesPresenter
import com.calnovo.baseapplication.story.presentation.view.ArticlesView
import com.calnovo.baseapplication.story.presentation.view.fragment.ArticlesTabsViewState
import com.calnovo.core.presentation.presenter.BasePresenter
import javax.inject.Inject

class ArticlesTabsPresenter @Inject constructor(
    private val view: ArticlesView,
    private val articlesInteractor: ArticlesInteractor
) : BasePresenter(), ArticlesPresenter {

    override var articlesTabList: MutableList<ArticlesTab> = mutableListOf()

    /**
     * Runs synchronously, so Loading is immediately followed by Tabs.
     */
    override fun loadTabs(useCache: Boolean) {
        view.render(ArticlesTabsViewState.Loading)
        fixTabList(articlesInteractor.getArticlesTabsList(useCache))
        view.render(ArticlesTabsViewState.Tabs(articlesTabList))
    }

    /**
     * Replaces the whole list. An empty input becomes the single "free" tab, so the list always
     * holds at least one tab.
     */
    private fun fixTabList(articleTabs: List<ArticlesTab>) {
        articlesTabList = articleTabs.takeIf { it.isNotEmpty() }?.toMutableList() ?: mutableListOf(
            articlesInteractor.getFeaturedArticleTabFromId(
                "free"
            )
        )
    }

    override val defaultTabId: String
        get() = articlesInteractor.getDefaultTabId()

    /**
     * A null id falls back to the "free" tab.
     */
    override fun getExploreTabFromId(id: String?) =
        id?.let {
            articlesInteractor.getFeaturedArticleTabFromId(it)
        } ?: articlesInteractor.getFeaturedArticleTabFromId("free")

    /**
     * With only one tab, for example the fallback, the tab strip is hidden.
     */
    override val shouldShowTabs: Boolean
        get() = articlesTabList.size > 1

    /**
     * Removing a tab that is absent leaves the list unchanged but still re-renders it.
     */
    override fun removeTab(tab: ArticlesTab) {
        articlesTabList.remove(tab)
        fixTabList(
            articlesTabList
        )
        view.render(ArticlesTabsViewState.Tabs(articlesTabList))
    }

    override fun onTabSelected(position: Int) {
        articlesInteractor.trackPaginatorPosition(position)
    }
}
