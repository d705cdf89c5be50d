package com.calnovo.baseapplication.home.presentation.view

import androidx.annotation.StringRes
import com.calnovo.baseapplication.home.presentation.model.StoryEntity
import lists.BaseListEntity

/** The storefront screen as its presenter drives it. */
interface StorefrontView {
    /** The screen name sent with analytics and with screens opened from here. */
    val sourceScreen: String
    /** The message the sign-in screen shows when a product banner needs a signed-in user. */
    val signInTitle: String

    /** Placeholders while the lists load. */
    fun showGhostMode()
    /**
     * This replaces every row shown; the categories row is left out while the presenter has no
     * categories.
     */
    fun loadStorefrontLists(storefrontEntities: List<BaseListEntity>)
    /**
     * cancelable decides whether the loading dialog can be dismissed by the user.
     */
    fun showLoading(cancelable: Boolean)
    fun hideLoading()
    fun onNetworkError()
    fun onUnexpectedError()
    fun onGetStoryNetworkError(storyEntity: StoryEntity)
    fun onGetStoryUnexpectedError(storyEntity: StoryEntity)
    fun showSnackbar(@StringRes message: Int)
}
