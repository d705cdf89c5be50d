package com.calnovo.baseapplication.home.presentation.view.activity

import android.os.Bundle
import com.calnovo.core.presentation.presenter.BasePresenter2

/**
 * What the home screen asks of its presenter: what to open for the extras it was started with,
 * bottom bar taps, and the refresh service binding while the screen is visible.
 */
interface HomeContract : BasePresenter2 {
    /**
     * Called on first creation and on each new intent; extras may be null.
     */
    fun onIntent(extras: Bundle?)
    /**
     * Returns whether the tapped tab may be shown.
     */
    fun onTabSelected(tabId: Int): Boolean
    fun onStart()
    fun onStop()
}
