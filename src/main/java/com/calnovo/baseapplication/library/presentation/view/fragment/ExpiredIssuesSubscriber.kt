/*
 * Collects expired-issues deletion events from the event manager and shows a message for each;
 * collectLatest cancels unfinished handling when the next event arrives.
 */
package com.calnovo.baseapplication.library.presentation.view.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

private class ExpiredIssuesSubscriber(private val f: LibraryFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ExpiredIssuesEventFlow(f.eventManager.events)
            .collectLatest(ExpiredIssuesMessageAction(f))
    }
}
