package com.calnovo.database_app.mapper

import com.calnovo.database_app.model.ddo.Language
import com.calnovo.database_app.model.ddo.NewsstandInfoDdo

/** The languages of the newsstands, one for each locale code, in the newsstands' order. */
class LanguageMapper {

    /**
     * Null and blank codes are skipped. distinct keeps the first occurrence, so the order follows
     * each code's first appearance.
     */
    fun transform(newsstands: List<NewsstandInfoDdo>): List<Language> =
        newsstands.mapNotNull { it.localeCode?.takeIf(String::isNotBlank) }.distinct().map { Language(it) }
}
