package com.calnovo.baseapplication.home.presentation.navigator

import android.content.Context
import android.content.Intent
import com.calnovo.baseapplication.base.navigator.NavigationDispatcher
import com.calnovo.baseapplication.home.presentation.view.activity.HomeActivity
import com.horticulture.magazine.R

/**
 * Opens the home screen on one of its tabs. Home is brought to front over the current stack
 * (CLEAR_TOP + SINGLE_TOP) so its running instance receives the tab through onNewIntent.
 */
class HomeNavigator(
    private val context: Context,
    private val dispatcher: NavigationDispatcher
) {

    /**
     * The when in navigateToTab is exhaustive over this sealed class, so a new tab needs its own
     * branch there.
     */
    sealed class Tab {
        /** The shop tab; [requestCode] is the request the home screen answers once shown. */
        class HomeTab(val requestCode: Int? = null) : Tab()
        class LibraryTab(val requestCode: Int? = null) : Tab()
        /** The profile tab of a user who has just signed in. */
        class LoggedUserTab : Tab()
        class ExploreTabDestination(
            val tab: String? = null,
            val issueId: Int? = null,
            val articleId: Int? = null,
            val openNewestFeaturedArticle: Boolean = false
        ) : Tab()
        /** The shop tab with its search opened on [searchRequestResult]. */
        class HomeTabRequest(val searchRequestResult: String) : Tab()
        /** Whatever tab the home screen shows first. */
        object DefaultTabDestination : Tab()
    }

    /**
     * Each tab maps to a bottom bar id and optional extras; the presenter reads them when the home
     * screen starts or is brought to front.
     */
    fun navigateToTab(tab: Tab) {
        val intent = when (tab) {
            is Tab.HomeTab -> HomeActivity.getCallingIntent(context, R.id.menu_shop, tab.requestCode)
            is Tab.LibraryTab -> HomeActivity.getCallingIntent(context, R.id.menu_library, tab.requestCode)
            is Tab.LoggedUserTab -> HomeActivity.getCallingIntent(context, R.id.menu_profile)
            is Tab.ExploreTabDestination -> HomeActivity.getCallingIntentExplore(
                context, tab.tab, tab.issueId, tab.articleId, tab.openNewestFeaturedArticle
            )
            is Tab.HomeTabRequest -> HomeActivity.getCallingIntentSearch(context, tab.searchRequestResult)
            Tab.DefaultTabDestination -> HomeActivity.getCallingIntent(context)
        }
        // CLEAR_TOP drops the screens above a running home screen. SINGLE_TOP then hands that
        // instance the intent through onNewIntent instead of creating a second home screen.
        dispatcher.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
    }

    /**
     * This uses the same front flags as navigateToTab, so a running home screen opens the dialog
     * over its shop tab.
     */
    fun navigateToHomeAndOpenSubscriptionDialog(publicationId: Int) {
        val intent = HomeActivity.getCallingIntentSubscriptionDialog(context, publicationId)
        dispatcher.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
    }

    /** Closes the current screen without a result. */
    fun goBack() {
        dispatcher.goBack(null, null)
    }
}
