/*
 * Checks that PushNotificationHandler turns an FCM data message into a posted notification. The
 * Robolectric shadow of NotificationManager records what is posted. A message with title, body and
 * deeplink must yield one notification whose tap intent views the link. A message with none of
 * these keys must post nothing.
 */
package notifications

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushNotificationHandlerTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Test
    fun aMessageBecomesANotificationThatOpensItsLink() {
        // The handler reads the title, body and deeplink keys of the message's data.
        val message = RemoteMessage.Builder("app@fcm.googleapis.com")
            .addData("title", "New issue").addData("body", "Spring planting is out")
            .addData("deeplink", "calnovo://issue/42").build()

        PushNotificationHandler.handle(app, message)

        // single() also asserts that exactly one notification was posted.
        val posted = notifications.allNotifications.single()
        assertEquals("New issue", posted.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Spring planting is out", posted.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        // The shadow exposes the Intent saved in the PendingIntent, which is expected to view the
        // deeplink.
        val opened = shadowOf(posted.contentIntent).savedIntent
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("calnovo://issue/42", opened.dataString)
    }

    @Test
    fun aMessageWithoutTitleOrTextShowsNothing() {
        // Only an unrelated key is set, so there is neither title nor text.
        PushNotificationHandler.handle(app, RemoteMessage.Builder("app@fcm.googleapis.com").addData("x", "1").build())
        assertEquals(0, notifications.allNotifications.size)
    }
}
