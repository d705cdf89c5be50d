package externallinks

import android.app.Application
import android.content.Intent
import android.net.Uri
import com.calnovo.baseapplication.base.navigator.NavigationDispatcher
import com.calnovo.baseapplication.base.navigator.NavigatorFacade
import javax.inject.Inject

/**
 * Opens web addresses outside the app (the browser), on the next resumed screen. A blank address
 * opens nothing.
 */
class ExternalLinksNavigator @Inject constructor(
    private val application: Application,
    private val dispatcher: NavigationDispatcher
) : NavigatorFacade(dispatcher) {

    fun navigateToUrl(url: String) {
        if (url.isBlank()) return
        // The browser is started in a task of its own.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Waits for a resumed screen. When no installed app can open the address, nothing starts,
        // instead of startActivity throwing ActivityNotFoundException.
        dispatcher.whenResumed { activity ->
            if (intent.resolveActivity(activity.packageManager) != null) activity.startActivity(intent)
        }
    }
}
