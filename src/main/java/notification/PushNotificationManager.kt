/*
 * Builds and posts notifications on one channel, all through the private notify. Pushed messages
 * each get a new id from a counter shared by all instances, so they stack. The revoked and hidden
 * notices use one fixed id each, so a new notice of a kind replaces the previous one. Only pushes
 * carry a tap action; the local notices open nothing.
 */
package notification

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.horticulture.magazine.R

/**
 * Posts the app's notifications: pushed messages (opening their deep link, else the app) and the
 * local notices about library issues that were revoked or hidden.
 */
open class PushNotificationManager(
    private val context: Application,
    private val resources: Resources,
    private val notificationManagerCompat: NotificationManagerCompat
) {

    fun showPushNotification(title: String?, message: String?, deepLink: String?) {
        // Both branches get NEW_TASK, needed to start an activity from outside an activity, and
        // CLEAR_TOP, which closes any activities above an existing instance of the target.
        val intent = if (!deepLink.isNullOrBlank()) {
            // Limited to this app's package, so only this app's activities can handle the link.
            Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)).setPackage(context.packageName)
        } else {
            context.packageManager.getLaunchIntentForPackage(context.packageName)
                ?: Intent(Intent.ACTION_MAIN).setPackage(context.packageName)
        }.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // A null title falls back to the app name and a null message to empty; ids run 2000, 2001
        // and so on.
        notify(PUSH_ID_BASE + (nextId++), title ?: resources.getString(R.string.app_name), message.orEmpty(), intent)
    }

    fun showRevokedIssueNotification(issueName: String) =
        notify(REVOKED_ID, resources.getString(R.string.base_notification_revoked_title),
            resources.getString(R.string.base_notification_revoked_issue, issueName), null)

    /**
     * size picks the plural form and also fills its placeholder; for example, 3 gives the plural
     * text with 3 in it.
     */
    fun showRevokedIssuesNotification(size: Int) =
        notify(REVOKED_ID, resources.getString(R.string.base_notification_revoked_title),
            resources.getQuantityString(R.plurals.base_notification_revoked_issues, size, size), null)

    fun showHiddenIssueNotification(issueName: String) =
        notify(HIDDEN_ID, resources.getString(R.string.base_notification_hidden_title),
            resources.getString(R.string.base_notification_hidden_issue, issueName), null)

    fun showHiddenIssuesNotification(size: Int) =
        notify(HIDDEN_ID, resources.getString(R.string.base_notification_hidden_title),
            resources.getQuantityString(R.plurals.base_notification_hidden_issues, size, size), null)

    private fun notify(id: Int, title: String, message: String, intent: Intent?) {
        // Channels exist from Android 8.0; repeating the creation for an existing id does not add
        // a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID, resources.getString(R.string.base_notification_channel), NotificationManager.IMPORTANCE_DEFAULT
            )
            (context.getSystemService(NotificationManager::class.java))?.createNotificationChannel(channel)
        }
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.base_ic_notification)
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setAutoCancel(true)
        intent?.let {
            // The notification id doubles as the request code, so each push gets its own
            // PendingIntent; FLAG_IMMUTABLE is required when targeting Android 12 and later.
            builder.setContentIntent(
                PendingIntent.getActivity(context, id, it, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            )
        }
        try {
            notificationManagerCompat.notify(id, builder.build())
        } catch (e: SecurityException) {
            // Notifications not permitted on this device: nothing is shown.
        }
    }

    companion object {
        const val CHANNEL_ID = "calnovo_notifications"
        private const val REVOKED_ID = 1001
        private const val HIDDEN_ID = 1002
        private const val PUSH_ID_BASE = 2000
        private var nextId = 0
    }
}
