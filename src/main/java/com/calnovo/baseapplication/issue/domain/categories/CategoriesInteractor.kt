package com.calnovo.baseapplication.issue.domain.categories

import af.Category
import api.NewsstandService
import javax.inject.Inject
import lh.NewsstandsDatabaseRepository

/**
 * The categories of the user's newsstand (the one stored locally), for the category list and the
 * category filter.
 */
class CategoriesInteractor @Inject constructor(
    private val newsstandsService: NewsstandService,
    private val newsstandsDatabaseRepository: NewsstandsDatabaseRepository,
    private val categoriesMapper: CategoriesMapper
) {

    /**
     * The newsstand id is read from local storage on each call, and the mapper keeps the service's
     * order.
     */
    suspend fun getCategories(): List<Category> =
        categoriesMapper.map(newsstandsService.getCategories(newsstandsDatabaseRepository.getNewsstandInfo().id))
}
