/*
 * Runs purchase flows from the app's start against the server that AppTest provides. Sign-in goes
 * through the app's own form, and results are checked through the test's separate client of that
 * server. PlayBilling holds the store's state from one test to the next, so each test that uses it
 * resets it first. Tests reach a magazine profile or another screen and drive dialogs and pages
 * through clicks and main-looper time. They then ask the server whether the account is entitled to
 * an issue or has a subscription or payment profile.
 */
package com.calnovo.baseapplication.purchases

import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.services.CommerceServiceImpl
import app.services.FulfillmentServiceImpl
import app.services.NewsstandsServiceImpl
import cf.Publication
import com.calnovo.baseapplication.AppTest
import com.calnovo.baseapplication.aycrsubscriptionpage.presentation.AycrStartReadingActivity
import com.calnovo.baseapplication.home.showTab
import com.calnovo.baseapplication.home.signIn
import com.calnovo.baseapplication.home.startHome
import com.calnovo.baseapplication.home.presentation.view.activity.HomeActivity
import com.calnovo.baseapplication.onboarding.presentation.view.activity.OnboardingActivity
import com.calnovo.baseapplication.splash.presentation.activity.SplashActivity
import com.calnovo.baseapplication.issue.presentation.presenter.MagazineProfilePresenter
import com.calnovo.baseapplication.issue.presentation.view.activity.MagazineProfileActivity
import com.calnovo.baseapplication.issue.presentation.view.custom.FreePurchaseDialog
import com.calnovo.baseapplication.issue.presentation.view.custom.IssueState
import com.calnovo.baseapplication.issue.presentation.view.custom.SubscriptionModesDialog
import com.calnovo.baseapplication.purchases.presentation.activity.PaymentSummaryActivity
import com.calnovo.baseapplication.purchases.presentation.activity.RestorePurchaseActivity
import com.calnovo.baseapplication.thankyou.presentation.ThankYouActivity
import com.calnovo.baseapplication.user.presentation.view.activity.AuthenticationActivity
import com.calnovo.services.model.response.UserPaymentProfileBodyDto
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.horticulture.magazine.R
import kotlinx.coroutines.runBlocking
import network.RetrofitAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import serviceimpl.UserServiceImpl
import stubs.billing.PlayBilling
import java.time.Duration

/**
 * Jobs 42, 44, 47, 50 and 51 from the app's own start against the stand-in server: subscribing in the
 * options dialog through Google Play, the free issue through its confirmation, restoring Play
 * purchases, the AYCR banner's page, and the thank-you page. The store charges only what a test approves.
 */
class PurchaseDialogsAppTest : AppTest() {

    /** The test's own client of the stand-in server: accounts, cards and what the server entitles. */
    private val backend = RetrofitAdapter(server.baseUrl())

    /** From the app's start (the splash keeps the newsstand), a new account (with a saved [card]) signed in through the app's form. */
    private fun signedIn(email: String, card: Boolean = true): Long {
        // The splash leads on to onboarding, which follow waits for before the account exists.
        open(SplashActivity::class.java)
        follow(OnboardingActivity::class.java)
        // The account is registered through the test's own client, and the app only signs it in.
        val user = runBlocking { UserServiceImpl(backend, 7, 1, 3).registerUser("android", email, PASSWORD) }
        // card = false leaves the account with no payment profile.
        if (card) runBlocking { CommerceServiceImpl(backend, 7, 3).addUserPaymentProfile(UserPaymentProfileBodyDto(user.id, "visa", lastDigits = "4242")) }
        val form = open(AuthenticationActivity::class.java, AuthenticationActivity.getCallingIntent(app, "test")).get()
        form.findViewById<EditText>(R.id.email_field).setText(email)
        form.findViewById<EditText>(R.id.password_field).setText(PASSWORD)
        form.findViewById<View>(R.id.sign_in_button).performClick()
        // The form finishes once sign-in succeeds.
        waitFor { form.isFinishing.takeIf { it } }
        return user.id
    }

    /**
     * A null answer counts as not entitled, since only a true entitled flag passes.
     */
    private fun entitled(userId: Long, issueId: Int) =
        runBlocking { NewsstandsServiceImpl(backend, 7, 3, 1).verifyEntitlement(userId, issueId, 1) }?.entitled == true

