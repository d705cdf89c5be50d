/*
 * Stores a newsstand in the app's real database, then asks a categories interactor backed by a
 * local backend server for its categories and checks their names and ids. The server is stopped in
 * finally, even when an assertion fails.
 */
package com.calnovo.baseapplication.issue

import androidx.test.core.app.ApplicationProvider
import app.services.NewsstandsServiceImpl
import com.calnovo.baseapplication.issue.domain.categories.CategoriesInteractor
import com.calnovo.baseapplication.issue.domain.categories.CategoriesMapper
import com.calnovo.database_app.mapper.NewsstandDatabaseConverter
import com.calnovo.database_app.model.ddo.NewsstandInfoDdo
import databasehelper.DatabaseHelperHolder
import databaserepository.NewsstandsDatabaseRepositoryImpl
import kotlinx.coroutines.runBlocking
import network.RetrofitAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendServer

/** Jobs 38 and 40: the categories the category list and the category filter offer. */
@RunWith(RobolectricTestRunner::class)
class CategoriesTest {

    @Test
    fun categoriesOfTheStoredNewsstandComeFromTheServerByName() = runBlocking {
        val server = BackendServer.start(0)
        try {
            val database = NewsstandsDatabaseRepositoryImpl(
                DatabaseHelperHolder(ApplicationProvider.getApplicationContext()), NewsstandDatabaseConverter()
            )
            // The newsstand must be stored before the request, since the interactor is built on
            // this database.
            database.saveNewsstandInfo(NewsstandInfoDdo(1, 7, 1, "Garden", null, 42, "USD", "en_US", "en"))
            val interactor = CategoriesInteractor(
                NewsstandsServiceImpl(RetrofitAdapter(server.baseUrl()), 7, 3, 1), database, CategoriesMapper()
            )
            val categories = interactor.getCategories()
            assertEquals(listOf("Food", "Gardening", "Travel"), categories.map { it.name })
            // Ids 11, 10 and 12 next to alphabetical names show the list is ordered by name, not
            // by id.
            assertEquals(listOf(11, 10, 12), categories.map { it.id })
        } finally {
            server.stop()
        }
    }
}
