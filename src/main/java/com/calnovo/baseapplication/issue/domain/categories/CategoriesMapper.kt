package com.calnovo.baseapplication.issue.domain.categories

import af.Category
import com.calnovo.database_app.model.ddo.CategoryDdo
import javax.inject.Inject

/**
 * Turns the newsstand's stored categories into the categories the lists and filters show, in the
 * same order.
 */
class CategoriesMapper @Inject constructor() {

    /**
     * Only id, name and image are carried over; an empty list gives an empty list.
     */
    fun map(categories: List<CategoryDdo>): List<Category> =
        categories.map { Category(id = it.id, name = it.name, image = it.image) }
}
