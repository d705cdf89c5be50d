/*
 * Drives checkout through the app's own screens and reads or pays orders directly on the server
 * that AppTest provides. A test calls signedIn first to set config and the session. It then
 * reaches checkout through buyFromProfile or a direct open. buy clicks purchase and relies on
 * nextOrder, which polls the server for the order created by that click and can confirm it. Other
 * tests cover the coupon dialog's totals, the payment summary's update and delete against the
 * server's stored profiles, and a guest being sent to sign in.
 */
package com.calnovo.baseapplication.purchases

import android.app.Activity
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.purchases.ProductPurchaseView
import app.services.CommerceServiceImpl
import cf.Publication
import com.braintreepayments.api.BraintreeFragment
import com.calnovo.baseapplication.AppTest
import com.calnovo.baseapplication.issue.presentation.presenter.MagazineProfilePresenter
import com.calnovo.baseapplication.issue.presentation.view.activity.MagazineProfileActivity
import com.calnovo.baseapplication.issue.presentation.view.activity.PurchaseConfirmationActivity
import com.calnovo.baseapplication.issue.presentation.view.custom.CouponDialog
import com.calnovo.baseapplication.purchases.presentation.activity.AddPaymentMethodActivity
import com.calnovo.baseapplication.purchases.presentation.activity.PaymentSummaryActivity
import com.calnovo.baseapplication.splash.presentation.activity.SplashActivity
import com.calnovo.baseapplication.thankyou.presentation.ThankYouActivity
import com.calnovo.baseapplication.user.presentation.view.activity.AuthenticationActivity
import com.calnovo.services.model.response.UserPaymentProfileBodyDto
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.horticulture.magazine.R
import kotlinx.coroutines.runBlocking
import network.RetrofitAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import purchasemodel.PurchaseType
import serviceimpl.UserServiceImpl
import java.time.Duration

/**
 * Checkout (card payments through the payment provider, 3-D Secure included), its coupon, and the
 * payment methods, from the app's own start against the stand-in server. Orders stay unpaid until
 * the server's confirmPayment.
 */
class CheckoutTest : AppTest() {

    /**
     * Registration, the sign-in form and savedCard all use this password, so each account can be
     * signed in again.
     */
    private val password = "pass-1234"
    /**
     * Lazy, so server.baseUrl() is first read when a helper needs the adapter rather than when the
     * test instance is built.
     */
    private val adapter by lazy { RetrofitAdapter(server.baseUrl()) }

    /** The app started with card payments and [email]'s new account signed in through its form. */
    private fun signedIn(email: String): Long {
        // This must run before the splash opens: with google_iap_enabled published as false, the
        // app takes the card checkout path.
        FirebaseRemoteConfig.getInstance().apply { setPublishedValues(mapOf("google_iap_enabled" to "false")) }.fetchAndActivate()
        // The account is created through the service client directly, and only the sign-in goes
        // through the app's form.
        val id = runBlocking { UserServiceImpl(adapter, 7, 1, 3).registerUser("android", email, password).id }
        open(SplashActivity::class.java)
        // The splash starting its next activity marks start-up as done before the sign-in form
        // opens.
        waitFor { shadowOf(app).nextStartedActivity }
        val form = open(AuthenticationActivity::class.java, AuthenticationActivity.getCallingIntent(app, "test")).get()
        form.findViewById<EditText>(R.id.email_field).setText(email)
        form.findViewById<EditText>(R.id.password_field).setText(password)
        form.findViewById<View>(R.id.sign_in_button).performClick()
        // takeIf turns false into null, so this waits until the form finishes after a successful
        // sign-in.
        waitFor { form.isFinishing.takeIf { it } }
        // This pops every queued started activity, so later nextStartedActivity checks see only
        // what the test itself triggers.
        while (shadowOf(app).nextStartedActivity != null) continue
        return id
    }

    /** A card the account saved elsewhere (the app's own add screen is in the first test). */
    private fun savedCard(account: Long, email: String) = runBlocking {
        UserServiceImpl(adapter, 7, 1, 3).signIn(email, password)
        // The card is saved with last digits 4242, which the payment summary later shows as "visa
        // ending in 4242".
        CommerceServiceImpl(adapter, 7, 3).addUserPaymentProfile(UserPaymentProfileBodyDto(account, "visa", lastDigits = "4242", countryCode = "US"))
    }

