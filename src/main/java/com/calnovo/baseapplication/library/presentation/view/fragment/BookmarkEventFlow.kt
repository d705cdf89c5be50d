/*
 * Wraps any flow so its collectors receive only Event.BookmarkEvent values, by routing collection
 * through BookmarkEventCollector.
 */
package com.calnovo.baseapplication.library.presentation.view.fragment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BookmarkEventFlow(private val flow: Flow<*>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(BookmarkEventCollector(collector))
}
