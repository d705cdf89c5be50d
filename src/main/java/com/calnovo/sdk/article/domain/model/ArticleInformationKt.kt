/*
 * Provides null-returning downcasts for ArticleInformation and a mapper from the paywall DTO to
 * its entity.
 */
@file:JvmName("ArticleInformationKt")

package com.calnovo.sdk.article.domain.model

import com.calnovo.sdk.data.webservice.model.MeteredPaywallDto

fun ArticleInformation?.asPreviewType() =
    if (this is ArticleInformation.Preview) this else null

fun ArticleInformation?.asFullType() =
    if (this is ArticleInformation.Full) this else null

/**
 * Copies six DTO fields in order, and always passes an empty string and null as the last two
 * arguments.
 */
fun MeteredPaywallDto.toMeteredPaywall() = MeteredPaywallEntity(
    freeArticlesLeft,
    maxNumberFreeArticles,
    nextRotation,
    hasAccess,
    periodUnit,
    periodValue,
    "",
    null,
)
