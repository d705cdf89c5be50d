package common

import eh.ErrorClassifier

/** Whether this failure is a missing connection rather than an answer of the backend. */
fun Throwable.isNetworkError(): Boolean = ErrorClassifier.isNetworkError(this)
