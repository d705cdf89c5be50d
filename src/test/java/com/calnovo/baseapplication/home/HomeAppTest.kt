/*
 * Runs the whole app through AppTest. startHome walks Splash and onboarding into HomeActivity.
 * signIn registers an account on the stub backend and signs in through the real form. showTab
 * switches the bottom bar and waits for the tab's content. Tests then click through the storefront
 * and other screens, checking the class of each started activity. waitFor polls the stub server's
 * recorded recommendation events until the expected ones appear.
 */
package com.calnovo.baseapplication.home

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.services.CommerceServiceImpl
import cf.OrderResultView
import com.calnovo.baseapplication.AppTest
import com.calnovo.baseapplication.category.presentation.activity.CategoryIssueListActivity
import com.calnovo.baseapplication.home.presentation.model.LinkBannerItem
import com.calnovo.baseapplication.home.presentation.view.fragment.StorefrontFragment
import com.calnovo.baseapplication.issue.presentation.view.activity.MagazineProfileActivity
import com.calnovo.baseapplication.library.presentation.view.fragment.LibraryFragment
import com.calnovo.baseapplication.profile.presentation.view.ProfileFragment
import com.calnovo.baseapplication.profile.presentation.viewmodel.ProfileViewModel
import com.calnovo.baseapplication.story.presentation.view.fragment.ArticlesFragment
import com.calnovo.baseapplication.thankyou.presentation.ThankYouActivity
import com.calnovo.sdk.article.presentation.activity.ArticleReaderActivity
import com.calnovo.services.model.request.PromoOrderRequestDto
import com.horticulture.magazine.R
import kotlinx.coroutines.runBlocking
import network.RetrofitAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import serviceimpl.UserServiceImpl

/** Job 27 and 28 from the app's start: Home's tabs, the profile menu after sign-in, the storefront's rows. */
class HomeAppTest : AppTest() {

    @Test
    fun eachTabShowsItsScreen() {
        val home = startHome()
        // Tabs are selected in this order, so the resulting list lines up with the expected one
        // position by position. Each tab's resource entry name names its shot.
        val screens = listOf(R.id.menu_shop, R.id.menu_explore, R.id.menu_library, R.id.menu_profile).map { tab ->
            showTab(home, tab).also { shot(home, "Home_" + app.resources.getResourceEntryName(tab)) }.javaClass
        }
        assertEquals(listOf(StorefrontFragment::class.java, ArticlesFragment::class.java, LibraryFragment::class.java, ProfileFragment::class.java), screens)
    }

    @Test
    fun theProfileMenuShowsTheAccountOnceSignedIn() {
        val home = startHome()
        signIn(home, "menu@example.com")
        val profile = home.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
        // A guest's accountTitle is the sign-in label, so any other value shows the view model
        // picked up the signed-in account.
        assertNotEquals(app.getString(R.string.profile_sign_in), ViewModelProvider(profile)[ProfileViewModel::class.java].accountTitle)
        shot(home, "Home_profile_signed_in")
    }

