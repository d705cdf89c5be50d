/*
 * Drives the magazine profile through real activities on top of IssueAppTest. It reaches the
 * profile the way a storefront card tap does, then checks what the profile shows, where each
 * button leads, following and unfollowing, and deep links. profileFromStorefront and settled wrap
 * the usual entry: open the home screen, hand a card to the storefront presenter, follow the
 * profile activity it starts, and wait until its state stops loading. Screens are captured with
 * shot along the way. Server state such as follows and paid orders is checked or set through
 * service clients on the same server.
 */
package com.calnovo.baseapplication.issue

import android.content.Intent
import android.net.Uri
import app.services.CommerceServiceImpl
import app.services.NewsstandsServiceImpl
import cf.Publication
import com.calnovo.baseapplication.aycrsubscriptionpage.presentation.AycrStartReadingActivity
import com.calnovo.baseapplication.deeplink.DeepLinkActivity
import com.calnovo.baseapplication.home.presentation.view.activity.HomeActivity
import com.calnovo.baseapplication.home.presentation.view.fragment.StorefrontFragment
import com.calnovo.baseapplication.issue.presentation.view.activity.IssueCoverActivity
import com.calnovo.baseapplication.issue.presentation.view.activity.IssueMoreInfoActivity
import com.calnovo.baseapplication.issue.presentation.view.activity.MagazineProfileActivity
import com.calnovo.baseapplication.issue.presentation.view.activity.TocListActivity
import com.calnovo.baseapplication.issue.presentation.view.custom.IssueState
import com.calnovo.baseapplication.profile.presentation.view.FollowedItemsListActivity
import com.calnovo.baseapplication.profile.presentation.viewmodel.FollowedItemsListViewModel
import com.calnovo.baseapplication.user.presentation.view.activity.AuthenticationActivity
import com.calnovo.services.model.request.RegularOrderRequestDto
import com.calnovo.services.model.response.UserPaymentProfileBodyDto
import com.horticulture.magazine.R
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.runBlocking
import network.RetrofitAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 34 (with 35, 36, 41): the magazine profile from a storefront card, what it opens, follow, and links to it. */
class MagazineProfileScreenTest : IssueAppTest() {

    /** A storefront card's tap, as the storefront's list hands it to its presenter. */
    private fun profileFromStorefront(card: Publication): MagazineProfileActivity {
        val home = open(HomeActivity::class.java).get()
        // The storefront fragment may not be attached yet when open returns, so the lookup repeats
        // until one is found.
        val storefront = waitFor { home.supportFragmentManager.fragments.filterIsInstance<StorefrontFragment>().firstOrNull() }
        // Calls the presenter the storefront's list uses, with the home decor view as the tapped
        // view and "storefront" as the source screen.
        storefront.injectedPresenter.onClickIssueItem(home.window.decorView, card, "storefront")
        return settled(follow(MagazineProfileActivity::class.java).get())
    }

    private fun settled(profile: MagazineProfileActivity): MagazineProfileActivity {
        // Idle and Error both end loading; takeIf turns any other state into null, so waitFor
        // keeps waiting.
        waitFor { profile.state.takeIf { it == IssueState.Idle || it is IssueState.Error } }
        return profile
    }

    private fun MagazineProfileActivity.shows() = window.decorView.texts()

