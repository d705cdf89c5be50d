/*
 * Builds the downloader's notifications on one low-importance channel. The channel is created when
 * the repository is constructed, so every notification posted later already has it. The ongoing
 * progress notification is built by progressNotification and posted or replaced under PROGRESS_ID
 * through update. A finished or failed issue gets its own dismissable notification keyed by the
 * issue id.
 */
package com.calnovo.sdk.domain.repository

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import com.horticulture.magazine.R

/** The downloader's notifications: the ongoing one while issues download, and one when an issue is ready or failed. */
class NotificationRepository(private val application: Application) {

    /**
     * Creating a channel whose id already exists does not add a second channel.
     */
    private val manager = application.getSystemService(NotificationManager::class.java).apply {
        createNotificationChannel(
            NotificationChannel(CHANNEL_ID, application.getString(R.string.sdk_download_channel), NotificationManager.IMPORTANCE_LOW)
        )
    }

    /** percent: 0 to 100, or null while the download has not reported any. */
    fun progressNotification(percent: Int?): Notification =
        builder(application.getString(R.string.sdk_download_in_progress))
            .setOngoing(true)
            .setProgress(100, percent ?: 0, percent == null)
            .build()

    /**
     * Auto-cancel removes the notification once tapped. Posting under the issue id replaces an
     * earlier result for that same issue.
     */
    fun showIssueCompleted(issueId: Int) {
        manager.notify(issueId, builder(application.getString(R.string.sdk_download_completed)).setAutoCancel(true).build())
    }

    fun showIssueFailed(issueId: Int) {
        manager.notify(issueId, builder(application.getString(R.string.sdk_download_failed)).setAutoCancel(true).build())
    }

    /**
     * Posting again under an id already shown replaces that notification in place, which is how
     * the progress bar moves.
     */
    fun update(id: Int, notification: Notification) = manager.notify(id, notification)

    /**
     * Shared base for all three notifications: the same channel and icon, with the title passed
     * in.
     */
    private fun builder(title: String) = NotificationCompat.Builder(application, CHANNEL_ID)
        .setSmallIcon(R.drawable.sdk_shortcut_last_read)
        .setContentTitle(title)

    companion object {
        const val CHANNEL_ID = "calnovo_downloads"
        // The id the foreground service posts its notification under, so update with this id
        // changes the service's own notification.
        const val PROGRESS_ID = 1
    }
}
