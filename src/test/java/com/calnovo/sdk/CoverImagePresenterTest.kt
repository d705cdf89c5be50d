/*
 * Checks which source the cover presenter hands to its view. It should be the local file when a
 * reader is signed in and the file exists, and the remote URL otherwise.
 */
package com.calnovo.sdk

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.calnovo.sdk.domain.interactor.CoverImageInteractor
import com.calnovo.sdk.domain.repository.UserRepository
import com.calnovo.sdk.presentation.reader.CoverImagePresenter
import com.calnovo.sdk.presentation.reader.model.CoverImageViewItem
import com.calnovo.sdk.presentation.reader.view.CoverImageContract
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The cover page shows the downloaded cover only when it is there for the signed-in reader (job 68). */
@RunWith(RobolectricTestRunner::class)
class CoverImagePresenterTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val user = UserRepository(app.getSharedPreferences("sdk", Context.MODE_PRIVATE))
    /**
     * Collects every source passed to showCover, in call order.
     */
    private val shown = mutableListOf<String>()
    private val presenter = CoverImagePresenter(CoverImageInteractor(user), object : CoverImageContract.View {
        override fun showCover(source: String) { shown += source }
    })

    @Test
    fun theDownloadedCoverIsUsedWhenItIsOnTheDevice() {
        // Written so that the file really exists on disk.
        val cover = File(app.filesDir, "cover.jpg").apply { writeText("jpg") }
        val url = "http://127.0.0.1/covers/5001.jpg"
        // No one is signed in yet, so the URL is shown even though the file exists.
        presenter.load(CoverImageViewItem(1001, 5001, 0, cover.path, url))
        user.signIn(42)
        presenter.load(CoverImageViewItem(1001, 5001, 0, cover.path, url))
        // The reader is signed in, but the path points to a file that was never written, so the
        // URL is shown again.
        presenter.load(CoverImageViewItem(1001, 5001, 0, File(app.filesDir, "gone.jpg").path, url))
        assertEquals(listOf(url, cover.path, url), shown)
    }
}
