package com.calnovo.baseapplication.story.presentation.view

import com.calnovo.baseapplication.story.presentation.view.fragment.ArticlesTabsViewState

/**
 * The explore screen's tab host: draws each state its presenter hands it.
 */
interface ArticlesView {
    /**
     * Called with Loading, which clears the pager, and then with Tabs.
     */
    fun render(state: ArticlesTabsViewState)
}
