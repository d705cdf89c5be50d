/*
 * Turns two newsstand listings into a common ArticleItemDto list, each through its own private
 * mapper: getArticles maps followed-publication articles and getFeaturedArticles maps a compact
 * list. Both mappers return an empty list when the source list is null. They replace missing text
 * with empty strings and a missing reading time with 0.
 */
package app.services

import com.calnovo.services.model.response.ArticleItemDto
import com.calnovo.services.model.response.ArticleItemMetaDto
import com.calnovo.services.model.response.ArticleItemRelatedIssueDto
import com.calnovo.services.model.response.CompactListItemDto
import com.calnovo.services.model.response.FollowedPublicationsArticlesDto

import api.ArticleService
import api.NewsstandService

import javax.inject.Inject

class FeaturedArticlesServiceImpl @Inject constructor(
    private val newsstandsService: NewsstandService
) : ArticleService {

    /**
     * Items come from dto.items. The item's root fields fill the related issue's id and title, and
     * its parent fields fill issueId and issueTitle. Section and the four positional arguments are
     * left null. For example, an item with a null title and null meta maps to title "" with
     * readingTime 0 and excerpt "".
     */
    private fun mapCompactListItems(
        dto: CompactListItemDto<List<CompactListItemDto<Any>>>
    ): List<ArticleItemDto> =
        dto.items?.map { item ->
            ArticleItemDto(
                id = item.id,
                title = item.title ?: "",
                subtitle = item.subtitle ?: "",
                section = null,
                image = item.image ?: "",
                parent = ArticleItemRelatedIssueDto(
                    id = item.rootId,
                    title = item.rootTitle ?: "",
                    issueId = item.parentId,
                    issueTitle = item.parentTitle ?: ""
                ),
                null,
                null,
                null,
                null,
                meta = ArticleItemMetaDto(
                    readingTime = item.meta?.readingTime ?: 0,
                    excerpt = item.meta?.excerpt ?: ""
                ),
                thumbnailWidth = item.thumbnail?.width,
                thumbnailHeight = item.thumbnail?.height,
                thumbnailAspectRatio = item.thumbnail?.aspectRatio
            )
        } ?: emptyList()

    /**
     * Subtitle is always empty, and the image is the thumbnail URL, or "" when there is no
     * thumbnail. The publication fields fill the related issue's id and title, and the issue
     * fields fill issueId and issueTitle.
     */
    private fun mapFollowedPublicationsArticles(
        list: List<FollowedPublicationsArticlesDto>?
    ): List<ArticleItemDto> =
        list?.map { dto ->
            ArticleItemDto(
                id = dto.id,
                title = dto.title,
                subtitle = "",
                section = dto.section,
                image = dto.thumbnail?.url ?: "",
                parent = ArticleItemRelatedIssueDto(
                    id = dto.publicationId,
                    title = dto.publicationName,
                    issueId = dto.issueId,
                    issueTitle = dto.issueName
                ),
                null,
                author = null,
                meta = ArticleItemMetaDto(
                    readingTime = dto.readingTime ?: 0,
                    excerpt = dto.excerpt ?: ""
                ),
                thumbnailWidth = dto.thumbnail?.width,
                thumbnailHeight = dto.thumbnail?.height,
                thumbnailAspectRatio = dto.thumbnail?.aspectRatio
            )
        } ?: emptyList()

    /**
     * Forwards pageSize as the request limit and maps only the data list of the response.
     */
    override suspend fun getArticles(
        categoryId: Int,
        accountId: Long,
        query: String,
        page: Int,
        pageSize: Int
    ): List<ArticleItemDto> =
        mapFollowedPublicationsArticles(
            newsstandsService.getFollowedPublicationsArticles(
                categoryId = categoryId, accountId = accountId, query = query, page = page, limit = pageSize
            ).data
        )

    /**
     * categoryId is passed as newsstandInfoId and query as listSource of the compact list request.
     */
    override suspend fun getFeaturedArticles(
        categoryId: Int,
        query: String,
        page: Int,
        pageSize: Int
    ): List<ArticleItemDto> =
        mapCompactListItems(
            newsstandsService.getCompactList(
                newsstandInfoId = categoryId,
                listSource = query,
                pageNumber = page,
                pageSize = pageSize
            )
        )
}
