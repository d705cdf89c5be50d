/*
 * Shows a deletion message on the fragment, built by its presenter from the tab id and the event's
 * fields.
 */
package com.calnovo.baseapplication.library.presentation.view.fragment

import com.calnovo.sdk.presentation.events.Event

class ExpiredIssuesMessageAction(private val f: LibraryFragment): suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        (value as Event.ExpiredIssuesDeletedEvent).apply {
            f.showMessage(f.presenter.getDeletionMessage(f.presenter.getLibraryTabId(), size, issueName, publicationName))
        }
    }
}
