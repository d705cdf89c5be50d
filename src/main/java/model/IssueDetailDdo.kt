package model

/** An issue's details in the form an order is placed from: its publication's default subscription offer. */
data class IssueDetailDdo(
    val defaultSubscription: SubscriptionDdo? = null
)
