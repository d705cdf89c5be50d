package databaserepository

import android.database.sqlite.SQLiteDatabase
import com.calnovo.database_app.mapper.NewsstandDatabaseConverter
import com.calnovo.database_app.model.ddo.NewsstandInfoDdo
import databasehelper.DatabaseHelperHolder
import lh.NewsstandsDatabaseRepository

/** Keeps the one newsstand of the device in the app's database. */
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
                check(it.moveToFirst()) { "No newsstand info stored" }
                newsstandDatabaseConverter.fromCursor(it)
            }

    override fun saveNewsstandInfo(newsstandInfo: NewsstandInfoDdo) {
        val db = databaseHelperHolder.databaseHelper.writableDatabase
        db.beginTransaction()
        try {
            db.delete(DatabaseHelperHolder.TABLE_NEWSSTAND_INFO, null, null)
            db.insertWithOnConflict(
                DatabaseHelperHolder.TABLE_NEWSSTAND_INFO, null,
                newsstandDatabaseConverter.toContentValues(newsstandInfo), SQLiteDatabase.CONFLICT_REPLACE
            )
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
