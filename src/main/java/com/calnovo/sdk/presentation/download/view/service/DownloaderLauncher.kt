package com.calnovo.sdk.presentation.download.view.service

import android.app.Application
import android.content.Intent
import androidx.core.content.ContextCompat

/** Starts the downloader service in the foreground. */
class DownloaderLauncher(private val app: Application) {
    fun launch() {
        ContextCompat.startForegroundService(app, Intent(app, DownloaderService::class.java))
    }
}