    private fun saveCard(screen: AddPaymentMethodActivity, number: String) {
        screen.findViewById<EditText>(R.id.card_number_field).setText(number)
        // Picks the second year in the expiry spinner instead of the first.
        screen.findViewById<Spinner>(R.id.spinner_expires_on_year).setSelection(1)
        screen.findViewById<View>(R.id.btn_save).performClick()
        // The add screen finishes once the card is saved, and the update test checks the server
        // right after this returns.
        waitFor { screen.isFinishing.takeIf { it } }
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** The issue's profile shows its price; its buy opens checkout, ready once the provider's client is. */
    private fun buyFromProfile(issueId: Int): Pair<MagazineProfilePresenter, PurchaseConfirmationActivity> {
        val intent = MagazineProfileActivity.getCallingIntent(app, Publication(issueId, 1001), "test", null, false, false, null)
        val profile = open(MagazineProfileActivity::class.java, intent).get().presenter as MagazineProfilePresenter
        // runCatching turns a throw from a not-yet-loaded issue view into null, so waitFor keeps
        // polling until a price exists; that price must then be exactly 4.99.
        assertEquals(4.99, waitFor { runCatching { profile.issueDetailView.price }.getOrNull() }.displayPrice, 0.0)
        profile.onClickReadOrBuy()
        // The presenter is returned as well, so a test can tap buy again on the same profile.
        return profile to follow(PurchaseConfirmationActivity::class.java).get()
    }

    /** The account's next order; with [pay] the server's confirmPayment pays it before the app hears back. */
    private fun nextOrder(account: Long, before: Int, pay: Boolean): Long {
        // Polls for up to 20 seconds and sleeps 10 ms between passes.
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            // Looking up the order, confirming it and idling the main looper all happen while the
            // server's monitor is held.
            synchronized(server) {
                // drop(before) skips orders that existed before the click; with before = 1 and two
                // orders listed, the second is the new one. With pay set, that order is confirmed
                // before it is returned.
                server.ordersOf(account).drop(before).firstOrNull()?.let { if (pay) server.confirmPayment(it); return it }
                // Runs pending main-looper work so the app can keep going on sending the order.
                idle()
            }
            // Fails with "no order" once the deadline passes without a new order.
            check(System.currentTimeMillis() < end) { "no order" }
            Thread.sleep(10)
        }
    }

    private fun buy(checkout: PurchaseConfirmationActivity, account: Long, pay: Boolean) {
        // The payment client's fragment must be attached to checkout before the purchase click.
        waitFor { checkout.supportFragmentManager.fragments.firstOrNull { it is BraintreeFragment } }
        // The account's existing orders are counted so nextOrder can tell the new one apart.
        val before = server.ordersOf(account).size
        checkout.findViewById<View>(R.id.btn_purchase).performClick()
        nextOrder(account, before, pay)
        // The requested orientation going back to unspecified is taken as the end of the purchase
        // step.
        waitFor { (checkout.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED).takeIf { it } }
    }

    @Test
    fun checkoutShowsPriceTaxAndTotalAndItsOrderOpensTheIssueOnlyOncePaid() {
        val account = signedIn("checkout@example.com")
        val (profile, checkout) = buyFromProfile(5001)
        // no payment method yet: checkout asks for one, and the card saved is the server's
        val addCard = follow(AddPaymentMethodActivity::class.java).get()
        // The request checkout made for a result is kept so a reply can be delivered to it after
        // the card is saved.
        val asked = shadowOf(checkout).nextStartedActivityForResult
        shot(addCard, "checkout-add-card")
        saveCard(addCard, "4242 4242 4242 4242")
        // Delivers RESULT_OK for that request, as the add screen finishing would, so checkout
        // carries on with the saved card.
        shadowOf(checkout).receiveResult(asked.intent, Activity.RESULT_OK, null)
        // The total shows only once checkout has the card, and it must match the 4.99 price with
        // no tax added.
        waitFor { text(checkout, R.id.tv_total).takeIf { it == "Total: $4.99" } }
        assertEquals("Price: $4.99", text(checkout, R.id.tv_order_price))
        assertEquals("$0.00", text(checkout, R.id.tv_vat))
        assertEquals("Garden Weekly", text(checkout, R.id.tv_cart_title))
        shot(checkout, "checkout")

        // unpaid: the order stays on the server, checkout stays, and the issue is offered again
        buy(checkout, account, pay = false)
        // Without payment no activity starts, so no thank-you page opens.
        assertEquals(null, shadowOf(app).nextStartedActivity)
        profile.onClickReadOrBuy()
        // The profile still offers the purchase, so buying again leads back to checkout.
        assertEquals(PurchaseConfirmationActivity::class.java.name, waitFor { shadowOf(app).nextStartedActivity }.component?.className)

        // paid: the thank-you page's "read now" opens the issue
        val (_, second) = buyFromProfile(5002)
        // A second issue is bought and paid, which reaches the thank-you page.
        buy(second, account, pay = true)
        val thanks = follow(ThankYouActivity::class.java).get()
        shot(thanks, "checkout-thank-you")
        thanks.findViewById<View>(R.id.thank_you_read_button).performClick()
        assertTrue(waitFor { shadowOf(app).nextStartedActivity }.component!!.className.endsWith("ReaderActivity"))
    }

