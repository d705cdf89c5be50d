/*
 * Passes on only Event.ExpiredIssuesDeletedEvent values to the wrapped collector and drops every
 * other value the upstream flow emits.
 */
package com.calnovo.baseapplication.library.presentation.view.fragment

import com.calnovo.sdk.presentation.events.Event
import kotlinx.coroutines.flow.FlowCollector

class ExpiredIssuesEventCollector(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is Event.ExpiredIssuesDeletedEvent) {
            collector.emit(value)
        }
    }
}
