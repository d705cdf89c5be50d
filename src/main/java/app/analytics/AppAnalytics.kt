/*
 * Implements the analytics repository by forwarding each call to the static AnalyticsTracker and
 * turning Android string-resource ids into text along the way. Methods that take plain strings
 * pass them straight through. The Res variants resolve the event or screen id with the application
 * context. They also convert an optional SparseArray of params, keyed by string-resource id, into
 * a name-to-value map through buildParams. Events and actions share one path, sendWithParams, so
 * both reach AnalyticsTracker.trackEvent the same way.
 */
package app.analytics

import android.app.Application
import android.content.res.Resources
import android.util.Log
import android.util.SparseArray
import javax.inject.Inject
import analytics.AnalyticsTracker
import purchase.PurchaseItem
import analytics.CalnovoAnalyticsRepository

class AppAnalytics @Inject constructor(
    private val context: Application
) : CalnovoAnalyticsRepository {
    override fun trackScreen(screenGroup: String, screenName: String, params: Map<String, String>) {
        AnalyticsTracker.trackScreen(screenGroup, screenName, params)
    }

    override fun setUserId(userId: Long) {
        AnalyticsTracker.setUserId(userId)
    }

    override fun trackRemoteIdentifier(remoteIdentifier: String) {
        AnalyticsTracker.trackRemoteIdentifier(remoteIdentifier)
    }

    override fun resetTracking() {
        AnalyticsTracker.resetTracking()
    }

    /**
     * A null params array selects the tracker overload without a map, while a non-null but empty
     * array still sends an empty map. The screen ids are resolved outside buildParams, so an
     * unknown id throws rather than being logged.
     */
    override fun trackScreenRes(stringHexScreenGroup: Int, stringHexScreenName: Int, params: SparseArray<String>?) {
        params?.let {
            AnalyticsTracker.trackScreen(
                context.getString(stringHexScreenGroup),
                context.getString(stringHexScreenName),
                buildParams(it)
            )
        } ?: AnalyticsTracker.trackScreen(
            context.getString(stringHexScreenGroup),
            context.getString(stringHexScreenName)
        )
    }

    override fun resolveString(stringHex: Int): String {
        return context.getString(stringHex)
    }

    override fun trackClick(clickName: String, params: Map<String, String>) {
        AnalyticsTracker.trackEvent(clickName, params)
    }

    /**
     * This shares sendWithParams with trackActionRes, so the two differ only in the resource id
     * their callers pass.
     */
    override fun trackEventRes(actionRes: Int, params: SparseArray<String>?) {
        sendWithParams(actionRes, params)
    }

    override fun trackAction(actionName: String, params: Map<String, String>) {
        AnalyticsTracker.trackEvent(actionName, params)
    }

    override fun trackActionRes(actionRes: Int, params: SparseArray<String>?) {
        sendWithParams(actionRes, params)
    }

    override fun trackPurchase(stringHex: Int, purchaseItem: PurchaseItem) {
        AnalyticsTracker.trackPurchase(context.getString(stringHex), purchaseItem)
    }

    override fun setNewsstandId(newsstandId: Int) {
        AnalyticsTracker.setNewsstandId(newsstandId)
    }

    // Resolves each param's string resource key; params that fail to resolve are logged and skipped
    private fun buildParams(params: SparseArray<String>): Map<String, String> {
        // For example, keys {an_param_term -> "1 week"} yield {resolved text of an_param_term ->
        // "1 week"}. If two ids resolve to the same text, the later index overwrites the earlier
        // entry.
        val paramsMap = hashMapOf<String, String>()
        params.apply {
            for (i in 0 until size()) {
                val resStringIdKey = params.keyAt(i)

                try {
                    val name = context.getString(resStringIdKey)
                    // A null value becomes an empty string, so its key still appears in the map.
                    val value = params.valueAt(i) ?: ""
                    paramsMap[name] = value
                } catch (e: Resources.NotFoundException) {
                    Log.e(AnalyticsLog.getTag(), "Error with tracking param", e)
                } catch (e: IllegalStateException) {
                    Log.e(AnalyticsLog.getTag(), "IllegalStateException in tracking param", e)
                } catch (e: NullPointerException) {
                    Log.e(AnalyticsLog.getTag(), "Param value is null", e)
                }
            }
        }
        return paramsMap
    }

    /**
     * Only the params conversion is guarded here: a missing event resource id throws from
     * getString before anything is sent.
     */
    private fun sendWithParams(stringHex: Int, params: SparseArray<String>?) {
        if (params != null) {
            AnalyticsTracker.trackEvent(context.getString(stringHex), buildParams(params))
        } else {
            AnalyticsTracker.trackEvent(context.getString(stringHex))
        }
    }
}
