/*
 * Forwards text and plural lookups to the injected Android Resources, so callers need only
 * resource ids and format arguments.
 */
package resources

import android.content.res.Resources
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/** The app's texts for classes that hold no context (presenters, interactors). */
open class ResourcesRepository(private val resources: Resources) {

    /**
     * With no arguments the plain lookup runs, so a text that holds a lone percent sign is never
     * passed through formatting.
     */
    fun getString(@StringRes id: Int, vararg formatArgs: Any): String =
        if (formatArgs.isEmpty()) resources.getString(id) else resources.getString(id, *formatArgs)

    fun getQuantityString(@PluralsRes id: Int, quantity: Int, vararg formatArgs: Any): String =
        resources.getQuantityString(id, quantity, *formatArgs)
}
