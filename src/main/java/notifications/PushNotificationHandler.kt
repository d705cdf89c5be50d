package notifications

import android.app.Application
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.RemoteMessage
import notification.PushNotificationManager

/**
 * Turns a pushed message into a notification: title and text come from the message's
 * notification part, else from its data ("title", "body" or "message"); a "deeplink" or "url"
 * data entry is opened when the notification is tapped. A message with neither title nor text
 * shows nothing.
 */
object PushNotificationHandler {

    fun handle(context: Context, remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        val title = remoteMessage.notification?.title ?: data["title"]
        val body = remoteMessage.notification?.body ?: data["body"] ?: data["message"]
        // Nothing is shown only when both are blank; a body without a title falls back to the app
        // name.
        if (title.isNullOrBlank() && body.isNullOrBlank()) return
        // Data entries win over the notification's own link.
        val link = data["deeplink"] ?: data["url"] ?: remoteMessage.notification?.link?.toString()
        // A new manager for each message; the id counter lives in its companion, so push ids still
        // advance.
        val app = context.applicationContext as Application
        PushNotificationManager(app, app.resources, NotificationManagerCompat.from(app))
            .showPushNotification(title, body, link)
    }
}
