/*
 * Keeps reader deep link values in the inherited arguments store, where each setter writes one key
 * that the matching getter reads back. publicationId, issueId and sourceScreen are cast to
 * non-null types, so they must be set before being read. pageIndex and articleId may stay unset.
 */
package com.calnovo.baseapplication.deeplink

class ReaderDeepLinkArguments : DeepLinkArguments() {

    fun addPublicationId(publicationId: Int) {
        arguments["publicationId"] = publicationId
    }

    fun addIssueId(issueId: Int) {
        arguments["issueId"] = issueId
    }

    fun addPageIndex(pageIndex: Int) {
        arguments["pageIndex"] = pageIndex
    }

    fun addArticleId(articleId: Int) {
        arguments["articleId"] = articleId
    }

    fun addSourceScreen(sourceScreen: String) {
        arguments["sourceScreen"] = sourceScreen
    }

    val publicationId: Int get() = arguments["publicationId"] as Int
    val issueId: Int get() = arguments["issueId"] as Int
    val pageIndex: Int? get() = arguments["pageIndex"] as Int?
    val articleId: Int? get() = arguments["articleId"] as Int?
    val sourceScreen: String get() = arguments["sourceScreen"] as String
}
