/*
 * Checks that links reaching the app from outside are resolved by the system to DeepLinkActivity,
 * which then opens the screen each link names. The links arrive as view intents, a push
 * notification tap and the launcher shortcut. resolvedOpens asserts the resolution, starts
 * DeepLinkActivity with that explicit class, and follows to the expected screen through AppTest's
 * helpers. Each test first runs the normal start from Splash to Onboarding.
 */
package com.calnovo.baseapplication.deeplink

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import androidx.core.content.pm.ShortcutManagerCompat
import com.calnovo.baseapplication.AppTest
import com.calnovo.baseapplication.category.presentation.activity.CategoryIssueListActivity
import com.calnovo.baseapplication.issue.presentation.view.activity.CampaignIssueListActivity
import com.calnovo.baseapplication.home.presentation.view.activity.HomeActivity
import com.calnovo.baseapplication.issue.presentation.view.activity.MagazineProfileActivity
import com.calnovo.baseapplication.onboarding.presentation.view.activity.OnboardingActivity
import com.calnovo.baseapplication.splash.presentation.activity.SplashActivity
import com.calnovo.baseapplication.user.presentation.view.activity.AuthenticationActivity
import com.calnovo.firebase_notifications.CalnovoFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.horticulture.magazine.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import shortcuts.LauncherShortcutsRepository

/** Job 4 from outside the app: the system resolves a link to the deep-link screen, which opens the link's screen. */
class DeepLinkEntryTest : AppTest() {

    private fun resolvedOpens(link: Intent, screen: Class<out Activity>): Activity {
        // Resolution must choose DeepLinkActivity itself before it is started by class name, so
        // this checks the manifest's intent filters as well as the routing.
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals(DeepLinkActivity::class.java.name, target)
        open(DeepLinkActivity::class.java, Intent(link).setClassName(app, target))
        return follow(screen).get()
    }

    /**
     * Limiting the intent to the app's package means only this app's filters take part in
     * resolution.
     */
    private fun view(link: String) = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)

    @Test
    fun linksFromOutsideAPushTapAndTheShortcutOpenTheirScreens() {
        open(SplashActivity::class.java)
        follow(OnboardingActivity::class.java)
        resolvedOpens(view("calnovo://issue?publicationId=1001&issueId=5001"), MagazineProfileActivity::class.java)
        resolvedOpens(view("calnovo://category?categoryId=10&title=Gardening"), CategoryIssueListActivity::class.java)
        resolvedOpens(view("calnovo://search?keyword=garden"), HomeActivity::class.java)
        // The sign-up screen is also drawn and saved under the name SignUpForm.
        shot(resolvedOpens(view("https://www.calnovo.com/signup?email=new@example.com"), AuthenticationActivity::class.java), "SignUpForm")

        // The messaging service builds a notification from the message's title and deeplink data.
        // Exactly one notification must exist, and its content intent is resolved like any other
        // link.
        Robolectric.buildService(CalnovoFirebaseMessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("app").addData("title", "New issue").addData("deeplink", "calnovo://issue?publicationId=1001&issueId=5002").build()
        )
        val push = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        resolvedOpens(shadowOf(push.contentIntent).savedIntent, MagazineProfileActivity::class.java)

        // Recording a last-read issue creates the single dynamic shortcut, and its intent is
        // expected to land on HomeActivity.
        LauncherShortcutsRepository(app).setLastReadIssue(1001, 5001)
        resolvedOpens(ShortcutManagerCompat.getDynamicShortcuts(app).single().intent, HomeActivity::class.java)
    }

    @Test
    fun backFromAScreenALinkOpenedGoesToTheShop() {
        open(SplashActivity::class.java)
        follow(OnboardingActivity::class.java)
        for ((link, screen) in listOf(
            "calnovo://category?categoryId=10&title=Gardening" to CategoryIssueListActivity::class.java,
            "calnovo://campaign?listId=latest_issues&title=Spring&campaignCode=SPRING24" to CampaignIssueListActivity::class.java,
            "calnovo://issue?publicationId=1001&issueId=5002" to MagazineProfileActivity::class.java
        )) {
            // For each of the three links, pressing back on the opened screen is expected to reach
            // HomeActivity with the shop tab selected.
            resolvedOpens(view(link), screen).onBackPressed()
            assertEquals(R.id.menu_shop, follow(HomeActivity::class.java).get().binding.bottomBar.selectedItemId)
        }
    }
}
