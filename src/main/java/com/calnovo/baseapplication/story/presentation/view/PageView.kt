package com.calnovo.baseapplication.story.presentation.view

import com.calnovo.baseapplication.story.presentation.view.fragment.ArticlesPageViewState

/**
 * One explore tab's page: draws each state its presenter hands it, and says whether articles are
 * already on screen (an error then keeps them).
 */
interface PageView {
    fun render(state: ArticlesPageViewState)
    /**
     * True once any article is in the list; a reload clears it.
     */
    fun isContentLoaded(): Boolean
}
