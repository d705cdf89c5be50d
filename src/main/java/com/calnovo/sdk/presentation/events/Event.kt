package com.calnovo.sdk.presentation.events

import com.calnovo.sdk.article.domain.model.MeteredPaywallEntity
import com.calnovo.sdk.presentation.reader.model.BaseStoryViewItem

/** What the reader SDK tells the app's screens through [EventManager]. */
sealed class Event {
    /** Bookmarks changed (added, deleted or synced). */
    object BookmarkEvent : Event()

    /** Issues past their auto-delete period were removed; [issueName] and [publicationName] name one of them. */
    data class ExpiredIssuesDeletedEvent(val size: Int, val issueName: String, val publicationName: String) : Event()

    /** An article of the article reader loaded, with the metered paywall state it came with. */
    data class ArticleAvailableEvent(val viewItem: BaseStoryViewItem, val meteredPaywallEntity: MeteredPaywallEntity?) : Event()

    /**
     * Carries the failure itself, and collectors decide how to show it.
     */
    data class ErrorEvent(val error: Throwable) : Event()

    /** An issue finished downloading. */
    data class IssueDownloadedEvent(val publicationId: Int, val issueId: Int) : Event()
}
