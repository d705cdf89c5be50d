package eh

import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A running piece of presenter work that can be cancelled, e.g. a load a newer request replaces.
 */
class AuthTask(private val job: Job) {

    /**
     * False once the task is cancelled or has finished.
     */
    val isActive: Boolean get() = job.isActive

    fun cancel() {
        job.cancel()
    }
}

/**
 * Runs [task] on the io dispatcher, then [success] with its result or [error] with what it threw,
 * both on the main dispatcher; a cancelled task reports nothing.
 */
fun <T> launchTask(
    task: suspend () -> T,
    success: (T) -> Unit = {},
    error: (Throwable) -> Unit = {},
    dispatchers: CoroutineDispatchers
): AuthTask = AuthTask(CoroutineScope(dispatchers.main()).launch {
    // The launch runs on main, so success and error run there too. Only task switches to io.
    val result = try {
        withContext(dispatchers.io()) { task() }
    } catch (e: CancellationException) {
        // Rethrown so a cancellation ends the coroutine quietly instead of reaching error.
        throw e
    } catch (e: Throwable) {
        error(e)
        return@launch
    }
    // Outside the try, so a throw from success is not handed to error but escapes the coroutine.
    success(result)
})
