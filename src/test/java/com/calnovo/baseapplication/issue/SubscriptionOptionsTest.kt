/*
 * Renders single rows of SubscriptionOptionAdapter under Robolectric and reads their text views to
 * check the price and description shown. Each row is built by calling onCreateViewHolder and
 * onBindViewHolder directly on a FrameLayout parent, with no RecyclerView involved. The validation
 * state given to the adapter picks the row kind: Pending gives the classic row and Subscribed the
 * time-based one with its free-trial text. Selections go to a listener that records each picked
 * option, and the test then calls unselectOldOption itself to clear the other options.
 */
package com.calnovo.baseapplication.issue

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import cf.PriceView
import cf.ProductView
import cf.SubscriptionView
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.ValidationState
import com.calnovo.baseapplication.issue.presentation.view.adapter.FilterOptionListener
import com.calnovo.baseapplication.issue.presentation.view.adapter.SubscriptionOptionAdapter
import com.horticulture.magazine.R
import helpers.PriceFormatter.formatPrice
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 42: what a subscription option row shows for classic and time-based subscriptions. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionOptionsTest {

    /**
     * Every option passed to onOptionSelected, in the order it was picked.
     */
    private val picked = mutableListOf<SubscriptionView>()
    private val listener = object : FilterOptionListener {
        override fun onOptionSelected(option: SubscriptionView) { picked += option }
        override fun onClickTerms() {}
        override fun onClickPolicy() {}
    }

    /**
     * One option of one product over a three-month period, with three prices: 9.99 for display,
     * 10.79 with tax, and 8.09 with tax after a coupon; only the trial and the default flag vary.
     */
    private fun option(trial: String? = null, default: Boolean = false) = SubscriptionView(
        productId = 1, defaultProduct = default, freeTrialPeriod = trial, subscriptionPeriod = "P3M",
        product = ProductView(id = 1, description = "12 issues", termAmount = 3),
        price = PriceView(currencyCode = "USD", displayPrice = 9.99, taxInclusiveDisplayPrice = 10.79,
            taxInclusiveDisplayPriceAfterCoupon = 8.09),
    )

    /**
     * The view type passed is 0 and the parent is a bare FrameLayout; the holder's itemView is the
     * bound row.
     */
    private fun row(adapter: SubscriptionOptionAdapter, position: Int = 0): View {
        val holder = adapter.onCreateViewHolder(FrameLayout(ApplicationProvider.getApplicationContext()), 0)
        adapter.onBindViewHolder(holder, position)
        return holder.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun classicRowsShowTheCouponPriceWithTaxesUnlessBoughtThroughGoogle() {
        // The last constructor flag is false here and true below: with it false the classic row
        // shows the coupon price of 8.09, and with it true the plain display price of 9.99.
        val own = row(SubscriptionOptionAdapter(listOf(option()), ValidationState.Pending, listener, 0, 0, false))
        assertEquals("12 issues", own.text(R.id.tv_subscription_desc))
        assertEquals(formatPrice("USD", 8.09), own.text(R.id.tv_subscription_price))
        val google = row(SubscriptionOptionAdapter(listOf(option()), ValidationState.Pending, listener, 0, 0, true))
        assertEquals(formatPrice("USD", 9.99), google.text(R.id.tv_subscription_price))
    }

    @Test
    fun timeBasedRowsShowAFreeTrialInsteadOfThePriceAndAPickClearsTheOthers() {
        val options = listOf(option(trial = "1 week", default = true), option())
        val adapter = SubscriptionOptionAdapter(options, ValidationState.Subscribed, listener, 0, 0, false)
        val trial = row(adapter, 0)
        // A default option with a trial hides the price view and instead spells out the trial,
        // followed by the untaxed price of 9.99 for the three-month term.
        assertEquals(View.GONE, trial.findViewById<View>(R.id.tv_subscription_price).visibility)
        assertEquals("1 week free trial", trial.text(R.id.tv_subscription_desc))
        assertEquals("Free, then ${formatPrice("USD", 9.99)} every 3 months", trial.text(R.id.ft_period))

        // The second option has no trial, so its description is hidden and the price with tax,
        // 10.79, is shown for the three-month term.
        val plain = row(adapter, 1)
        assertEquals(View.GONE, plain.findViewById<View>(R.id.tv_subscription_desc).visibility)
        assertEquals("${formatPrice("USD", 10.79)} every 3 months", plain.text(R.id.tv_subscription_price))

        // Marks the trial as selected beforehand, so that clearing it can be seen.
        options[0].selected = true
        // A click on the row reports only that row's own option to the listener.
        plain.performClick()
        assertEquals(listOf(options[1]), picked)
        // After this call the first option reads unselected and the picked one reads selected.
        adapter.unselectOldOption(options[1])
        assertEquals(listOf(false, true), options.map { it.selected })
    }
}
