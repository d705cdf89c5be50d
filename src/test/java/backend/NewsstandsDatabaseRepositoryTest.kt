package backend

import androidx.test.core.app.ApplicationProvider
import com.calnovo.database_app.mapper.NewsstandDatabaseConverter
import com.calnovo.database_app.model.ddo.NewsstandInfoDdo
import databasehelper.DatabaseHelperHolder
import databaserepository.NewsstandsDatabaseRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsstandsDatabaseRepositoryTest {

    @Test
    fun savedNewsstandInfoIsReadBack() {
        val repository = NewsstandsDatabaseRepositoryImpl(
            DatabaseHelperHolder(ApplicationProvider.getApplicationContext()), NewsstandDatabaseConverter()
        )
        assertFalse(repository.hasNewsstandInfo())
        val info = NewsstandInfoDdo(7, 3, 1, "Garden", null, 42, "EUR", "en_GB", "en")
        repository.saveNewsstandInfo(info)
        assertTrue(repository.hasNewsstandInfo())
        assertEquals(info, repository.getNewsstandInfo())
    }
}
