/*
 * Searches articles by passing the query, limit and offset to the articles API and unwrapping the
 * list with data() inside handleServiceCall.
 */
package app.services

import api.ArticleSearchService
import com.calnovo.services.api.ArticlesApi
import com.calnovo.services.model.response.ArticleItemDto
import errors.handleServiceCall
import network.RetrofitAdapter
import result.data
import javax.inject.Inject

/**
 * Article search over the articles API.
 */
class LatestNewsServiceImpl @Inject constructor(
    retrofitAdapter: RetrofitAdapter
) : ArticleSearchService {

    private val api: ArticlesApi = retrofitAdapter.articlesApi()

    /**
     * limit and offset page the results and pass through unchecked.
     */
    override suspend fun searchArticles(q: String, limit: Int, offset: Int): List<ArticleItemDto> =
        handleServiceCall { api.searchArticles(q, limit, offset).data() }
}
