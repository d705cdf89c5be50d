/*
 * Swipe input that carries the search query whose results the reader pages through.
 */
package com.calnovo.baseapplication.story.domain

import com.calnovo.sdk.article.domain.model.ArticleSwipeInput

class SearchSwipeInput(nextPage: Int?, val query: String) : ArticleSwipeInput(nextPage)
