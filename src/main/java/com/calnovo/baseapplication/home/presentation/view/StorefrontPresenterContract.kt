/*
 * Declares what StorefrontFragment calls on its presenter: loading, refreshing, retrying and
 * cancelling the lists, and one handler per tappable storefront element. It also exposes
 * hasCategories, which the fragment reads to decide whether to keep the categories row.
 */
package com.calnovo.baseapplication.home.presentation.view

import android.view.View
import af.Category
import cf.Publication
import com.calnovo.baseapplication.home.presentation.model.BannerItem
import com.calnovo.baseapplication.home.presentation.model.StoryEntity
import com.calnovo.core.presentation.presenter.BasePresenter2

/** What the storefront screen asks of its presenter. */
interface StorefrontPresenterContract : BasePresenter2 {
    val hasCategories: Boolean

    fun loadStorefront()
    fun onClickBannerItem(bannerItem: BannerItem)
    fun onClickCategory(category: Category, position: Int)
    fun onClickIssueItem(sharedView: View, issueView: Publication, sourceScreen: String)
    fun onClickRecommendationItem(sharedView: View, issueView: Publication, sourceScreen: String)
    fun onClickRetryButton()
    fun onClickStoryItem(storyEntity: StoryEntity)
    fun onLoadingCancelled()
    fun onSwipedToRefresh()
    /**
     * The fragment passes a null code, name or type as an empty string. kind is the list's kind as
     * StorefrontListEntity defines it.
     */
    fun onViewAllClicked(listCode: String, listTitle: String, listType: String, kind: Int)
    fun trackActionOpenExploreArticle(storyEntity: StoryEntity)
    fun checkIfIsNotActiveSubscription()
}
