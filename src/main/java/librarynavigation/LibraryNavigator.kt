package librarynavigation

import android.content.Context
import com.calnovo.baseapplication.base.navigator.NavigationDispatcher
import com.calnovo.baseapplication.library.presentation.view.activity.PublicationLibraryItemsActivity
import com.calnovo.baseapplication.library.presentation.view.fragment.LibraryTabId
import javax.inject.Inject

/**
 * Moves between the library screens: into one publication's library items, and back out of it.
 */
class LibraryNavigator @Inject constructor(
    private val context: Context,
    private val dispatcher: NavigationDispatcher
) {

    /**
     * Opened for a result, so the library reloads when the publication screen reports a change.
     */
    fun navigateToPublicationLibraryItems(publicationId: Int, publicationTitle: String, libraryTabId: LibraryTabId) {
        val intent = PublicationLibraryItemsActivity.getCallingIntent(context, publicationId, publicationTitle, libraryTabId)
        // REQUEST_CODE lets the library tell this screen's result from others.
        dispatcher.startActivityForResult(intent, PublicationLibraryItemsActivity.REQUEST_CODE)
    }

    /**
     * Closes the current screen, with the result code and extras when given.
     */
    fun goBack(result: Int? = null, extras: Map<String, Int>? = null) {
        // Copied into a HashMap, the type goBack takes. Null extras send none.
        dispatcher.goBack(result, extras?.let { HashMap(it) })
    }
}
