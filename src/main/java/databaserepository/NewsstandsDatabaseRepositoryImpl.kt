/*
 * Stores the app's one newsstand record and each user's library issues. NewsstandDatabaseConverter
 * turns the newsstand record into table rows and back. saveNewsstandInfo and saveLibraryIssues
 * replace the old rows: they delete them and insert the new ones inside one transaction. An
 * exception partway through therefore leaves the previous rows in place. getNewsstandInfo throws
 * on an empty table, and hasNewsstandInfo tells whether a row exists.
 */
package databaserepository

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.calnovo.database_app.mapper.NewsstandDatabaseConverter
import com.calnovo.database_app.model.dao.LibraryIssueTable
import com.calnovo.database_app.model.ddo.NewsstandInfoDdo
import databasehelper.DatabaseHelperHolder
import lh.NewsstandsDatabaseRepository

/** Keeps the one newsstand of the device, and each user's library issues, in the app's database. */
class NewsstandsDatabaseRepositoryImpl(
    private val databaseHelperHolder: DatabaseHelperHolder,
    private val newsstandDatabaseConverter: NewsstandDatabaseConverter
) : NewsstandsDatabaseRepository {

    override fun hasNewsstandInfo(): Boolean =
        databaseHelperHolder.databaseHelper.readableDatabase
            .rawQuery("SELECT COUNT(*) FROM ${DatabaseHelperHolder.TABLE_NEWSSTAND_INFO}", null)
            .use { it.moveToFirst() && it.getInt(0) > 0 }

    override fun getNewsstandInfo(): NewsstandInfoDdo =
        databaseHelperHolder.databaseHelper.readableDatabase
            .query(DatabaseHelperHolder.TABLE_NEWSSTAND_INFO, null, null, null, null, null, null, "1")
            .use {
                // With no stored row this throws IllegalStateException with the given message.
                check(it.moveToFirst()) { "No newsstand info stored" }
                newsstandDatabaseConverter.fromCursor(it)
            }

    override fun saveNewsstandInfo(newsstandInfo: NewsstandInfoDdo) {
        val db = databaseHelperHolder.databaseHelper.writableDatabase
        db.beginTransaction()
        try {
            db.delete(DatabaseHelperHolder.TABLE_NEWSSTAND_INFO, null, null)
            // The table was just emptied, so the inserted row becomes the only newsstand row.
            db.insertWithOnConflict(
                DatabaseHelperHolder.TABLE_NEWSSTAND_INFO, null,
                newsstandDatabaseConverter.toContentValues(newsstandInfo), SQLiteDatabase.CONFLICT_REPLACE
            )
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override fun getLibraryIssues(userId: Long): List<LibraryIssueTable> =
        databaseHelperHolder.databaseHelper.readableDatabase
            .query(
                DatabaseHelperHolder.TABLE_LIBRARY_ISSUES, null, "user_id = ?", arrayOf(userId.toString()),
                null, null, "entitled_at DESC"
            )
            .use { cursor ->
                generateSequence { if (cursor.moveToNext()) cursor else null }.map {
                    LibraryIssueTable(
                        id = it.getInt(it.getColumnIndexOrThrow("id")),
                        publicationId = it.getInt(it.getColumnIndexOrThrow("publication_id")),
                        name = it.getString(it.getColumnIndexOrThrow("name")),
                        publicationName = it.getString(it.getColumnIndexOrThrow("publication_name")),
                        coverImage = it.getString(it.getColumnIndexOrThrow("cover_image")),
                        entitledAt = it.getString(it.getColumnIndexOrThrow("entitled_at")),
                        archived = it.getInt(it.getColumnIndexOrThrow("archived")) == 1,
                        revoked = it.getInt(it.getColumnIndexOrThrow("revoked")) == 1
                    )
                }.toList()
            }

    override fun saveLibraryIssues(userId: Long, issues: List<LibraryIssueTable>) {
        val db = databaseHelperHolder.databaseHelper.writableDatabase
        db.beginTransaction()
        try {
            // Only this user's rows are cleared. An issue left out of the new list disappears, and
            // an empty list empties the user's library.
            db.delete(DatabaseHelperHolder.TABLE_LIBRARY_ISSUES, "user_id = ?", arrayOf(userId.toString()))
            issues.forEach { issue ->
                val values = ContentValues().apply {
                    put("user_id", userId)
                    put("id", issue.id)
                    put("publication_id", issue.publicationId)
                    put("name", issue.name)
                    put("publication_name", issue.publicationName)
                    put("cover_image", issue.coverImage)
                    put("entitled_at", issue.entitledAt)
                    put("archived", if (issue.archived) 1 else 0)
                    put("revoked", if (issue.revoked) 1 else 0)
                }
                // CONFLICT_REPLACE means a repeated issue id in the list keeps its last occurrence
                // instead of failing the insert.
                db.insertWithOnConflict(DatabaseHelperHolder.TABLE_LIBRARY_ISSUES, null, values, SQLiteDatabase.CONFLICT_REPLACE)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override fun deleteLibraryIssues(userId: Long, issueIds: List<Int>) {
        val db = databaseHelperHolder.databaseHelper.writableDatabase
        // Each id gets its own delete, outside any transaction. An id with no stored row deletes
        // nothing, and an empty list does nothing.
        issueIds.forEach {
            db.delete(DatabaseHelperHolder.TABLE_LIBRARY_ISSUES, "user_id = ? AND id = ?", arrayOf(userId.toString(), it.toString()))
        }
    }

    override fun setLibraryIssuesArchived(userId: Long, issueIds: List<Int>, archived: Boolean) {
        val db = databaseHelperHolder.databaseHelper.writableDatabase
        // One ContentValues is reused for every update because only the archived column changes.
        // Ids with no matching row leave the table unchanged.
        val values = ContentValues().apply { put("archived", if (archived) 1 else 0) }
        issueIds.forEach {
            db.update(DatabaseHelperHolder.TABLE_LIBRARY_ISSUES, values, "user_id = ? AND id = ?", arrayOf(userId.toString(), it.toString()))
        }
    }
}
