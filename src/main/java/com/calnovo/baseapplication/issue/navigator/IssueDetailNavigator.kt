/*
 * Builds intents for the issue and magazine profile screens and starts each one through
 * NavigationDispatcher with a fixed request code. Most profile routes converge on
 * navigateToMagazineProfile, which adds the deep link flag and hands off to launchWithAnimation.
 * That helper uses a shared element transition when a view is given and a plain start otherwise,
 * so callers choose the animation only by passing or omitting the view. The Application context
 * builds intents and looks up strings but is never used to launch anything.
 */
package com.calnovo.baseapplication.issue.navigator

import android.app.ActivityOptions
import android.app.Application
import android.content.Intent
import android.view.View
import cf.IssueDetailView
import cf.Publication
import com.calnovo.baseapplication.base.navigator.NavigationDispatcher
import com.calnovo.baseapplication.base.presentation.activity.BaseActivity
import com.calnovo.baseapplication.home.presentation.view.activity.HomeActivity
import com.calnovo.baseapplication.issue.presentation.view.activity.FreeTrialActivity
import com.calnovo.baseapplication.issue.presentation.view.activity.IssueCoverActivity
import com.calnovo.baseapplication.issue.presentation.view.activity.IssueMoreInfoActivity
import com.calnovo.baseapplication.issue.presentation.view.activity.MagazineProfileActivity
import com.calnovo.sdk.R
import javax.inject.Inject

class IssueDetailNavigator @Inject constructor(
    val context: Application,
    private val dispatcher: NavigationDispatcher
) {

    /**
     * Unlike the profile routes, this one uses startActivity with no request code.
     */
    fun navigateToFreeTrialDisclaimerPage(productId: Long, isFree: Boolean = false) {
        val intent = FreeTrialActivity.getCallingIntent(context, productId, isFree)

        dispatcher.startActivity(intent)
    }

    fun navigateToIssueCover(sharedView: View, publicationName: String, issueCoverImage: String) {
        val intent = IssueCoverActivity.getCallingIntent(context, publicationName, issueCoverImage)

        // The cover image is shared under the issue detail transition name, with request code
        // 1020.
        launchWithAnimation(intent, sharedView, 1020)
    }

    fun navigateToIssueDetail(
        issue: Publication,
        view: View? = null,
        sourceScreen: String? = null,
        isFreeTrial: Boolean = false,
        isSubscriptionIssue: Boolean = false,
        newsstandId: String? = null,
        fromDeepLink: Boolean = false
    ) {
        // Every flag is forwarded by name, and campaignCode keeps its null default, so this route
        // never carries a campaign.
        navigateToMagazineProfile(view, issue, sourceScreen, isFreeTrial = isFreeTrial,
            isSubscriptionIssue = isSubscriptionIssue, newsstandId = newsstandId, fromDeepLink = fromDeepLink)
    }

    /** A publication's profile, without an issue. */
    @JvmName("navigateToPublicationDetail")
    fun navigateToIssueDetail(publicationId: Int, sourceScreen: String?, fromDeepLink: Boolean) =
        navigateToIssueDetail(Publication(publicationId = publicationId), sourceScreen = sourceScreen, fromDeepLink = fromDeepLink)

    fun navigateToIssueDetailWithinCampaign(
        sharedView: View,
        issue: Publication,
        campaignCode: String?,
        sourceScreen: String
    ) {
        // Only the campaign code is added here; the free trial, subscription and deep link flags
        // stay false and newsstandId stays null.
        navigateToMagazineProfile(sharedView, issue, sourceScreen, campaignCode)
    }

    fun navigateToIssueMoreDetail(issueDetailView: IssueDetailView) {
        val intent = IssueMoreInfoActivity.getCallingIntent(context, issueDetailView)

        // In this class, request code 1019 is used by this route alone.
        dispatcher.startActivityForResult(intent, 1019)
    }

    fun navigateToMagazineProfileOrOpenIssue(issueId: Int, publicationId: Int, categoryId: Int? = null, sortType: Int? = null, sourceScreen: String,
                                              pageIndex: Int? = null, articleId: Int? = null) {
        // This opens HomeActivity rather than a profile activity, and the optional ids are passed
        // through exactly as the caller gave them.
        val intent = HomeActivity.getCallingIntentMagazineProfile(context, publicationId, issueId, categoryId, sortType, sourceScreen, pageIndex, articleId)
        dispatcher.startActivity(intent)
    }

    private fun navigateToMagazineProfile(
        view: View?,
        issue: Publication,
        sourceScreen: String?,
        campaignCode: String? = null,
        isFreeTrial: Boolean = false,
        isSubscriptionIssue: Boolean = false,
        newsstandId: String? = null,
        fromDeepLink: Boolean = false
    ) {
        // The deep link flag is added to the finished intent instead of going into
        // getCallingIntent.
        val intent = MagazineProfileActivity.getCallingIntent(
            context,
            issue,
            sourceScreen,
            campaignCode,
            isFreeTrial,
            isSubscriptionIssue,
            newsstandId
        ).putExtra(BaseActivity.EXTRA_IS_DEEPLINK, fromDeepLink)
        launchWithAnimation(intent, view, 1011)
    }

    /**
     * Looks up the profile by issue id alone. It skips launchWithAnimation and the deep link
     * extra, yet shares request code 1011 with the animated routes.
     */
    fun navigateToIssueDetail(issueId: Int, sourceScreen: String, isFree: Boolean) {
        val intent = MagazineProfileActivity.getCallingIntent(context, issueId, sourceScreen, isFree)
        dispatcher.startActivityForResult(intent, 1011)
    }

    private fun launchWithAnimation(intent: Intent, view: View?, requestCode: Int) {
        if (view != null) {
            // The view gets the same name that is passed to makeSceneTransitionAnimation, so the
            // shared element matches at both ends of the transition.
            view.transitionName = context.getString(R.string.issue_detail_transition)
            // ActivityOptions needs a live Activity, so the start waits until the dispatcher has a
            // resumed one and launches from it directly.
            dispatcher.whenResumed { activity ->
                val options = ActivityOptions.makeSceneTransitionAnimation(
                    activity, view, context.getString(R.string.issue_detail_transition))
                activity.startActivityForResult(intent, requestCode, options.toBundle())
            }
        } else {
            // With no view there is nothing to share, so the intent starts without animation
            // options.
            dispatcher.startActivityForResult(intent, requestCode)
        }
    }
}
