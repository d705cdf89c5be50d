package logging

import android.app.Application
import android.content.Context
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app's diagnostic log ("test mode"): while enabled, lines are appended to a file in the app's
 * storage, to be sent with a support request; switching it off keeps nothing new, and
 * [clearLogs] deletes what was written.
 */
open class CalnovoLogger(private val application: Application) {

    /**
     * Private to the app; the on/off flag outlives restarts.
     */
    private val prefs = application.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    val logFile: File get() = File(application.filesDir, FILE_NAME)

    fun isEnabled(): Boolean = prefs.getBoolean(KEY_ENABLED, false)

    fun setEnabled(enabled: Boolean) {
        // Written in the background with apply; isEnabled sees it at once.
        prefs.edit().putBoolean(KEY_ENABLED, enabled).apply()
    }

    /**
     * Synchronized so lines from several threads don't interleave and clearLogs can't delete the
     * file in the middle of an append.
     */
    @Synchronized
    fun log(tag: String, message: String) {
        // Checked per line. Switching off keeps the file as it is.
        if (!isEnabled()) return
        // Locale.US keeps the digits ASCII whatever the device language.
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(Date())
        logFile.appendText("$time $tag: $message\n")
    }

    @Synchronized
    fun clearLogs() {
        // The next log line, if enabled, creates the file again.
        logFile.delete()
    }

    companion object {
        private const val PREFS = "calnovo_logger"
        private const val KEY_ENABLED = "test_mode_enabled"
        private const val FILE_NAME = "calnovo.log"
    }
}
