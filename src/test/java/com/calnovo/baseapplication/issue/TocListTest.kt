/*
 * Fetches the table of contents of issue 5003 from a local BackendServer through
 * NewsstandsServiceImpl, maps it with TocListTransformer, and checks that the stories keep the
 * server's order and fields. The result is then written to a Parcel and read back through
 * TocInformation.CREATOR, once with stories and once with none.
 */
package com.calnovo.baseapplication.issue

import android.os.Parcel
import app.services.NewsstandsServiceImpl
import app.stories.TocInformation
import app.stories.TocStory
import bf.TocListTransformer
import kotlinx.coroutines.runBlocking
import network.RetrofitAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendServer

/** Job 36: an issue's table of contents from the service, as the TOC screens list it. */
@RunWith(RobolectricTestRunner::class)
class TocListTest {

    @Test
    fun tocOfAnIssueMapsToItsStoriesInOrderAndSurvivesAParcel() = runBlocking {
        val server = BackendServer.start(0)
        try {
            val newsstands = NewsstandsServiceImpl(RetrofitAdapter(server.baseUrl()), 7, 3, 1)
            val toc = TocListTransformer.transformToIssueTocList(newsstands.getIssueTableOfContents(2, 5003, 100))
            assertEquals(listOf(9004, 9005), toc.stories!!.map { it.id })
            assertEquals(TocStory(9004, 5003, "Pumpkin soup, three ways", "Recipes", "Roasted, spiced and creamy.", 20), toc.stories!![0])
            // For this table of contents, items is expected to hold the same list as stories.
            assertEquals(toc.stories, toc.items)

            val parcel = Parcel.obtain()
            toc.writeToParcel(parcel, 0)
            // Rewinds the parcel so that the CREATOR reads from the start of what was written.
            parcel.setDataPosition(0)
            assertEquals(toc.stories, TocInformation.CREATOR.createFromParcel(parcel).stories)
            parcel.recycle()

            // an issue without a table of contents is written with the 0 flag and read back as none
            val empty = Parcel.obtain()
            // A TocInformation with null stories must come back with null, not an empty list.
            TocInformation(null).writeToParcel(empty, 0)
            empty.setDataPosition(0)
            assertEquals(null, TocInformation.CREATOR.createFromParcel(empty).stories)
            empty.recycle()
        } finally {
            server.stop()
        }
    }
}
