/*
 * Describes an article in one of two forms that share the same identity, issue, publication and
 * paywall fields. A Preview adds an excerpt and an author. A Full form adds content, a template,
 * an issue cover and a featured flag. The sealed Parcelable base lets either form travel in
 * Android bundles, and @Parcelize generates the parceling for each subclass.
 */
package com.calnovo.sdk.article.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ArticleInformation : Parcelable {
    abstract val id: Int
    abstract val title: String
    abstract val image: String
    abstract val issueId: Int
    abstract val issueName: String
    /**
     * This is the only mutable shared field, and it defaults to an empty string. It is a
     * data-class constructor property, so changing it also changes equals and hashCode.
     */
    abstract var listId: String
    abstract val publicationId: Int
    abstract val publicationName: String
    abstract val meteredPaywallEntity: MeteredPaywallEntity?

    @Parcelize
    data class Preview(
        override val id: Int,
        override val title: String,
        override val image: String,
        override val issueId: Int,
        override val issueName: String,
        override var listId: String = "",
        override val publicationId: Int,
        override val publicationName: String,
        override val meteredPaywallEntity: MeteredPaywallEntity?,
        val excerpt: String,
        val author: String
    ) : ArticleInformation()

    @Parcelize
    data class Full(
        override val id: Int,
        override val title: String,
        override val image: String,
        override val issueId: Int,
        override val issueName: String,
        override var listId: String = "",
        override val publicationId: Int,
        override val publicationName: String,
        override val meteredPaywallEntity: MeteredPaywallEntity?,
        val isFeaturedArticle: Boolean,
        val content: String,
        val template: Template,
        val issueCover: String
    ) : ArticleInformation()
}
