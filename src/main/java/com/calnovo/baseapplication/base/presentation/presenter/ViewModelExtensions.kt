/*
 * Launches a task in the ViewModel's viewModelScope, runs the suspend block on the dispatcher from
 * CoroutineDispatchers, and reports back through optional callbacks called in the launching
 * coroutine. Cancellation goes to onCancel and failures to onError, and a null callback simply
 * drops that outcome.
 */
package com.calnovo.baseapplication.base.presentation.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.core.domain.exception.CalnovoException
import coroutines.CoroutineDispatchers
import errorhandling.CalnovoExceptionHandler
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun <T> ViewModel.runTask(
    block: suspend () -> T,
    onCancel: (() -> Unit)? = null,
    onSuccess: ((T) -> Unit)? = null,
    onError: ((Throwable) -> Unit)? = null,
    dispatchers: CoroutineDispatchers
) {
    viewModelScope.launch {
        try {
            val response = withContext(dispatchers.dispatcher()) {
                block.invoke()
            }
            // onSuccess runs inside the try, so an exception thrown by the callback itself is
            // caught below and reported to onCancel or onError.
            onSuccess?.invoke(response)
        } catch (e: CancellationException) {
            onCancel?.invoke()
        } catch (e: CalnovoErrorType.CancellationException) {
            onCancel?.invoke()
        } catch (e: CalnovoException) {
            // A CalnovoException is passed on unchanged; other Exceptions are first converted by
            // CalnovoExceptionHandler.
            onError?.invoke(e)
        } catch (e: Throwable) {
            // Catch clauses are tried in order, so this branch only sees throwables not caught
            // above; non-Exception throwables such as Errors reach onError unconverted.
            if (e is Exception) {
                onError?.invoke(CalnovoExceptionHandler.handle(e))
            } else {
                onError?.invoke(e)
            }
        }
    }
}
