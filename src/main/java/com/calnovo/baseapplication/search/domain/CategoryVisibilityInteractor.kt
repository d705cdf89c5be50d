/*
 * Tells the search screen whether to show categories by reading the configuration repository's
 * flag on each call.
 */
package com.calnovo.baseapplication.search.domain

import javax.inject.Inject
import configuration.ConfigurationRepository

class CategoryVisibilityInteractor @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
) {
    fun shouldShowCategories(): Boolean = configurationRepository.isCategoriesVisible()
}
