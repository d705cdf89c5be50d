/*
 * Maps newsstand and category DTOs from the API into database Ddo records; the list forms treat a
 * null list as empty and map element by element.
 */
package com.calnovo.services.model.mapper

import com.calnovo.database_app.model.ddo.CategoryDdo
import com.calnovo.database_app.model.ddo.NewsstandInfoDdo
import com.calnovo.services.model.response.CategoryDto
import com.calnovo.services.model.response.NewsstandInfoDto

/**
 * Turns newsstand API answers into the database models.
 */
object NewsstandsApiConverter {

    fun transformNewsstandInfo(dto: NewsstandInfoDto?): NewsstandInfoDdo? = dto?.let {
        // Copies field by field; the DTO's countryCode is not passed on.
        NewsstandInfoDdo(
            id = it.id,
            projectId = it.projectId,
            type = it.type,
            name = it.name,
            internalName = it.internalName,
            catalogId = it.catalogId,
            currencyCode = it.currencyCode,
            localeCode = it.localeCode,
            languageCode = it.languageCode
        )
    }

    /**
     * A null list yields an empty list, and each element goes through the single-item overload
     * above.
     */
    fun transformNewsstandInfo(dtos: List<NewsstandInfoDto>?): List<NewsstandInfoDdo> =
        dtos.orEmpty().mapNotNull { transformNewsstandInfo(it) }

    /**
     * Each category maps positionally to CategoryDdo(id, name, image, parentId).
     */
    fun transformCategories(dtos: List<CategoryDto>?): List<CategoryDdo> =
        dtos.orEmpty().map { CategoryDdo(it.id, it.name, it.image, it.parentId) }
}
