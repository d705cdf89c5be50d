/*
 * Keeps at most one user row in the app's database. saveUser empties the table and inserts the new
 * user inside one transaction. getCurrentUser reads at most one row and maps it to a UserTable,
 * and deleteUser empties the table. A null from getCurrentUser therefore means the table holds no
 * user.
 */
package databaserepository

import android.content.ContentValues
import com.calnovo.database_app.model.dao.UserTable
import database.AuthenticationDatabaseRepository
import databasehelper.DatabaseHelperHolder
import javax.inject.Inject

/**
 * Keeps the one signed-in user in the app's database; saving a user replaces the one before, and
 * none is stored for a guest.
 */
class AuthenticationDatabaseRepositoryImpl @Inject constructor(
    private val databaseHelperHolder: DatabaseHelperHolder
) : AuthenticationDatabaseRepository {

    override fun getCurrentUser(): UserTable? =
        databaseHelperHolder.databaseHelper.readableDatabase
            .query(DatabaseHelperHolder.TABLE_USER, arrayOf("id", "email"), null, null, null, null, null, "1")
            .use {
                // Index 0 is id and index 1 is email, following the projection order; email is
                // read only when the column is not NULL.
                if (it.moveToFirst()) UserTable(it.getLong(0), if (it.isNull(1)) null else it.getString(1)) else null
            }

    override fun saveUser(user: UserTable) {
        val db = databaseHelperHolder.databaseHelper.writableDatabase
        db.beginTransaction()
        try {
            // Clearing first keeps a single row even when the new user's id differs from the
            // stored one.
            db.delete(DatabaseHelperHolder.TABLE_USER, null, null)
            db.insert(DatabaseHelperHolder.TABLE_USER, null, ContentValues().apply {
                put("id", user.id)
                put("email", user.email)
            })
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override fun deleteUser() {
        databaseHelperHolder.databaseHelper.writableDatabase.delete(DatabaseHelperHolder.TABLE_USER, null, null)
    }
}
