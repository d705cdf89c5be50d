package fh

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** The activity behind a view's context, unwrapping themed and other context wrappers. */
object ActivityResolver {

    @JvmStatic
    fun getActivity(context: Context?): Activity? {
        var current = context
        // Null or a context that is no wrapper ends the walk with null; each step goes one wrapper
        // inward.
        while (current is ContextWrapper) {
            // An Activity is itself a ContextWrapper, so it is checked before unwrapping further.
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}
