/*
 * Classification codes that sort a publication's issues, plus a helper returning the first
 * subscription's product type, or UNKNOWN when there are no subscriptions.
 */
package com.calnovo.baseapplication.issue.domain.entitlements.mapper

import com.calnovo.services.model.response.PublicationDetailsDto
import wh.ProductType

const val CODE_RECENT_ISSUES = 0
const val CODE_SPECIAL_ISSUES = 1
const val CODE_RECOMMENDATIONS = 2
const val CODE_STORY = 3

fun PublicationDetailsDto.mapToSubscriptionType() =
    subscriptionDtos.map { dto ->
        ProductType.fromValue(dto.product.type)
    }.firstOrNull() ?: ProductType.UNKNOWN
