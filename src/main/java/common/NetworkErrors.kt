package common

import eh.ErrorClassifier

/** Whether this failure is a missing connection rather than an answer of the backend. */
fun Throwable.isNetworkError(): Boolean = ErrorClassifier.isNetworkError(this)

/** Whether the backend refused this request as forbidden (HTTP 403). */
fun Throwable.isForbiddenError(): Boolean = ErrorClassifier.isForbiddenError(this)
