package com.calnovo.baseapplication.base.presentation.components

/**
 * Which full-screen error a screen shows instead of its content, with the retry its button
 * runs: no connection, or any other failure.
 */
sealed class ErrorScreen(val retryAction: () -> Unit) {
    /**
     * The subclasses add nothing but their type, so callers tell the two errors apart by type.
     */
    class NoNetworkConnection(retryAction: () -> Unit) : ErrorScreen(retryAction)
    class UnexpectedError(retryAction: () -> Unit) : ErrorScreen(retryAction)
}
