package com.calnovo.baseapplication.issue.domain.entitlements.mapper

import cf.IssueDetailView
import cf.SubscriptionView
import com.calnovo.services.model.response.IssueDetailsDto
import com.calnovo.services.model.response.PublicationDetailsDto
import com.calnovo.services.model.response.SubscriptionDto

/**
 * Maps an issue and its publication from the backend to the magazine profile's view, and a chosen
 * subscription back to the DTO a purchase request sends.
 */
interface IssueMapper {
    /**
     * Works from the chosen view alone and does not suspend.
     */
    fun mapToSubscriptionDto(subscriptionView: SubscriptionView): SubscriptionDto

    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend fun mapToIssueDetailView(dto: IssueDetailsDto, publicationDto: PublicationDetailsDto): IssueDetailView
}
