package com.calnovo.baseapplication.library.presentation.view.fragment

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Announces that expired checkouts were removed from the device, so an open library refreshes.
 */
object ExpiredIssuesUseCase {
    /**
     * The one-slot buffer lets tryEmit succeed without suspending. With no collector the event is
     * dropped, and a second emit while a slow collector still holds one fails.
     */
    private val completed = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val expiredIssuesCompletedEvent: SharedFlow<Unit> = completed

    fun onExpiredIssuesCompleted() {
        completed.tryEmit(Unit)
    }
}
