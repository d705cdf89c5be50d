package coroutines

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers the app's presenters and interactors run their work on: [main] for view updates,
 * [io] for network, disk and database work. Injected so tests can swap them.
 */
open class CoroutineDispatchers @Inject constructor() {

    /**
     * Open so a test subclass can return its own dispatcher. The property, b() and dispatcher()
     * all go through main() and io(), so overriding these two is enough.
     */
    open fun main(): CoroutineDispatcher = Dispatchers.Main

    open fun io(): CoroutineDispatcher = Dispatchers.IO

    /** [main] as the decompiled presenters call it: a property, and `b()`. */
    val main: CoroutineDispatcher get() = main()

    fun b(): CoroutineDispatcher = main()

    /** [io] as ViewModelExtensions calls it. */
    fun dispatcher(): CoroutineDispatcher = io()
}
