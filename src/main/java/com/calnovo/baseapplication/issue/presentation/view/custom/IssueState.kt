/*
 * Models the states an issue screen can be in as a closed set of variants, from idle and loading
 * through errors to subscription and single-issue purchase details.
 */
package com.calnovo.baseapplication.issue.presentation.view.custom

/**
 * Being sealed, a when over IssueState can be exhaustive without an else branch.
 */
sealed class IssueState {
    object Idle : IssueState()
    /**
     * Cancelable is true unless the caller says otherwise.
     */
    data class Loading(val cancelable: Boolean = true) : IssueState()
    data class ReaderClauseStatus(val isUserLogged: Boolean) : IssueState()
    /**
     * Both ids default to null, so an error may carry neither, one or both.
     */
    data class Error(
        val errorType: FilterEvent,
        val publicationId: Int? = null,
        val issueId: Int? = null
    ) : IssueState()

    /**
     * Only title has no default and must be passed, though it may be null.
     */
    data class SubscriptionStatus(
        val title: String?,
        val regularPeriod: String? = null,
        val regularPrice: String? = null,
        val oldPrice: String? = null,
        val hasVat: Boolean? = null,
        val disclaimerText: String? = null,
        val issuesCount: Int? = null,
        val pricePerIssue: String? = null,
        val offerPeriod: String? = null,
        val offerPrice: String? = null,
        val hasOffer: Boolean? = null,
        val subscriptionPeriodAmount: String? = null,
        val subscriptionPeriodTime: String? = null,
        val description: String? = null
    ) : IssueState()
    /**
     * Each nullable Boolean has three states: true, false or null.
     */
    data class SingleIssueStatus(
        val title: String?,
        val price: String? = null,
        val hasVat: Boolean? = null,
        val isFree: Boolean? = null
    ) : IssueState()
}
