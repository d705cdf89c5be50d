package eh

import com.calnovo.core.domain.exception.CalnovoErrorType
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Tells apart the failures the presenters handle differently: no connection, a forbidden
 * (403) or unauthorised (401) answer of the backend, and a download the user's mobile-data
 * preference does not allow.
 */
object ErrorClassifier {

    private const val HTTP_UNAUTHORIZED = 401
    private const val HTTP_FORBIDDEN = 403

    /**
     * A null throwable gives false in every check here.
     */
    fun isNetworkError(throwable: Throwable?): Boolean = throwable is CalnovoErrorType.NetworkError

    fun isConnectionError(throwable: Throwable?): Boolean = isNetworkError(throwable)

    fun isForbiddenDownload(throwable: Throwable?): Boolean =
        throwable is CalnovoErrorType.MobileDataDownloadNotAllowed

    fun isForbidden(throwable: Throwable?): Boolean =
        throwable is CalnovoErrorType.ApiError && throwable.httpCode == HTTP_FORBIDDEN

    fun isForbiddenError(throwable: Throwable?): Boolean = isForbidden(throwable)

    fun isAuthError(throwable: Throwable?): Boolean =
        throwable is CalnovoErrorType.ApiError && throwable.httpCode == HTTP_UNAUTHORIZED

    /**
     * Runs [task] on the io dispatcher without waiting for it; a failure is logged and kept from
     * the caller.
     */
    fun launchSafely(task: suspend () -> Unit, coroutineDispatchers: CoroutineDispatchers): Job =
        CoroutineScope(coroutineDispatchers.io()).launch {
            // The scope has no parent, so the work outlives the screen that started it. The
            // returned Job is the only way to cancel it.
            try {
                task()
            } catch (e: CancellationException) {
                // Rethrown so cancelling the Job stops the task instead of being logged as a
                // failure.
                throw e
            } catch (e: Throwable) {
                Timber.e(e)
            }
        }
}

/**
 * Top-level form of ErrorClassifier.isForbiddenDownload for callers outside the object.
 */
fun isForbiddenDownloadError(throwable: Throwable?): Boolean = ErrorClassifier.isForbiddenDownload(throwable)
