/*
 * Declares one suspending article search, paged by limit and offset.
 */
package api

import com.calnovo.services.model.response.ArticleItemDto

interface ArticleSearchService {
    suspend fun searchArticles(
        q: String,
        limit: Int,
        offset: Int
    ): List<ArticleItemDto>
}
