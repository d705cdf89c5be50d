package com.calnovo.sdk.presentation.events

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** The app-wide bus of reader SDK events; only those collecting at the time get an event. */
class EventManager {
    /**
     * With 16 events waiting on a slow collector, emit suspends. With no collector, emit returns
     * at once and the event is lost.
     */
    private val _events = MutableSharedFlow<Event>(extraBufferCapacity = 16)
    val events: SharedFlow<Event> = _events.asSharedFlow()

    suspend fun invokeEvent(event: Event) {
        _events.emit(event)
    }
}