    /** The issue's magazine profile, once it shows the issue's subscription status. */
    private fun profile(publicationId: Int, issueId: Int): Pair<MagazineProfileActivity, MagazineProfilePresenter> {
        val intent = MagazineProfileActivity.getCallingIntent(
            app, Publication(id = issueId, publicationId = publicationId), "test", null, false, false, null
        )
        val screen = open(MagazineProfileActivity::class.java, intent).get()
        val presenter = screen.presenter as MagazineProfilePresenter
        // Waits for the subscription state; if the screen reaches an error state instead, error()
        // fails the test at once and names that state.
        waitFor { presenter.subscriptionState ?: (screen.state as? IssueState.Error)?.let { error("profile: $it") } }
        return screen to presenter
    }

    /**
     * Moves the main looper's clock forward so posts delayed within that span run.
     */
    private fun settle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun aSubscriptionBoughtInItsOptionsIsActiveAndTheCardCantBeDeletedWhileItRenews() {
        // PlayBilling keeps its state between tests, so it is reset before use.
        PlayBilling.reset()
        // This is published before signedIn opens the splash, so the app reads payment_provider as
        // 3 from its start.
        FirebaseRemoteConfig.getInstance().apply { setPublishedValues(mapOf("payment_provider" to "3")) }.fetchAndActivate()
        val userId = signedIn("subscriber@example.com")
        val (screen, presenter) = profile(1001, 5001)
        presenter.onClickSubscribe(null)
        val options = waitFor { screen.supportFragmentManager.findFragmentByTag(SubscriptionModesDialog.TAG) as SubscriptionModesDialog? }
        // Exactly two option rows are expected before the first one is read.
        val rows = waitFor { options.view?.findViewById<RecyclerView>(R.id.rv_subscription_options)?.takeIf { it.childCount == 2 } }
        // Lets the dialog's delayed selector work run before the rows are read.
        settle(SubscriptionModesDialog.SELECTOR_DELAY)
        assertEquals("Monthly: every weekly issue, first 7 days free", rows.getChildAt(0).findViewById<TextView>(R.id.tv_subscription_desc).text.toString())
        shot(options.requireDialog().window!!.decorView, "SubscriptionModesDialog")

        // the store's flow ends unpaid until approved: nothing is ordered
        rows.getChildAt(0).performClick()
        settle(SubscriptionModesDialog.SELECTOR_DELAY)
        // The dialog closes when the unapproved store flow ends.
        waitFor { options.isAdded.takeIf { !it } }
        // This is checked on the server rather than in the app.
        assertEquals(emptyList<Any>(), runBlocking { FulfillmentServiceImpl(backend).getActiveSubscriptions(userId) })

        // Approving sub_7001 lets the next store flow complete as paid.
        PlayBilling.approve("sub_7001")
        presenter.onClickSubscribe(null)
        val again = waitFor { screen.supportFragmentManager.findFragmentByTag(SubscriptionModesDialog.TAG) as SubscriptionModesDialog? }
        // The reopened dialog's first row is the same monthly option as before.
        waitFor { again.view?.findViewById<RecyclerView>(R.id.rv_subscription_options)?.getChildAt(0) }.performClick()
        settle(SubscriptionModesDialog.SELECTOR_DELAY)
        shot(follow(ThankYouActivity::class.java).get())
        // The subscription entitles the account on the server to issue 5002.
        assertTrue(entitled(userId, 5002))

        val summary = open(PaymentSummaryActivity::class.java, PaymentSummaryActivity.getCallingIntent(app, "test")).get()
        // The delete button must be shown before it is clicked.
        waitFor { summary.findViewById<View>(R.id.btn_delete).takeIf { it.isShown } }.performClick()
        val refusal = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        // The refusal carries the app's subscription-alert string rather than a delete
        // confirmation.
        assertEquals(app.getString(R.string.payment_summary_subscription_alert), refusal.findViewById<TextView>(android.R.id.message)!!.text.toString())
        shot(refusal.window!!.decorView, "PaymentSummarySubscriptionRenews")
    }

