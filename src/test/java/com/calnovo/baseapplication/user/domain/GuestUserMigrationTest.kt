/*
 * Verifies that GuestUserMigrationInteractor moves bookmarks and queued downloads saved under
 * UserRepository.NO_USER to the reader who signed in, keeping a page both already had only once.
 * One shared preferences file backs both the UserRepository and the UserManagerRepository, so
 * readers.signIn is what the interactor sees. The interactor reaches the database through
 * OwnerMigrationRepository. As the assertions show, shouldMergeGuestUserEntitlements both decides
 * and performs the move, so where it is called relative to signIn matters.
 */
package com.calnovo.baseapplication.user.domain

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.analytics.AppAnalytics
import com.calnovo.baseapplication.user.domain.guestuser.GuestUserMigrationInteractor
import com.calnovo.sdk.CalnovoApiConfiguration
import com.calnovo.sdk.data.database.DatabaseHelper
import com.calnovo.sdk.data.database.DatabaseRepositoryImpl
import com.calnovo.sdk.domain.model.external.PdfBookmark
import com.calnovo.sdk.domain.repository.OwnerMigrationRepository
import com.calnovo.sdk.domain.repository.UserRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import user.UserManagerRepository

/** Job 26: what a guest kept on the device becomes the signed-in reader's; a bookmark both have stays once. */
@RunWith(RobolectricTestRunner::class)
class GuestUserMigrationTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = app.getSharedPreferences("guest", Context.MODE_PRIVATE)
    private val readers = UserRepository(prefs)
    private val database = DatabaseRepositoryImpl(DatabaseHelper(app, CalnovoApiConfiguration("http://127.0.0.1/", databaseName = "guest.db")))
    private val interactor = GuestUserMigrationInteractor(UserManagerRepository(prefs, readers), OwnerMigrationRepository(database), AppAnalytics(app))

    @Test
    fun guestBookmarksAndDownloadsMoveToTheSignedInReader() = runBlocking {
        database.savePdfBookmark(UserRepository.NO_USER, PdfBookmark(1, 10, 3), 0)
        database.savePdfBookmark(UserRepository.NO_USER, PdfBookmark(1, 10, 4), 0)
        // Reader 42 already has page 4 of the same item. After the merge, page 4 must appear once,
        // so the sorted pages are 3, 4 rather than 3, 4, 4.
        database.savePdfBookmark(42, PdfBookmark(1, 10, 4), 0)
        database.queueDownload(UserRepository.NO_USER, 1, 11)

        // With nobody signed in there is no owner to merge into, so the call returns false.
        assertFalse("nobody signed in: nothing to merge into", interactor.shouldMergeGuestUserEntitlements("splash"))
        readers.signIn(42)
        assertTrue(interactor.shouldMergeGuestUserEntitlements("splash"))

        assertEquals(listOf(3, 4), database.getPdfBookmarks(42).map { it.pageIndex }.sorted())
        // The guest's queued download arrives under reader 42 as the pair 1 to 11.
        assertEquals(listOf(1 to 11), database.getQueuedDownloads(42))
        // The guest owner is left with no bookmarks, which is why the second call finds nothing
        // and returns false.
        assertTrue(database.getPdfBookmarks(UserRepository.NO_USER).isEmpty())
        assertFalse("a second merge has nothing left", interactor.shouldMergeGuestUserEntitlements("splash"))
    }
}
