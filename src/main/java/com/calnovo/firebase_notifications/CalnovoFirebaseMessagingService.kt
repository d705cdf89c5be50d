/*
 * Receives Firebase Cloud Messaging callbacks. Each incoming message goes straight to
 * PushNotificationHandler, and each refreshed registration token is stored under
 * FIREBASE_MESSAGING_TOKEN in the private calnovo_sdk_prefs preferences.
 */
package com.calnovo.firebase_notifications

import android.content.Context
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import notifications.PushNotificationHandler

class CalnovoFirebaseMessagingService : FirebaseMessagingService() {
    private fun saveFirebaseToken(token: String) {
        val prefs = getSharedPreferences("calnovo_sdk_prefs", Context.MODE_PRIVATE).edit()
        prefs.putString("FIREBASE_MESSAGING_TOKEN", token)
        // apply updates memory at once but writes to disk in the background.
        prefs.apply()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        PushNotificationHandler.handle(this, remoteMessage)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        saveFirebaseToken(token)
    }
}
