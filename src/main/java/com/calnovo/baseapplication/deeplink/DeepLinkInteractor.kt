/*
 * Turns an incoming deep-link URI into the number of the screen to open and the arguments that
 * screen needs. openScreenWith picks the target name, matches it against the names in the
 * companion, and builds a typed argument object from the query values through the private Uri
 * helpers. The required helpers throw when a value is missing, and the numeric conversions throw
 * on text that isn't a number.
 */
package com.calnovo.baseapplication.deeplink

import android.net.Uri
import javax.inject.Inject

/**
 * Resolves a deep-link URI into the type code and argument class that DeepLinkPresenter2
 * navigates by. The target is the URI's host for the app's own scheme (calnovo://issue?...) and
 * the first path segment for web links (https://host/issue?...); values come from the query.
 * An unknown target or a missing required value throws, so the presenter navigates nowhere.
 */
class DeepLinkInteractor @Inject constructor() {

    suspend fun openScreenWith(uri: Uri): DeepLinkResponse<DeepLinkArguments> {
        val target = if (uri.scheme == "http" || uri.scheme == "https") {
            uri.pathSegments.firstOrNull()
        } else {
            uri.host
        }.orEmpty().lowercase()
        return when (target) {
            "", HOME -> DeepLinkResponse(1, DeepLinkArguments())
            // issueId is optional, but when it is present it must be a number, because toLong
            // throws NumberFormatException, an IllegalArgumentException, on other text.
            ISSUE -> DeepLinkResponse(
                2,
                IssueProfileRequest(
                    publicationId = uri.requiredInt(PUBLICATION_ID),
                    issueId = uri.getQueryParameter(ISSUE_ID)?.toLong(),
                    sourceScreen = SOURCE_SCREEN
                )
            )
            LIST -> DeepLinkResponse(
                3,
                IssueListRequest(
                    listd = uri.required(LIST_ID),
                    listTitle = uri.getQueryParameter(TITLE).orEmpty(),
                    listType = uri.getQueryParameter(TYPE),
                    sortBy = uri.getQueryParameter(SORT_BY),
                    userId = uri.getQueryParameter(USER_ID)
                )
            )
            CATEGORY -> DeepLinkResponse(
                4,
                CategoryRequest(uri.requiredInt(CATEGORY_ID), uri.getQueryParameter(TITLE).orEmpty())
            )
            LIBRARY -> DeepLinkResponse(5, DeepLinkArguments())
            EXPLORE -> DeepLinkResponse(6, uri.exploreRequest())
            ARTICLE -> DeepLinkResponse(7, uri.exploreRequest())
            PRODUCT -> DeepLinkResponse(8, ProductPageRequest(uri.required(PRODUCT_ID).toLong()))
            // With an email query value this is type 9 with the address prefilled; without one it
            // falls back to type 11 with no arguments.
            SIGN_UP -> uri.getQueryParameter(EMAIL)
                ?.let { DeepLinkResponse(9, SignUpEmailRequest(it)) }
                ?: DeepLinkResponse(11, DeepLinkArguments())
            READER -> DeepLinkResponse(10, uri.readerArguments())
            FH_SIGN_UP -> DeepLinkResponse(12, DeepLinkArguments())
            CAMPAIGN -> DeepLinkResponse(
                13,
                CampaignIssueListRequest(
                    listId = uri.required(LIST_ID),
                    listTitle = uri.getQueryParameter(TITLE).orEmpty(),
                    campaignCode = uri.required(CAMPAIGN_CODE)
                )
            )
            // Here publicationId goes in as a Long, while the reader arguments take it as an Int.
            SUBSCRIPTION -> DeepLinkResponse(
                14,
                SubscriptionDeepLinkArguments().apply { addPublicationId(uri.required(PUBLICATION_ID).toLong()) }
            )
            SEARCH -> DeepLinkResponse(
                15,
                SearchDeepLinkArguments().apply { addSearchParam(uri.getQueryParameter(KEYWORD).orEmpty()) }
            )
            FH_SIGN_IN -> DeepLinkResponse(16, DeepLinkArguments())
            PREFERENCES -> DeepLinkResponse(17, DeepLinkArguments())
            // Needs the same publicationId and issueId as a reader link, but articleId becomes
            // required too, and it is set again after readerArguments may already have set it.
            READ_ARTICLE -> DeepLinkResponse(18, uri.readerArguments().apply { addArticleId(uri.requiredInt(ARTICLE_ID)) })
            LATEST_NEWS -> DeepLinkResponse(19, DeepLinkArguments())
            else -> throw IllegalArgumentException("Unknown deep link: $uri")
        }
    }

    /**
     * Returns the raw query value. An absent key throws, but an empty value such as key= passes
     * through as an empty string.
     */
    private fun Uri.required(key: String): String =
        getQueryParameter(key) ?: throw IllegalArgumentException("Deep link $this lacks $key")

    private fun Uri.requiredInt(key: String): Int = required(key).toInt()

    private fun Uri.exploreRequest() = ExploreRequest(
        exploreTab = getQueryParameter(TAB),
        issueId = getQueryParameter(ISSUE_ID)?.toInt(),
        articleId = getQueryParameter(ARTICLE_ID)?.toInt()
    )

    /**
     * Builds the reader arguments for types 10 and 18. publicationId and issueId must be present
     * and numeric, the source screen is always deep_link, and pageIndex and articleId are added
     * only when present: ?publicationId=3&issueId=4&pageIndex=2 adds page index 2 and no article
     * id.
     */
    private fun Uri.readerArguments() = ReaderDeepLinkArguments().apply {
        addPublicationId(requiredInt(PUBLICATION_ID))
        addIssueId(requiredInt(ISSUE_ID))
        addSourceScreen(SOURCE_SCREEN)
        getQueryParameter(PAGE_INDEX)?.let { addPageIndex(it.toInt()) }
        getQueryParameter(ARTICLE_ID)?.let { addArticleId(it.toInt()) }
    }

    companion object {
        /**
         * Marks the arguments built here as coming from a deep link; it is public, so code outside
         * this class can compare against it.
         */
        const val SOURCE_SCREEN = "deep_link"

        private const val HOME = "home"
        private const val ISSUE = "issue"
        private const val LIST = "list"
        private const val CATEGORY = "category"
        private const val LIBRARY = "library"
        private const val EXPLORE = "explore"
        private const val ARTICLE = "article"
        private const val PRODUCT = "product"
        private const val SIGN_UP = "signup"
        private const val READER = "reader"
        private const val FH_SIGN_UP = "fhsignup"
        private const val CAMPAIGN = "campaign"
        private const val SUBSCRIPTION = "subscription"
        private const val SEARCH = "search"
        private const val FH_SIGN_IN = "fhsignin"
        private const val PREFERENCES = "preferences"
        private const val READ_ARTICLE = "readarticle"
        private const val LATEST_NEWS = "latestnews"

        private const val PUBLICATION_ID = "publicationId"
        private const val ISSUE_ID = "issueId"
        private const val ARTICLE_ID = "articleId"
        private const val PAGE_INDEX = "pageIndex"
        private const val LIST_ID = "listId"
        private const val TITLE = "title"
        private const val TYPE = "type"
        private const val SORT_BY = "sortBy"
        private const val USER_ID = "userId"
        private const val CATEGORY_ID = "categoryId"
        private const val TAB = "tab"
        private const val PRODUCT_ID = "productId"
        private const val EMAIL = "email"
        private const val CAMPAIGN_CODE = "campaignCode"
        private const val KEYWORD = "keyword"
    }
}
