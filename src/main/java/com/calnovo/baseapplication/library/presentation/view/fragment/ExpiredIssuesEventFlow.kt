/*
 * Restricts a flow to its Event.ExpiredIssuesDeletedEvent values by collecting it through
 * ExpiredIssuesEventCollector.
 */
package com.calnovo.baseapplication.library.presentation.view.fragment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExpiredIssuesEventFlow(private val flow: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(ExpiredIssuesEventCollector(collector))
    }
}
