package com.calnovo.services.model.response

import com.google.gson.annotations.SerializedName

/** A publication with its country, locale, publisher, subscriptions, latest issue, issues and categories. */
data class PublicationDetailsDto(
    val publicationId: Int,
    val name: String,
    val description: String? = null,
    val country: CountryDto = CountryDto(),
    val locale: LocaleDto = LocaleDto(),
    val frequency: String? = null,
    val publisher: PublisherDto = PublisherDto(),
    @SerializedName("subscriptions") val subscriptionDtos: List<SubscriptionDto> = emptyList(),
    val latestIssue: PublicationIssueDto = PublicationIssueDto(),
    val issues: List<PublicationIssueDto> = emptyList(),
    val categories: List<CategoryDto> = emptyList()
)
