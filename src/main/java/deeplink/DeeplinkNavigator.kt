package deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.calnovo.baseapplication.base.navigator.NavigationDispatcher
import javax.inject.Inject

/**
 * Opens a deep link given as a url (e.g. a storefront banner's target) inside the app: the link
 * goes to the app's own deep-link screen, which routes it.
 */
class DeeplinkNavigator @Inject constructor(
    private val context: Context,
    private val dispatcher: NavigationDispatcher
) {

    fun openDeeplink(url: String) {
        // setPackage keeps the intent inside this app, so another app that handles the same url
        // never receives it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(context.packageName)
        dispatcher.startActivity(intent)
    }
}
