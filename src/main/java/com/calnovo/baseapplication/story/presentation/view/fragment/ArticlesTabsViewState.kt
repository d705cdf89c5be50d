package com.calnovo.baseapplication.story.presentation.view.fragment

import model.ArticlesTab

/**
 * States of the explore tab host: loading, then the tabs to show.
 */
sealed class ArticlesTabsViewState {
    object Loading : ArticlesTabsViewState()
    /**
     * Tabs in display order; the pager shows one page per entry.
     */
    data class Tabs(val tabs: List<ArticlesTab>) : ArticlesTabsViewState()
}
