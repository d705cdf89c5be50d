package databaserepository

import androidx.test.core.app.ApplicationProvider
import com.calnovo.database_app.model.dao.UserTable
import databasehelper.DatabaseHelperHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The signed-in user as the app's database keeps it: one user, the last saved. */
@RunWith(RobolectricTestRunner::class)
class AuthenticationDatabaseRepositoryTest {

    private val repository = AuthenticationDatabaseRepositoryImpl(DatabaseHelperHolder(ApplicationProvider.getApplicationContext()))

    @Test(expected = IllegalStateException::class)
    fun noUserBeforeOneIsSaved() {
        repository.getCurrentUser()
    }

    @Test
    fun savingAUserReplacesTheOneBefore() {
        repository.saveUser(UserTable(1, "first@example.com"))
        repository.saveUser(UserTable(2, null))
        assertEquals(UserTable(2, null), repository.getCurrentUser())
    }
}