    @Test
    fun aWrongCouponIsRefusedAndARightOneLowersTheSubscriptionsPrice() {
        val email = "coupon@example.com"
        // signedIn's account id feeds savedCard, so checkout already has a payment method.
        savedCard(signedIn(email), email)
        val subscription = ProductPurchaseView(PurchaseType.SubscriptionPurchaseType, 7002, 1001, 5001, publicationName = "Garden Weekly")
        val checkout = open(PurchaseConfirmationActivity::class.java, PurchaseConfirmationActivity.getCallingIntent(app, subscription)).get()
        // 89.99 is the subscription's total before any coupon.
        waitFor { text(checkout, R.id.tv_total).takeIf { it == "Total: $89.99" } }
        checkout.findViewById<View>(R.id.add_coupon).performClick()
        // Idling lets the coupon dialog's fragment be committed before it is looked up by tag.
        idle()
        val dialog = checkout.supportFragmentManager.findFragmentByTag(CouponDialog.TAG) as CouponDialog
        fun enter(code: String) = with(dialog.requireView()) {
            findViewById<EditText>(R.id.coupon_edit_input).setText(code)
            findViewById<View>(R.id.apply_coupon).performClick()
        }
        enter("SPRING99")
        shot(dialog.requireDialog().window!!.decorView, "checkout-coupon-checking")
        val input = dialog.requireView().findViewById<TextInputLayout>(R.id.add_coupon_input)
        // The wrong code counts as refused once the input layout shows an error text.
        waitFor { input.error?.toString() }
        // Advances the main looper by a second so the dialog settles before the screenshot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        shot(dialog.requireDialog().window!!.decorView, "checkout-coupon-dialog")
        // The refused coupon leaves the total unchanged.
        assertEquals("Total: $89.99", text(checkout, R.id.tv_total))

        enter("GARDEN20")
        // 89.99 less the 18.00 discount gives 71.99, the total waited for here.
        waitFor { text(checkout, R.id.tv_total).takeIf { it == "Total: $71.99" } }
        assertEquals("-$18.00", text(checkout, R.id.coupon_applied_total))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        shot(checkout, "checkout-coupon")
    }

    @Test
    fun thePaymentSummaryShowsTheCardAndItsUpdateAndDeleteChangeTheServersProfiles() {
        val email = "wallet@example.com"
        val account = signedIn(email)
        savedCard(account, email)
        // A function rather than a value: each call asks the server again for the last digits of
        // the account's profiles.
        val profiles = { runBlocking { CommerceServiceImpl(adapter, 7, 3).getUserPaymentProfiles(account).map { it.lastDigits } } }
        val summary = open(PaymentSummaryActivity::class.java, PaymentSummaryActivity.getCallingIntent(app, "test")).get()
        waitFor { text(summary, R.id.tv_payment_method).takeIf { it == "visa ending in 4242" } }
        shot(summary, "checkout-payment-summary")

        summary.findViewById<View>(R.id.btn_update).performClick()
        val update = follow(AddPaymentMethodActivity::class.java).get()
        val asked = shadowOf(summary).nextStartedActivityForResult
        // Updating through the add screen replaces the card, so the server then holds only the one
        // ending in 4444.
        saveCard(update, "5555555555554444")
        assertEquals(listOf("4444"), profiles())
        shadowOf(summary).receiveResult(asked.intent, Activity.RESULT_OK, null)
        // The updated card is labelled "card" rather than "visa".
        waitFor { text(summary, R.id.tv_payment_method).takeIf { it == "card ending in 4444" } }

        summary.findViewById<View>(R.id.btn_delete).performClick()
        (waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The add-payment button showing marks the summary's empty state after the confirmed
        // delete.
        waitFor { summary.findViewById<View>(R.id.add_payment_button).takeIf { it.isShown } }
        // After the delete, the server keeps no profile for the account.
        assertEquals(emptyList<String>(), profiles())
        shot(summary, "checkout-payment-summary-none")
    }

    @Test
    fun aGuestsCheckoutAsksForSignIn() {
        // No sign-in happens here, so checkout opens without a session.
        val issue = ProductPurchaseView(PurchaseType.IssuePurchaseType, 5001, 1001, 5001)
        open(PurchaseConfirmationActivity::class.java, PurchaseConfirmationActivity.getCallingIntent(app, issue))
        // Checkout sends a guest straight to the authentication screen.
        assertEquals(AuthenticationActivity::class.java.name, waitFor { shadowOf(app).nextStartedActivity }.component?.className)
    }
}
