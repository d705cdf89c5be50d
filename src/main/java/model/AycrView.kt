package model

/**
 * The AYCR (all-you-can-read) offer as its page shows it: the offer's title, its price and
 * billing period, and the free-trial period when it starts with one.
 */
data class AycrView(
    val isFreeTrial: Boolean,
    val title: String,
    val freeTrialPeriod: String,
    val subscriptionPrice: String,
    val subscriptionPeriod: String = ""
)
