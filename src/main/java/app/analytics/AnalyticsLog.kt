/*
 * Supplies one shared log tag, which is AppAnalytics' fully qualified class name.
 */
package app.analytics

object AnalyticsLog {
    private val TAG = AppAnalytics::class.java.name
    fun getTag() = TAG
}
