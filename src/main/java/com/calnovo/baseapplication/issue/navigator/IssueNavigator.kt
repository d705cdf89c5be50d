/*
 * Opens the various issue list screens. Each method builds its intent from the Application and
 * starts it for a result through NavigationDispatcher. Every route uses request code 1011, except
 * the table of contents, which uses 1021. Only the category list can animate, and only when a view
 * is supplied; every other route starts plainly. No state is kept between calls.
 */
package com.calnovo.baseapplication.issue.navigator

import android.app.ActivityOptions
import android.app.Application
import android.view.View
import com.horticulture.magazine.R
import com.calnovo.baseapplication.base.navigator.NavigationDispatcher
import com.calnovo.baseapplication.base.presentation.activity.BaseActivity
import com.calnovo.baseapplication.category.presentation.activity.CategoryIssueListActivity
import com.calnovo.baseapplication.issue.presentation.view.activity.CampaignIssueListActivity
import com.calnovo.baseapplication.issue.presentation.view.activity.IssuesListActivity
import com.calnovo.baseapplication.issue.presentation.view.activity.PublicationIssueListActivity
import com.calnovo.baseapplication.issue.presentation.view.activity.RecommendedIssuesListActivity
import com.calnovo.baseapplication.issue.presentation.view.activity.TocListActivity
import com.calnovo.baseapplication.profile.presentation.viewmodel.FollowedItemsListViewModel
import javax.inject.Inject

class IssueNavigator @Inject constructor(val application: Application,
    private val dispatcher: NavigationDispatcher) {

    fun navigateToCampaignIssueList(listId: String, listTitle: String, campaignCode: String, isFreeOnly: Boolean = false, fromDeepLink: Boolean = false) {
        // Here the deep link flag goes on as an extra, whereas the category route passes it into
        // getCallingIntent instead.
        val intent = CampaignIssueListActivity.getCallingIntent(application, listId, listTitle, campaignCode, isFreeOnly)
            .putExtra(BaseActivity.EXTRA_IS_DEEPLINK, fromDeepLink)
        dispatcher.startActivityForResult(intent, 1011)
    }

    fun navigateToCategoryIssueList(categoryId: Int, categoryTitle: String, isFree: Boolean = false, view: View? = null, fromDeepLink: Boolean = false) {
        val intent = CategoryIssueListActivity.getCallingIntent(application, categoryId, categoryTitle, fromDeepLink)
        if (view != null) {
            // The transition name comes from the SDK's toolbar title resource. The launch waits
            // for a resumed activity because ActivityOptions needs one.
            dispatcher.whenResumed { activity ->
                val options = ActivityOptions.makeSceneTransitionAnimation(activity, view, application.getString(com.calnovo.sdk.R.string.toolbar_title_transition))
                activity.startActivityForResult(intent, 1011, options.toBundle())
            }
        } else {
            dispatcher.startActivityForResult(intent, 1011)
        }
    }

    fun navigateToFollowedList(showAll: Boolean = false) {
        // The intent comes from FollowedItemsListViewModel's factory, not from an activity class.
        val intent = FollowedItemsListViewModel.getCallingIntent(application, showAll)
        dispatcher.startActivityForResult(intent, 1011)
    }

    /**
     * The deep link overload below calls this with position 0 and parses its user id with
     * toLongOrNull, so a non-numeric id arrives here as null.
     */
    fun navigateToIssueList(listId: String,
                            title: String,
                            type: String,
                            position: Int,
                            filter: String? = null,
                            categoryId: Long? = null,
                            isFree: Boolean = false,
                            userId: Long? = null) {

        val intent = IssuesListActivity.getCallingIntent(application, listId, title, type, position, filter, categoryId, isFree, userId)
        dispatcher.startActivityForResult(intent, 1011)
    }

    /** A deep link's list: [sortBy] is its filter; the list keeps no sort type of its own. */
    fun navigateToIssueList(listId: String, listTitle: String, listType: String, sortType: Int, sortBy: String?, userId: String?) =
        navigateToIssueList(listId, listTitle, listType, 0, sortBy, userId = userId?.toLongOrNull())

    fun navigateToPublicationList(publicationId: Int, sortType: Int) {
        // Both section titles are read from the app's string resources and passed in order, recent
        // first and special second.
        val yearIssues = application.getString(R.string.recent_issues)
        val menSpecialIssues = application.getString(R.string.special_issues)
        val intent = PublicationIssueListActivity.getCallingIntent(
            application, yearIssues, menSpecialIssues, publicationId, sortType
        )

        dispatcher.startActivityForResult(intent, 1011)
    }


    fun navigateToTocList(publicationId: Int, issueId: Int) {
        val intent = TocListActivity.getCallingIntent(application, publicationId, issueId)
        // The contents list is the only route in this class with its own request code, 1021.
        dispatcher.startActivityForResult(intent, 1021)
    }

    fun navigateToRecommendationsIssueList(title: String, id: Int) {
        // The numeric id is turned into a string before it is passed on, so 42 arrives as "42".
        val intent = RecommendedIssuesListActivity.getCallingIntent(application, title, id.toString())
        dispatcher.startActivityForResult(intent, 1011)
    }
}
