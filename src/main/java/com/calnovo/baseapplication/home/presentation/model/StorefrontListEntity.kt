package com.calnovo.baseapplication.home.presentation.model

import af.Category
import cf.Publication
import lists.BaseListEntity

/** An item of a storefront list: an issue or a story, each belonging to an issue. */
sealed class StorefrontItemEntity {
    /**
     * An issue takes its id from its publication. A story stores its own, which is 0 when the
     * compact item had no parent id.
     */
    abstract val issueId: Int
}

/** An issue of a storefront list. */
data class IssueEntity(val publication: Publication) : StorefrontItemEntity() {
    /**
     * Computed on every read, so it always follows the wrapped publication's issueId.
     */
    override val issueId: Int
        get() = publication.issueId
}

/** A story of a storefront list, opened in the article reader. */
data class StoryEntity(
    val id: Int,
    override val issueId: Int,
    val publicationId: Int,
    val title: String,
    val publication: String,
    val image: String? = null
) : StorefrontItemEntity()

/**
 * A titled storefront list. [kind] says what "view all" opens (0 and 3 an issue list, 1 the
 * articles, 4 the recommendations).
 */
data class StorefrontListEntity(
    val code: String?,
    val name: String?,
    val type: String?,
    val kind: Int,
    val items: List<StorefrontItemEntity>
) : BaseListEntity()

/** The storefront's banners, shown as one auto-scrolling row. */
data class BannersListEntity(val banners: List<BannerItem>) : BaseListEntity()

/** The categories row of the storefront. */
data class CategoriesListEntity(val categories: List<Category>) : BaseListEntity()