    @Test
    fun theFreeIssueIsOrderedOnceItsDialogIsConfirmed() {
        // a free issue needs no saved payment method
        val userId = signedIn("free.reader@example.com", card = false)
        val (screen, presenter) = profile(1002, 5005)
        presenter.onClickReadOrBuy()
        val dialog = waitFor { screen.supportFragmentManager.findFragmentByTag(FreePurchaseDialog.TAG) as FreePurchaseDialog? }
        shot(dialog.requireDialog().window!!.decorView, "FreePurchaseDialog")
        // Showing the dialog alone orders nothing, so the account is not yet entitled.
        assertFalse(entitled(userId, 5005))

        dialog.requireDialog().findViewById<View>(R.id.btn_positive).performClick()
        // The server's entitlement is polled until the confirmed order lands.
        waitFor { entitled(userId, 5005).takeIf { it } }
        // the profile shows the issue's new state
        waitFor { screen.binding.buttonsView.singleIssueButton.text.toString().takeIf { it == "Read" } }
    }

    /** The all-you-can-read banner opens its page with the free trial its product has. */
    @Test
    fun theAllYouCanReadBannerOpensItsPageWithTheTrialOfItsProduct() {
        val home = startHome()
        signIn(home, "banner.reader@example.com")
        // Waits until the shop tab has built its pager.
        val pager = waitFor { showTab(home, R.id.menu_shop).view?.findViewById<ViewPager>(R.id.view_pager) }
        // The banner the test looks for is on the shop pager's page at index 3.
        pager.currentItem = 3
        // Drains already-started activities so the next follow sees only the banner's page.
        while (shadowOf(app).nextStartedActivity != null) Unit
        // The banner is found by its image's content description.
        waitFor { pager.children.firstOrNull { it.findViewById<View>(R.id.banner_image).contentDescription == "All you can read" } }.performClick()
        val page = follow(AycrStartReadingActivity::class.java).get()
        // More than one perk row means the page has its trial lines.
        val perks = waitFor { page.findViewById<RecyclerView>(R.id.perksList).takeIf { it.childCount > 1 } }
        // This product's trial reads as one month, and the line after it shows the 24.99 price
        // with nothing after it.
        assertEquals(listOf("Free for 1 month", "Then \$24.99"), (0..1).map { perks.getChildAt(it).findViewById<TextView>(R.id.perkText).text.toString() })
        shot(page, "aycr_from_banner")
    }

    @Test
    fun aRestoreEntitlesOnlyTheIssuesOfApprovedPlayPurchases() {
        PlayBilling.reset()
        val email = "restorer@example.com"
        val userId = signedIn(email)
        // A restore with nothing bought on Play entitles nothing.
        restore(email)
        assertFalse(entitled(userId, 5002))

        // bought on Google Play outside the app, and paid there
        PlayBilling.approve("issue_5002")
        // The product is approved before it is purchased, so the restore finds a paid purchase.
        PlayBilling.purchase("issue_5002")
        restore(email)
        assertTrue(entitled(userId, 5002))
    }

    /**
     * The restore screen asks for a Google account through an activity for result. The test
     * answers with the email as KEY_ACCOUNT_NAME, then waits for the screen to finish.
     */
    private fun restore(email: String) {
        val screen = open(RestorePurchaseActivity::class.java, RestorePurchaseActivity.getCallingIntent(app)).get()
        shot(screen)
        screen.findViewById<View>(R.id.btn_restore_purchases).performClick()
        val chooser = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, email))
        waitFor(20) { screen.isFinishing.takeIf { it } }
    }

    @Test
    fun anIssueBoughtThroughPlayOpensFromTheThankYouPageWhichAlsoLeadsBackToTheShop() {
        PlayBilling.reset()
        signedIn("buyer@example.com")
        val (_, presenter) = profile(1001, 5002)
        // The product is approved before the buy tap, so the Play flow completes and the thank-you
        // page opens.
        PlayBilling.approve("issue_5002")
        presenter.onClickReadOrBuy()
        val thankYou = follow(ThankYouActivity::class.java)
        thankYou.get().findViewById<View>(R.id.thank_you_read_button).performClick()
        val reader = waitFor { shadowOf(app).nextStartedActivity }
        // The started class name also serves as the failure message.
        assertTrue(reader.component?.className, reader.component?.className.orEmpty().contains("Reader"))

        // A second thank-you page is opened with the first one's intent so its shop button can be
        // tried.
        val again = open(ThankYouActivity::class.java, thankYou.get().intent).get()
        again.findViewById<View>(R.id.thank_you_shop_button).performClick()
        // The shop button must lead to HomeActivity.
        follow(HomeActivity::class.java)
    }

    private companion object {
        /**
         * One password for every account these tests register and sign in.
         */
        const val PASSWORD = "first1pass"
    }
}
