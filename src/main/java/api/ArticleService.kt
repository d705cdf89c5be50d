/*
 * Declares two suspending article queries paged by limit and offset; only the first is scoped to
 * an account, and both take a String client id.
 */
package api

import com.calnovo.services.model.response.ArticleItemDto

interface ArticleService {
    suspend fun getArticles(
        appId: Int,
        accountId: Long,
        clientId: String,
        limit: Int,
        offset: Int
    ): List<ArticleItemDto>

    suspend fun getFeaturedArticles(
        appId: Int,
        clientId: String,
        limit: Int,
        offset: Int
    ): List<ArticleItemDto>
}
