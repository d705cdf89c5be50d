/*
 * Renders a list of subscription offers as tappable cards in a RecyclerView. onCreateViewHolder
 * inflates each card and passes along the two background drawables and the purchase-channel flag.
 * onBindViewHolder hands each item, plus the one ValidationState shared by the whole adapter, to
 * bindData, which colours the card, fills its text according to that state, and then attaches a
 * click handler. The selection flag lives on the SubscriptionView objects themselves: a tap sets
 * it on one item and notifies the listener, and unselectOldOption clears it on the other items and
 * rebinds every row.
 */
package com.calnovo.baseapplication.issue.presentation.view.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.SubscriptionOptionItemBinding
import cf.PriceView
import cf.SubscriptionView
import com.horticulture.magazine.R
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.ValidationState
import fh.hide
import fh.show
import helpers.PriceFormatter.formatPrice
import timber.log.Timber
import periods.format

/**
 * Every row is rendered under the single subscriptionState, so a state change means building a new
 * adapter, because this one has no setter for it.
 */
class SubscriptionOptionAdapter(
    val data: List<SubscriptionView>,
    val subscriptionState: ValidationState,
    val listener: FilterOptionListener,
    @DrawableRes private val backgroundSelected: Int,
    @DrawableRes private val backgroundUnselected: Int,
    private val isGooglePurchase: Boolean
) : RecyclerView.Adapter<SubscriptionOptionAdapter.SubscriptionOptionViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Clears selected on every item not equal to selectedOption, so items equal to it keep their
     * flag. Any number of rows may change, which is why the whole data set is rebound.
     */
    fun unselectOldOption(selectedOption: SubscriptionView) {
        data.filter { subscription -> subscription != selectedOption }
            .onEach { subscription -> subscription.selected = false }
        notifyDataSetChanged()
    }

    class SubscriptionOptionViewHolder(
        val listener: FilterOptionListener,
        private val itemViewBinding: SubscriptionOptionItemBinding,
        @DrawableRes private val backgroundSelected: Int,
        @DrawableRes private val backgroundUnselected: Int,
        private val isGooglePurchase: Boolean
    ) : RecyclerView.ViewHolder(itemViewBinding.root) {

        fun bindData(subscription: SubscriptionView, subscriptionState: ValidationState) {
            setupViews(subscription, subscriptionState)
            setViewListeners(subscription)
        }

        private fun setupViews(subscription: SubscriptionView, subscriptionState: ValidationState) {
            setupColors(subscription)
            // A Pending state gets the classic layout (product description plus price), and a
            // Subscribed state gets the time-based layout. Any other state writes no text, so only
            // the colours from setupColors are applied.
            when (subscriptionState) {
                is ValidationState.Pending -> setupClassicBasedSubscriptionView(subscription)
                is ValidationState.Subscribed -> setupTimeBaseSubscriptionView(subscription)
                else -> {}
            }
        }

        private fun setupTimeBaseSubscriptionView(subscription: SubscriptionView) {
            // The order of the checks decides which offer wins. A product with both a free trial
            // and an introductory price shows only the free trial.
            when {
                subscription.hasFreeTrialOffer() -> showFreeTrialOffer(subscription)
                subscription.hasSinglePaymentIntroductoryOffer() -> showSinglePaymentOffer(subscription)
                subscription.hasRecurrentPaymentIntroductoryOffer() -> showRecurrentPaymentOffer(subscription)
                else -> showSubscriptionWithoutOffer(subscription)
            }
        }

        private fun showFreeTrialOffer(subscription: SubscriptionView) {
            val subscriptionAvailableCurrencyCode = subscription.price.currencyCode
            val subscriptionAvailablePrice = subscription.price.displayPrice
            val subscriptionAvailablePeriod = subscription.freeTrialPeriod
            val subscriptionPrice = format(subscription.product.termAmount, subscription.subscriptionPeriod)

            // The free trial line replaces the regular price label. The description shows the
            // trial period in bold, and ftPeriod shows the formatted price followed by the term
            // built from termAmount and subscriptionPeriod.
            itemViewBinding.ftPeriod.show()
            itemViewBinding.tvSubscriptionPrice.hide()

            itemViewBinding.tvSubscriptionDesc.text = itemView.context.getString(
                R.string.multi_subscription_term,
                subscriptionAvailablePeriod
            )
            itemViewBinding.tvSubscriptionDesc.setTypeface(Typeface.DEFAULT_BOLD)
            itemViewBinding.ftPeriod.text = itemView.context.getString(
                R.string.multi_subscription_free_trial_price,
                subscriptionAvailableCurrencyCode?.let { formatPrice(it, subscriptionAvailablePrice) },
                subscriptionPrice,
                ""
            )
            itemViewBinding.ftPeriod.setTypeface(Typeface.DEFAULT)
        }

        private fun showSinglePaymentOffer(subscription: SubscriptionView) {
            subscription.run {
                // Both introductory fields are required. If either is missing, only a warning is
                // logged and the card's views are left as they were.
                if (introductoryPrice != null && introductoryOfferPeriod != null) {
                    itemViewBinding.ftPeriod.hide()
                    itemViewBinding.tvSubscriptionPrice.show()

                    val subscriptionPrice =
                        price.currencyCode?.let { formatPrice(it, introductoryPrice!!) }

                    // The price label shows the regular price per term, and the description shows
                    // the one-time introductory price and the length of its offer period.
                    setTimeBasedPriceLabel(subscription.price, subscription.product.termAmount,
                            subscription.subscriptionPeriod)

                    itemViewBinding.tvSubscriptionDesc.text = itemView.context.getString(
                        R.string.multi_subscription_single_payment,
                        subscriptionPrice,
                        introductoryOfferPeriod,
                        ""
                    )
                } else {
                    Timber.w("Google IAP error: Some introductory price fields are missing")
                }
            }
        }

        private fun setTimeBasedPriceLabel(priceView: PriceView, termAmount: Int, period: String?) {
            // This uses regularPrice rather than displayPrice, so both introductory-offer layouts
            // show the price that applies once the offer ends.
            val subscriptionPrice = priceView.currencyCode?.let { formatPrice(it, priceView.regularPrice) }
            val subscriptionPeriod = format(termAmount, period)
            itemViewBinding.tvSubscriptionPrice.text = itemView.context.getString(
                R.string.issue_profile_time_based_price_label,
                subscriptionPrice,
                subscriptionPeriod,
                ""
            )
        }

        private fun showRecurrentPaymentOffer(subscription: SubscriptionView) {
            itemViewBinding.ftPeriod.hide()
            itemViewBinding.tvSubscriptionPrice.show()

            // The description combines the introductory price, the subscription period and the
            // introductory offer period. The label below it shows the regular price per term.
            val subscriptionPrice = subscription.price.currencyCode?.let {
                formatPrice(it, subscription.introductoryPrice!!)
            }
            val subscriptionPeriod = subscription.subscriptionPeriod
            val subscriptionIntroductoryOfferAmount = subscription.introductoryOfferPeriod

            setTimeBasedPriceLabel(subscription.price, subscription.product.termAmount,
                    subscription.subscriptionPeriod)

            itemViewBinding.tvSubscriptionDesc.text = itemView.context.getString(
                R.string.issue_profile_time_based_recurrent_payment,
                subscriptionPrice,
                subscriptionPeriod,
                subscriptionIntroductoryOfferAmount
            )
        }

        private fun showSubscriptionWithoutOffer(subscription: SubscriptionView) {
            itemViewBinding.ftPeriod.hide()
            // With no offer, the description is hidden and only the price-per-term label remains.
            itemViewBinding.tvSubscriptionDesc.hide()
            itemViewBinding.tvSubscriptionPrice.show()

            // Google purchases show displayPrice, while other channels show the tax-inclusive
            // price, and the chosen amount is then formatted with the currency code.
            val subscriptionAmount = if (isGooglePurchase) subscription.price.displayPrice
                else subscription.price.taxInclusiveDisplayPrice
            val subscriptionCurrencyCode = subscription.price.currencyCode
            val subscriptionTermAmount = subscriptionCurrencyCode?.let { formatPrice(it, subscriptionAmount) }
            val subscriptionPeriod = format(subscription.product.termAmount, subscription.subscriptionPeriod)

            itemViewBinding.tvSubscriptionPrice.text = itemView.context.getString(
                R.string.multi_subscription_price,
                subscriptionTermAmount,
                subscriptionPeriod,
                ""
            )
        }

        private fun setupClassicBasedSubscriptionView(subscription: SubscriptionView) {
            itemViewBinding.tvSubscriptionDesc.text = subscription.product.description

            // The classic layout uses the after-coupon tax-inclusive price for non-Google
            // purchases. If currencyCode is null, the price text is set to null and the label
            // shows empty.
            val price = if (isGooglePurchase) { subscription.price.displayPrice } else {
                subscription.price.taxInclusiveDisplayPriceAfterCoupon }
            itemViewBinding.tvSubscriptionPrice.text = subscription.price.currencyCode?.let {
                formatPrice(it, price)
            }
        }

        private fun setupColors(subscription: SubscriptionView) {
            // The card highlight follows defaultProduct, not selected. For example, a default
            // product gets backgroundSelected with white text, and every other product gets
            // backgroundUnselected with secondaryTextColor.
            val (backgroundColor, contentColor) = if (subscription.defaultProduct) {
                Pair(
                        backgroundSelected,
                        ContextCompat.getColor(itemView.context, android.R.color.white))
            } else {
                Pair(
                        backgroundUnselected,
                        ContextCompat.getColor(itemView.context,
                                com.calnovo.sdk.R.color.secondaryTextColor))
            }
            // The same content colour is applied to all three text views, so they always match the
            // background choice.
            itemViewBinding.subscOptionContainer.setBackgroundResource(backgroundColor)
            itemViewBinding.tvSubscriptionPrice.setTextColor(contentColor)
            itemViewBinding.tvSubscriptionDesc.setTextColor(contentColor)
            itemViewBinding.ftPeriod.setTextColor(contentColor)
        }

        private fun setViewListeners(subscription: SubscriptionView) {
            // Each bind replaces the previous listener, so a recycled holder reports the item it
            // is currently showing. The item is flagged selected before the listener is told.
            itemView.setOnClickListener {
                subscription.selected = true
                listener.onOptionSelected(subscription)
            }
        }
    }

    override fun onBindViewHolder(holder: SubscriptionOptionViewHolder, position: Int) {
        // The shared adapter state is passed with each item, because the holder keeps no state of
        // its own.
        holder.bindData(data[position], subscriptionState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionOptionViewHolder {
        // attachToParent is false because RecyclerView attaches the item view itself.
        val binding = SubscriptionOptionItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
        return SubscriptionOptionViewHolder(listener,
                binding,
                backgroundSelected,
                backgroundUnselected,
                isGooglePurchase)
    }
}
