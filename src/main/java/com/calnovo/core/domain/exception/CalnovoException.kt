package com.calnovo.core.domain.exception

/**
 * A failure of the app's own calls; the kinds callers tell apart are the CalnovoErrorType members.
 */
open class CalnovoException(message: String? = null, cause: Throwable? = null) : Exception(message, cause) {
    /**
     * Keeps the given exception as the cause and reuses its message.
     */
    constructor(exception: CalnovoException) : this(exception.message, exception)
}
