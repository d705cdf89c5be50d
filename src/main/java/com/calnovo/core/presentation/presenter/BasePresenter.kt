package com.calnovo.core.presentation.presenter

import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Base of the presenters: runs tasks off the main thread and hands their result or error back on
 * the main thread; every task still running is cancelled by [onDestroy].
 */
abstract class BasePresenter : BasePresenter2 {

    /**
     * A SupervisorJob, so one failing task cancels neither the other tasks nor the ones started
     * later. Every runTask launches under it, so onDestroy reaches them all.
     */
    private val job = SupervisorJob()

    /**
     * Runs [task] on the io dispatcher, then [onSuccess] with its result or [onError] with what it
     * threw, both on the main dispatcher. A cancelled task reports nothing.
     */
    fun <T> runTask(
        task: suspend () -> T,
        onSuccess: (T) -> Unit = {},
        onError: (Throwable) -> Unit = {},
        coroutineDispatchers: CoroutineDispatchers
    ): Job = CoroutineScope(job + coroutineDispatchers.main()).launch {
        // The task runs on io; once it returns, the coroutine goes on on main.
        val result = try {
            withContext(coroutineDispatchers.io()) { task() }
        } catch (e: CancellationException) {
            // Rethrown so that cancellation ends the coroutine instead of reaching onError.
            throw e
        } catch (e: Throwable) {
            // A task that failed while it was being cancelled reports nothing either.
            ensureActive()
            onError(e)
            // Returns here, so onSuccess never follows onError.
            return@launch
        }
        // onSuccess runs outside the try, so an exception it throws never reaches onError.
        onSuccess(result)
    }

    // The presenters name runTask's parameters in several ways; each set of names they pass is an
    // overload of the one above, its parameters in another order so that the signatures differ.
    @JvmName("runTaskD") fun <T> runTask(task: suspend () -> T, dispatchers: CoroutineDispatchers, onSuccess: (T) -> Unit = {}, onError: (Throwable) -> Unit = {}) = runTask(task, onSuccess, onError, dispatchers)
    /**
     * Error comes before success here, unlike in the other overloads; callers passing them by
     * position must keep this order.
     */
    @JvmName("runTaskS") fun <T> runTask(task: suspend () -> T, error: (Throwable) -> Unit, success: (T) -> Unit, dispatcher: CoroutineDispatchers) = runTask(task, success, error, dispatcher)
    @JvmName("runTaskP") fun <T> runTask(task: suspend () -> T, onSuccess: (T) -> Unit = {}, dispatcher: CoroutineDispatchers, onError: (Throwable) -> Unit = {}) = runTask(task, onSuccess, onError, dispatcher)
    /**
     * The success callback is last, so it can be passed as a trailing lambda.
     */
    @JvmName("runTaskOn") fun <T> runTask(task: suspend () -> T, coroutineDispatchers: CoroutineDispatchers, onError: (Throwable) -> Unit = {}, on: (T) -> Unit) = runTask(task, on, onError, coroutineDispatchers)
    @JvmName("runTaskCall") fun <T> runTask(call: suspend () -> T, onFailure: (Throwable) -> Unit, coroutineDispatchers: CoroutineDispatchers, onSuccess: (T) -> Unit = {}) = runTask(call, onSuccess, onFailure, coroutineDispatchers)
    /**
     * Here and in the overloads below, a null callback is replaced by one that does nothing.
     */
    @JvmName("runTaskF") fun <T> runTask(task: suspend () -> T, onSuccess: ((T) -> Unit)? = null, onFailure: (Throwable) -> Unit, coroutineDispatchers: CoroutineDispatchers) = runTask(task, onSuccess ?: {}, onFailure, coroutineDispatchers)
    @JvmName("runTaskA") fun <T> runTask(task: suspend () -> T, doAfter: (T) -> Unit, onError: ((Throwable) -> Unit)? = null, coroutineDispatchers: CoroutineDispatchers) = runTask(task, doAfter, onError ?: {}, coroutineDispatchers)
    @JvmName("runTaskFn") fun <T> runTask(function: suspend () -> T, success: ((T) -> Unit)?, handleError: ((Throwable) -> Unit)?, dispatchers: CoroutineDispatchers) = runTask(function, success ?: {}, handleError ?: {}, dispatchers)
    @JvmName("runTaskFail") fun <T> runTask(task: suspend () -> T, dispatchers: CoroutineDispatchers, onSuccess: ((T) -> Unit)? = null, onFail: (Throwable) -> Unit) = runTask(task, onSuccess ?: {}, onFail, dispatchers)
    @JvmName("runTaskB") fun <T> runTask(runBlock: suspend () -> T, coroutineDispatchers: CoroutineDispatchers, success: (T) -> Unit, notifyError: ((Throwable) -> Unit)?) = runTask(runBlock, success, notifyError ?: {}, coroutineDispatchers)
    @JvmName("runTaskC") fun <T> runTask(tasks: suspend () -> T, calnovoCoroutineDispatchers: CoroutineDispatchers, onSuccess: ((T) -> Unit)? = null, onError: ((Throwable) -> Unit)? = null) = runTask(tasks, onSuccess ?: {}, onError ?: {}, calnovoCoroutineDispatchers)
    @JvmName("runTaskCo") fun <T> runTask(task: suspend () -> T, coroutineDispatchers: CoroutineDispatchers, onError: (Throwable) -> Unit = {}, onComplete: ((T) -> Unit)?) = runTask(task, onComplete ?: {}, onError, coroutineDispatchers)
    // Named apart from the overloads above only by the task's name, so found after them.
    @JvmName("runTaskCb") protected fun <T> BasePresenter.runTask(cb: suspend () -> T, onSuccess: (T) -> Unit = {}, onError: (Throwable) -> Unit = {}, coroutineDispatchers: CoroutineDispatchers) = runTask(cb, onSuccess, onError, coroutineDispatchers)
    /**
     * A protected member extension, callable only inside BasePresenter and its subclasses.
     */
    @JvmName("runTaskBlock") protected fun <T> BasePresenter.runTask(block: suspend () -> T, dispatchers: CoroutineDispatchers, onSuccess: (T) -> Unit = {}, onError: (Throwable) -> Unit = {}) = runTask(block, onSuccess, onError, dispatchers)
    @JvmName("runTaskCc") protected fun <T> BasePresenter.runTask(coroutineContent: suspend () -> T, errorCallback: (Throwable) -> Unit = {}, callback: (T) -> Unit = {}, dispatchers: CoroutineDispatchers) = runTask(coroutineContent, callback, errorCallback, dispatchers)

    override fun onDestroy() {
        // cancelChildren, not cancel: the job stays active, so a task started after onDestroy
        // still runs.
        job.cancelChildren()
    }
}
