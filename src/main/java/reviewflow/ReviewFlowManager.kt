package reviewflow

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/**
 * Asks the user to rate the app: opens the app's page in the Play Store app, or on the web when
 * no store app is installed. Bound to the activity it opens from.
 */
class ReviewFlowManager(private val activity: Activity) {

    fun launchReviewFlow() {
        val packageName = activity.packageName
        try {
            // Only a store app handles the market scheme; without one this throws
            // ActivityNotFoundException.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            // A second ActivityNotFoundException, when nothing opens web links either, is not
            // caught.
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            )
        }
    }
}
