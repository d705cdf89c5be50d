/*
 * Retrofit interface with one suspend search call.
 */
package com.calnovo.services.api

import com.calnovo.services.model.response.ArticleItemDto
import result.ListWithMetadata
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Full-text article search.
 */
interface ArticlesApi {

    /**
     * limit and offset page the results; Retrofit URL-encodes q into the query string.
     */
    @GET("articles/v1/search")
    suspend fun searchArticles(
        @Query("q") q: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): ListWithMetadata<List<ArticleItemDto>, Any>
}
