/*
 * Opens the app's database file through one SQLiteOpenHelper, which creates three tables on first
 * open. The repository classes reach the tables through databaseHelper and the table-name
 * constants below. A column renamed in onCreate must therefore also change in their queries and
 * ContentValues keys.
 */
package databasehelper

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Holds the app's own SQLite database (apart from the reader SDK's one): the newsstand the device
 * was given on its first start, the signed-in users' library issues as the last sync left them,
 * and the signed-in user.
 */
class DatabaseHelperHolder(context: Context) {

    /**
     * The helper keeps the application context, not whichever context was passed in.
     */
    val databaseHelper: SQLiteOpenHelper =
        object : SQLiteOpenHelper(context.applicationContext, DATABASE_NAME, null, VERSION) {
            override fun onCreate(db: SQLiteDatabase) {
                db.execSQL(
                    "CREATE TABLE $TABLE_NEWSSTAND_INFO (id INTEGER PRIMARY KEY, project_id INTEGER NOT NULL, " +
                        "type INTEGER NOT NULL, name TEXT, internal_name TEXT, catalog_id INTEGER NOT NULL, " +
                        "currency_code TEXT, locale_code TEXT, language_code TEXT)"
                )
                // The composite key (user_id, id) lets one issue be stored once for each user.
                db.execSQL(
                    "CREATE TABLE $TABLE_LIBRARY_ISSUES (user_id INTEGER NOT NULL, id INTEGER NOT NULL, " +
                        "publication_id INTEGER NOT NULL, name TEXT NOT NULL, publication_name TEXT NOT NULL, " +
                        "cover_image TEXT NOT NULL, entitled_at TEXT NOT NULL, archived INTEGER NOT NULL, " +
                        "revoked INTEGER NOT NULL, PRIMARY KEY (user_id, id))"
                )
                db.execSQL("CREATE TABLE $TABLE_USER (id INTEGER PRIMARY KEY, email TEXT)")
            }

            // Every upgrade drops all three tables and recreates them empty, so raising VERSION
            // clears the stored user, the newsstand and every library.
            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
                db.execSQL("DROP TABLE IF EXISTS $TABLE_NEWSSTAND_INFO")
                db.execSQL("DROP TABLE IF EXISTS $TABLE_LIBRARY_ISSUES")
                db.execSQL("DROP TABLE IF EXISTS $TABLE_USER")
                onCreate(db)
            }
        }

    companion object {
        const val DATABASE_NAME = "calnovo_app.db"
        /**
         * Devices holding a file with a lower version run onUpgrade when the database is next
         * opened.
         */
        const val VERSION = 3
        const val TABLE_NEWSSTAND_INFO = "newsstand_info"
        const val TABLE_LIBRARY_ISSUES = "library_issues"
        const val TABLE_USER = "user"
    }
}