    @Test
    fun aGuestSeesTheIssueAndOpensItsCoverInfoContentsAndStories() {
        val profile = profileFromStorefront(Publication(5004, 1003, "Gardens of Kyoto", "https://img.example/issue/5004.jpg", "Far Trails"))
        shot(profile, "magazine_profile")
        // Scrolls to the bottom of the table of contents so the second capture shows it.
        profile.binding.activityIssueDetailScroll!!.scrollTo(0, profile.binding.tocList.bottom)
        shot(profile, "magazine_profile_contents")
        // The message lists every text on screen, so a failure shows what was there instead.
        assertTrue(profile.shows().toString(), profile.shows().containsAll(listOf("Far Trails", "Gardens of Kyoto", "Buy issue", "Subscribe", "More info", "In this issue", "Moss gardens in the rain")))

        // a guest's buy and subscribe ask for sign-in first
        profile.binding.buttonsView.singleIssueButton.performClick()
        assertEquals(AuthenticationActivity::class.java.name, nextScreen())
        profile.binding.buttonsView.subscribeButton.performClick()
        assertEquals(AuthenticationActivity::class.java.name, nextScreen())

        profile.binding.issueImage.performClick()
        val cover = follow(IssueCoverActivity::class.java).get()
        // The cover's toolbar carries the publication name, not the issue name.
        assertEquals("Far Trails", cover.binding.toolbarCover.toolbar.title.toString())
        shot(cover, "issue_cover")
        profile.binding.moreButton.performClick()
        val moreInfo = follow(IssueMoreInfoActivity::class.java).get()
        assertTrue(moreInfo.window.decorView.texts().containsAll(listOf("Country", "United States", "Publisher", "Compass House", "Gardening")))
        shot(moreInfo, "issue_more_info")
        profile.binding.tocList.binding.tvViewAll.performClick()
        val toc = follow(TocListActivity::class.java).get()
        waitFor { toc.window.decorView.withText("Moss gardens in the rain") }
        shot(toc, "toc_list")

        // The first contents entry opens the SDK's article reader, checked by its class name.
        profile.binding.tocList.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("com.calnovo.sdk.article.presentation.activity.ArticleReaderActivity", nextScreen())
    }

    @Test
    fun aReaderFollowsUnfollowsFromFavouritesBuysAndReadsAnOwnedIssue() = runBlocking {
        val userId = signIn("profile-reader@example.com")
        val newsstands = NewsstandsServiceImpl(RetrofitAdapter(server.baseUrl()), 7, 3, 1)
        // Asks the server on every call, so it reflects the follow state after each action.
        val followed = { runBlocking { newsstands.getFollowedItems(1, userId, null, null).map { it.resourceId } } }
        val profile = profileFromStorefront(Publication(5002, 1001, "Summer Blooms", null, "Garden Weekly"))
        // Garden Weekly has no bundle offer, so its AYCR button stays hidden.
        assertEquals(View.GONE, profile.binding.buttonsView.readAycrButton.visibility)
        val toolbar = profile.binding.magazineProfileToolbar
        assertEquals("Follow", toolbar.menu.findItem(R.id.menu_follow).title.toString())
        toolbar.menu.performIdentifierAction(R.id.menu_follow, 0)
        // Waits for the menu title to change before asking the server, which then lists the
        // publication id 1001, not the issue id.
        waitFor { toolbar.menu.findItem(R.id.menu_follow)?.title?.takeIf { it.toString() == "Unfollow" } }
        assertEquals(listOf("1001"), followed())
        shot(profile, "magazine_profile_followed")

        // a signed-in reader's buy goes on to the purchase, not to sign-in
        profile.binding.buttonsView.singleIssueButton.performClick()
        settled(profile)
        assertNotEquals(AuthenticationActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)

        // favourites: a long press selects the title, delete unfollows it
        val favourites = open(FollowedItemsListActivity::class.java, FollowedItemsListViewModel.getCallingIntent(app, true)).get()
        val root = favourites.window.decorView
        val titleCard = waitFor {
            // Finds the title card by its semantics: a node with a long-click action and a label
            // containing the publication name.
            root.composeNodes().firstOrNull { node -> node.config.getOrNull(SemanticsActions.OnLongClick) != null && node.labels().any { "Garden Weekly" in it } }
        }
        titleCard.config[SemanticsActions.OnLongClick].action!!()
        // Lets the long press settle so the selection and its delete action appear before the
        // capture and the search.
        idle()
        shot(favourites, "favourites_selected")
        val delete = waitFor { root.composeNodes().firstOrNull { app.getString(R.string.delete) in it.labels() } }
        delete.config[SemanticsActions.OnClick].action!!()
        // Passes once the server's followed list is empty, that is, once the delete has unfollowed
        // 1001.
        waitFor { followed().takeIf { it.isEmpty() } }
        shot(favourites, "favourites")

        // an owned issue opens in the reader
        val commerce = CommerceServiceImpl(RetrofitAdapter(server.baseUrl()).also {
            // The commerce client gets its own adapter, signed in as the same reader before any
            // order is posted with it.
            runBlocking { serviceimpl.UserServiceImpl(it, 7, 1, 3).signIn("profile-reader@example.com", "pass-1234") }
        }, 7, 3)
        val card = commerce.addUserPaymentProfile(UserPaymentProfileBodyDto(userId, "card", lastDigits = "4242"))
        server.confirmPayment(commerce.postOrder(RegularOrderRequestDto(userId, 5002, card.id)).id)
        // Reopens the profile with a copy of the first intent, so it loads issue 5002 again, now
        // with its paid order.
        val owned = settled(open(MagazineProfileActivity::class.java, Intent(profile.intent)).get())
        assertEquals("Read", owned.binding.buttonsView.singleIssueButton.text.toString())
        // Drains the launches recorded so far, so the next screen read after the click is the one
        // the Read button starts.
        while (shadowOf(app).nextStartedActivity != null) Unit
        owned.binding.buttonsView.singleIssueButton.performClick()
        assertTrue(nextScreen().endsWith("ReaderActivity"))
    }

