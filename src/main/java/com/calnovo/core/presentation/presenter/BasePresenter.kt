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
        val result = try {
            withContext(coroutineDispatchers.io()) { task() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // A task that failed while it was being cancelled reports nothing either.
            ensureActive()
            onError(e)
            return@launch
        }
        onSuccess(result)
    }

    override fun onDestroy() {
        job.cancelChildren()
    }
}
