package errorhandling

import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.core.domain.exception.CalnovoException
import java.io.IOException

/**
 * Routes the app's failures to the screen's callbacks, and turns foreign exceptions into
 * CalnovoExceptions.
 */
object CalnovoExceptionHandler {

    /**
     * A network failure goes to [onNetworkError]. A backend rejection (an API error that is not a
     * 5xx) goes to [onAuthenticationFailed] with its code and message when given, else to
     * [onServerError]; a 5xx API error goes to [onServerError]. Whatever has no callback, and
     * every other failure, goes to [onUnexpectedError].
     */
    fun handle(
        calnovoException: CalnovoException,
        onAuthenticationFailed: ((String, String) -> Unit)? = null,
        onUnexpectedError: () -> Unit = {},
        onNetworkError: () -> Unit = {},
        onServerError: ((String, String) -> Unit)? = null
    ) {
        // Network errors are matched before API errors, and any other CalnovoException falls to
        // onUnexpectedError.
        when (calnovoException) {
            is CalnovoErrorType.NetworkError -> onNetworkError()
            is CalnovoErrorType.ApiError -> {
                // A missing code or message becomes "", so the callbacks always get strings.
                val code = calnovoException.code ?: ""
                val message = calnovoException.message ?: ""
                when {
                    // Every non-5xx code reaches onAuthenticationFailed when it is given, not just
                    // 401. For example, a 404 goes there too.
                    calnovoException.httpCode !in 500..599 && onAuthenticationFailed != null ->
                        onAuthenticationFailed(code, message)
                    // Reached for a 5xx, or for any code when onAuthenticationFailed is null. The
                    // top-level forms and handleException never pass onServerError, so through
                    // them a 5xx ends in onUnexpectedError.
                    onServerError != null -> onServerError(code, message)
                    else -> onUnexpectedError()
                }
            }
            else -> onUnexpectedError()
        }
    }

    /**
     * The CalnovoException for [exception]: kept as it is when it already is one; I/O failures
     * become network errors, cancellations cancellations, anything else an internal error.
     */
    fun handle(exception: Exception): CalnovoException = when (exception) {
        is CalnovoException -> exception
        is IOException -> CalnovoErrorType.NetworkError(exception)
        is java.util.concurrent.CancellationException -> CalnovoErrorType.CancellationException(exception)
        else -> CalnovoErrorType.InternalError(exception)
    }

    /** [handle] under the name and parameter names the sign-in form's presenter gives. */
    fun handleException(
        exception: CalnovoException,
        onAuthFailure: ((String, String) -> Unit)? = null,
        onUnexpectedError: () -> Unit = {},
        onNetworkError: () -> Unit = {}
    ) = handle(exception, onAuthFailure, onUnexpectedError, onNetworkError)
}

// CalnovoExceptionHandler.handle as the presenters import it: a top-level call, and an extension.
fun handle(
    calnovoException: CalnovoException,
    onAuthenticationFailed: ((String, String) -> Unit)? = null,
    onUnexpectedError: () -> Unit = {},
    onNetworkError: () -> Unit = {}
) = CalnovoExceptionHandler.handle(calnovoException, onAuthenticationFailed, onUnexpectedError, onNetworkError)

/**
 * Needed because the extension and the top-level handle would share one JVM signature, since the
 * receiver compiles to the first parameter.
 */
@JvmName("handleThis")
fun CalnovoException.handle(
    onAuthenticationFailed: ((String, String) -> Unit)? = null,
    onUnexpectedError: () -> Unit = {},
    onNetworkError: () -> Unit = {}
) = CalnovoExceptionHandler.handle(this, onAuthenticationFailed, onUnexpectedError, onNetworkError)
