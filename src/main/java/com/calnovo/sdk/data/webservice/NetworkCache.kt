package com.calnovo.sdk.data.webservice

import android.content.Context
import java.io.File

/** The reader's cache of answers fetched from the network, kept in the app's cache folder. */
class NetworkCache(context: Context) {
    val directory: File = File(context.cacheDir, "calnovo_network")

    /**
     * Deletes the folder and everything in it; a partial failure is ignored.
     */
    fun clear() {
        directory.deleteRecursively()
    }
}