    /** A title sold as an AYCR bundle leads to the AYCR page, which offers that bundle (a title without one: above). */
    @Test
    fun aBundleOfferLeadsFromTheProfileToTheAycrPageWhichOffersIt() {
        val profile = profileFromStorefront(Publication(5004, 1003, "Gardens of Kyoto", null, "Far Trails"))
        val aycr = profile.binding.buttonsView.readAycrButton
        // Brings the AYCR button fully on screen before the capture.
        aycr.requestRectangleOnScreen(android.graphics.Rect(0, 0, aycr.width, aycr.height), true)
        shot(profile, "magazine_profile_aycr")
        aycr.performClick()
        val page = follow(AycrStartReadingActivity::class.java).get()
        // The price appears once the page has loaded its offer, so the text checks wait for it.
        waitFor { page.window.decorView.withText("\$24.99") }
        assertTrue(page.window.decorView.texts().toString(), page.window.decorView.texts().contains("Far Trails all you can read"))
        shot(page, "aycr_from_profile")

        // its button buys the bundle in the store, which leaves it unpaid
        page.findViewById<View>(R.id.subscribeButton).performClick()
        val refusal = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        assertEquals(app.getString(R.string.purchase_confirmation_purchase_error), refusal.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun linksOpenAPublicationsLatestIssueOrAnIssueByIdAloneAndAnUnknownIssueFails() {
        // The link names only the publication, so the profile shows its latest issue, Summer
        // Blooms of Garden Weekly.
        open(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("calnovo://issue?publicationId=1001")))
        val latest = settled(follow(MagazineProfileActivity::class.java).get())
        assertTrue(latest.shows().toString(), latest.shows().containsAll(listOf("Garden Weekly", "Summer Blooms")))

        // By id alone: issue 5003 opens with no publication given and still shows its title and
        // issue name.
        val byId = settled(open(MagazineProfileActivity::class.java, MagazineProfileActivity.getCallingIntent(app, 5003, "library", false)).get())
        assertTrue(byId.shows().toString(), byId.shows().containsAll(listOf("Kitchen Table", "Autumn Soups")))

        val unknown = settled(open(MagazineProfileActivity::class.java, MagazineProfileActivity.getCallingIntent(app, 4040, "library", false)).get())
        assertTrue(unknown.state is IssueState.Error)
        val error = ShadowDialog.getLatestDialog()
        shot(error.window!!.decorView, "magazine_profile_unknown_issue")
        // android.R.id.button1 is the dialog's positive button; pressing it and then calling
        // idle() leaves the profile finishing.
        error.findViewById<android.view.View>(android.R.id.button1).performClick()
        idle()
        assertTrue(unknown.isFinishing)
    }
}
