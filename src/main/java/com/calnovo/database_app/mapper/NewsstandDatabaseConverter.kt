/*
 * Maps NewsstandInfoDdo to ContentValues for writing and back from a query Cursor, using the same
 * nine column names both ways; a column renamed in one method must change in the other.
 */
package com.calnovo.database_app.mapper

import android.content.ContentValues
import android.database.Cursor
import com.calnovo.database_app.model.ddo.NewsstandInfoDdo

/** Converts the newsstand info to and from its row in the app's database. */
class NewsstandDatabaseConverter {

    /**
     * Nullable text fields are put as they are, so a null string is written as SQL NULL.
     */
    fun toContentValues(newsstandInfo: NewsstandInfoDdo): ContentValues = ContentValues().apply {
        put("id", newsstandInfo.id)
        put("project_id", newsstandInfo.projectId)
        put("type", newsstandInfo.type)
        put("name", newsstandInfo.name)
        put("internal_name", newsstandInfo.internalName)
        put("catalog_id", newsstandInfo.catalogId)
        put("currency_code", newsstandInfo.currencyCode)
        put("locale_code", newsstandInfo.localeCode)
        put("language_code", newsstandInfo.languageCode)
    }

    /**
     * Columns are found by name, so the query's column order doesn't matter. A column missing from
     * the cursor throws IllegalArgumentException.
     */
    fun fromCursor(cursor: Cursor): NewsstandInfoDdo = NewsstandInfoDdo(
        id = cursor.getInt(cursor.getColumnIndexOrThrow("id")),
        projectId = cursor.getInt(cursor.getColumnIndexOrThrow("project_id")),
        type = cursor.getInt(cursor.getColumnIndexOrThrow("type")),
        name = cursor.getStringOrNull("name"),
        internalName = cursor.getStringOrNull("internal_name"),
        catalogId = cursor.getInt(cursor.getColumnIndexOrThrow("catalog_id")),
        currencyCode = cursor.getStringOrNull("currency_code"),
        localeCode = cursor.getStringOrNull("locale_code"),
        languageCode = cursor.getStringOrNull("language_code"),
    )

    /**
     * Checks isNull first, so a stored NULL comes back as null rather than whatever getString
     * gives for it.
     */
    private fun Cursor.getStringOrNull(column: String): String? {
        val index = getColumnIndexOrThrow(column)
        return if (isNull(index)) null else getString(index)
    }
}
