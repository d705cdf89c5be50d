package com.calnovo.sdk.data.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.calnovo.sdk.CalnovoApiConfiguration

/**
 * The reader SDK's SQLite database: issues on the device, their PDF pages, stories and ads, the
 * user's bookmarks (with their sync state) and the download queue.
 */
class DatabaseHelper(context: Context, apiConfiguration: CalnovoApiConfiguration) :
    SQLiteOpenHelper(context, apiConfiguration.databaseName, null, VERSION) {

    /**
     * SQLite leaves foreign keys off on each connection. Without this, the ON DELETE CASCADE below
     * would not remove pages, stories and ads.
     */
    override fun onConfigure(db: SQLiteDatabase) {
        db.setForeignKeyConstraintsEnabled(true)
    }

    override fun onCreate(db: SQLiteDatabase) {
        // issue_id is UNIQUE because the child tables reference it, and SQLite requires a foreign
        // key parent column to be unique or a primary key.
        db.execSQL(
            "CREATE TABLE $TABLE_ISSUES (id INTEGER PRIMARY KEY AUTOINCREMENT, issue_id INTEGER NOT NULL UNIQUE, " +
                "publication_id INTEGER NOT NULL, user_id INTEGER NOT NULL, publication_name TEXT, issue_name TEXT, " +
                "cover_image TEXT, has_pdf INTEGER NOT NULL, has_stories INTEGER NOT NULL, " +
                "download_status INTEGER NOT NULL, size INTEGER NOT NULL, downloaded_at INTEGER NOT NULL)"
        )
        db.execSQL(
            "CREATE TABLE $TABLE_PAGES (id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "issue_id INTEGER NOT NULL REFERENCES $TABLE_ISSUES(issue_id) ON DELETE CASCADE, " +
                "page_index INTEGER NOT NULL, folio TEXT, file TEXT, thumbnail TEXT, UNIQUE(issue_id, page_index))"
        )
        db.execSQL(
            "CREATE TABLE $TABLE_STORIES (id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "issue_id INTEGER NOT NULL REFERENCES $TABLE_ISSUES(issue_id) ON DELETE CASCADE, " +
                "story_id INTEGER NOT NULL, story_index INTEGER NOT NULL, title TEXT, thumbnail TEXT, file TEXT, " +
                "page_index INTEGER, UNIQUE(issue_id, story_id))"
        )
        // No unique key here, so saving the same ad twice keeps two rows.
        db.execSQL(
            "CREATE TABLE $TABLE_ADS (id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "issue_id INTEGER NOT NULL REFERENCES $TABLE_ISSUES(issue_id) ON DELETE CASCADE, " +
                "ad_id INTEGER NOT NULL, ad_index INTEGER NOT NULL, url TEXT, folio TEXT)"
        )
        // page_index and story_id are NOT NULL inside the unique key, so the unused one is stored
        // as -1. Since SQLite treats NULLs as distinct, NULLs would let duplicates through.
        db.execSQL(
            "CREATE TABLE $TABLE_BOOKMARKS (id INTEGER PRIMARY KEY AUTOINCREMENT, user_id INTEGER NOT NULL, " +
                "type INTEGER NOT NULL, publication_id INTEGER NOT NULL, issue_id INTEGER NOT NULL, " +
                "page_index INTEGER NOT NULL, story_id INTEGER NOT NULL, title TEXT, folio TEXT, thumbnail TEXT, " +
                "created_at INTEGER NOT NULL, sync_state INTEGER NOT NULL, " +
                "UNIQUE(user_id, type, issue_id, page_index, story_id))"
        )
        // One queue row per issue, whichever user queued it.
        db.execSQL(
            "CREATE TABLE $TABLE_DOWNLOADS (issue_id INTEGER PRIMARY KEY, publication_id INTEGER NOT NULL, " +
                "user_id INTEGER NOT NULL, queued_at INTEGER NOT NULL)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Everything here can be fetched again from the server; bookmarks that were not synced
        // yet are the only loss, and there has been one version so far.
        for (table in listOf(TABLE_DOWNLOADS, TABLE_BOOKMARKS, TABLE_ADS, TABLE_STORIES, TABLE_PAGES, TABLE_ISSUES)) {
            // Children are dropped before issues, in the same order clearAll uses.
            db.execSQL("DROP TABLE IF EXISTS $table")
        }
        onCreate(db)
    }

    companion object {
        /**
         * Raising this runs onUpgrade, which wipes every table.
         */
        const val VERSION = 1
        const val TABLE_ISSUES = "issues"
        const val TABLE_PAGES = "pages"
        const val TABLE_STORIES = "stories"
        const val TABLE_ADS = "ads"
        const val TABLE_BOOKMARKS = "bookmarks"
        const val TABLE_DOWNLOADS = "downloads"

        /**
         * Stored in the type column, since both kinds share the bookmarks table and its unique
         * key.
         */
        const val BOOKMARK_TYPE_PDF = 0
        const val BOOKMARK_TYPE_STORY = 1

        /** In step with the server. */
        const val SYNC_DONE = 0
        /** Added on the device, not yet sent. */
        const val SYNC_ADDED = 1
        /** Removed on the device, removal not yet sent; hidden from the user. */
        const val SYNC_DELETED = 2
    }
}