    /** A story opens the article reader, a banner its category, a suggestion its issue (and reaches the recommendation service). */
    @Test
    fun aStoryABannerAndARecommendationOpenTheirTargets() {
        val home = startHome()
        val userId = signIn(home, "shop@example.com")
        // The storefront is a vertical RecyclerView of rows, and each row holds a title and a
        // nested RecyclerView of items.
        val rows = showTab(home, R.id.menu_shop).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Only bound, laid-out rows have view holders, so the helper scrolls to each position in
        // turn and idles. It returns the first row whose tv_title matches, and waitFor retries
        // until one does. The row's inner list is what callers click.
        fun row(title: String) = waitFor {
            (0 until rows.adapter!!.itemCount).firstNotNullOfOrNull { position ->
                rows.scrollToPosition(position)
                idle()
                rows.findViewHolderForAdapterPosition(position)?.itemView
                    ?.takeIf { it.findViewById<android.widget.TextView>(R.id.tv_title)?.text?.toString() == title }
            }
        }.findViewById<RecyclerView>(R.id.recycler_view)
        shot(home, "Home_storefront")

        // Clicks the second item of the featured row. opened() waits for the next started activity
        // and returns its class name.
        row("Featured articles").getChildAt(1).performClick()
        assertEquals(ArticleReaderActivity::class.java.name, opened())
        // Scrolling back to the top brings the banner pager into view so its first page can be
        // clicked.
        rows.scrollToPosition(0)
        waitFor { rows.findViewById<ViewPager>(R.id.view_pager)?.getChildAt(0) }.performClick()
        assertEquals(CategoryIssueListActivity::class.java.name, opened())
        // a link banner without a target opens the category list without an id
        (showTab(home, R.id.menu_shop) as StorefrontFragment).injectedPresenter.onClickBannerItem(LinkBannerItem(null, "Spring", null))
        assertEquals(CategoryIssueListActivity::class.java.name, opened())
        row("Recommended for you").getChildAt(0).performClick()
        assertEquals(MagazineProfileActivity::class.java.name, opened())
        // Polls the events the stub server recorded for this user until they include the click on
        // publication 1003. waitFor keeps retrying while the block returns null.
        waitFor { server.recommendationEvents(userId.toString()).takeIf { "click publication 1003" in it } }
    }

    /** A purchase and a reading reach the recommendation service for the reader (a suggestion's click: the test above). */
    @Test
    fun aBuyAndAReadReachTheRecommendationService() {
        val home = startHome()
        // Kept as a String because the server's recorded events are looked up by the id's text.
        val userId = signIn(home, "reader@example.com").toString()
        // The storefront tells the recommendation service who reads.
        showTab(home, R.id.menu_shop)
        waitFor { server.recommendationEvents(userId).takeIf { "refresh" in it } }
        // The reader bought the issue (the test pays the order), so it opens to be read.
        val adapter = RetrofitAdapter(server.baseUrl())
        // A separate client signs the reader in and places a promo order for issue 5002. The stub
        // server then marks that order paid, so the account owns the issue.
        runBlocking {
            UserServiceImpl(adapter, 7, 1, 1).signIn("reader@example.com", "secret1")
            server.confirmPayment(CommerceServiceImpl(adapter, 7, 1).postPromoOrder(PromoOrderRequestDto(userId.toLong(), 5002, "test")).id)
        }
        // The order shown on the thank-you screen names publication 1001 and issue 5002, matching
        // the paid order.
        val order = OrderResultView(true, 1001, 5002, null, "Garden Weekly", "Summer Blooms", "", 1, 4.99, "USD")
        val thankYou = open(ThankYouActivity::class.java, ThankYouActivity.getCallingIntent(app, order, null, null)).get()
        thankYou.findViewById<android.view.View>(R.id.thank_you_read_button).performClick()
        // Both the purchase and the read must be recorded. containsAll ignores their order and any
        // other events.
        waitFor { server.recommendationEvents(userId).takeIf { it.containsAll(listOf("buy issue 5002 publication 1001", "read issue 5002")) } }
    }

    /** A signed-in reader who owns nothing finds the library's own empty state in Home's library tab. */
    @Test
    fun aReaderWithNoIssuesSeesTheEmptyLibrary() {
        val home = startHome()
        signIn(home, "nothing@example.com")
        val sync = syncService()
        val library = showTab(home, R.id.menu_library)
        // The sync service is bound with an empty Intent only after the library tab is showing.
        sync.onBind(Intent())
        // isShown is true only when the button and all its ancestors are visible, so the wait ends
        // once the empty state is really on screen.
        waitFor { library.requireView().findViewById<View>(R.id.button_cta_empty_library).takeIf { it.isShown } }
        shot(home, "Home_library_empty")
    }
}
