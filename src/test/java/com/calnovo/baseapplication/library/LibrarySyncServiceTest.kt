/*
 * Checks LibrarySyncService's lifecycle with a presenter that only counts sync requests and
 * listeners that log events. Two binds must leave the service running with a single sync started.
 * A sync error must report the error first, then the stop, and leave the service not running.
 */
package com.calnovo.baseapplication.library

import android.content.Intent
import com.calnovo.baseapplication.library.presentation.service.LibrarySyncService
import com.calnovo.baseapplication.library.presentation.view.LibrarySyncPresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LibrarySyncServiceTest {

    @Test
    fun bindingStartsOneSyncWhoseEndIsReportedBeforeTheServiceStops() {
        var syncs = 0
        val events = mutableListOf<String>()
        val service = LibrarySyncService().apply {
            presenter = object : LibrarySyncPresenter { override fun syncLibrary() { syncs++ } }
            setOnSyncErrorListener { events += "error" }
            setOnStoppedListener { events += "stopped" }
        }

        service.onBind(Intent())
        service.onBind(Intent())
        assertTrue(service.isRunning)
        assertEquals(1, syncs)

        // The order is part of the contract: the error listener runs before the stopped listener.
        service.onLibrarySyncError()
        assertFalse(service.isRunning)
        assertEquals(listOf("error", "stopped"), events)
    }
}
