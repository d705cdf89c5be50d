/*
 * Passes on only Event.BookmarkEvent values to the wrapped collector and silently drops every
 * other value emitted upstream.
 */
package com.calnovo.baseapplication.library.presentation.view.fragment

import com.calnovo.sdk.presentation.events.Event
import kotlinx.coroutines.flow.FlowCollector

class BookmarkEventCollector(private val collector: FlowCollector<*>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is Event.BookmarkEvent) {
            (collector as FlowCollector<Any?>).emit(value)
        }
    }
}
