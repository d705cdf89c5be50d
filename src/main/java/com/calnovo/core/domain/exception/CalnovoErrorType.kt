package com.calnovo.core.domain.exception

/**
 * The kinds of CalnovoException that callers handle apart.
 */
sealed class CalnovoErrorType(message: String? = null, cause: Throwable? = null) :
    CalnovoException(message, cause) {

    /** The backend answered with an error: its code and message, as the error body gives them. */
    class ApiError(val code: String?, message: String?, val httpCode: Int = 0) : CalnovoErrorType(message) {
        /**
         * code may be null when the error body has none. httpCode stays 0 unless it is given.
         */
        fun errorCode(): String? = code
        fun errorMessage(): String? = message
    }

    /** The backend could not be reached. */
    class NetworkError(cause: Throwable? = null) : CalnovoErrorType(cause?.message, cause)

    /**
     * The message is taken from the cause, and is null when there is none.
     */
    class InternalError(cause: Throwable? = null) : CalnovoErrorType(cause?.message, cause)

    /**
     * This is not kotlinx's CancellationException. BasePresenter's catch does not treat it as
     * cancellation, so it reaches onError.
     */
    class CancellationException(cause: Throwable? = null) : CalnovoErrorType(cause?.message, cause)

    /** The store has no subscription product for the SKU. */
    class EmptySku(message: String? = null) : CalnovoErrorType(message)

    /** An offline reader whose last checkout is older than its read window. */
    class CheckoutExpiredException : CalnovoErrorType()

    /**
     * Carries no message; callers tell it apart by its type alone.
     */
    class MobileDataDownloadNotAllowed : CalnovoErrorType()

    /** The app's core version is older than the backend's minimum. */
    class AndroidVersionException : CalnovoErrorType()
}
