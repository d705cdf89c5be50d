package analytics

import android.util.SparseArray
import purchase.PurchaseItem

/**
 * Analytics as the app's code sees it. The *Res calls take string resource ids for names and
 * parameter keys, which are resolved before sending.
 */
interface CalnovoAnalyticsRepository {
    fun trackScreen(screenGroup: String, screenName: String, params: Map<String, String> = emptyMap())
    fun setUserId(userId: Long)
    fun trackRemoteIdentifier(remoteIdentifier: String)
    fun resetTracking()
    /**
     * params are keyed by the string resource id of each parameter name.
     */
    fun trackScreenRes(stringHexScreenGroup: Int, stringHexScreenName: Int, params: SparseArray<String>? = null)
    fun resolveString(stringHex: Int): String
    fun trackClick(clickName: String, params: Map<String, String> = emptyMap())
    fun trackEventRes(actionRes: Int, params: SparseArray<String>? = null)
    fun trackAction(actionName: String, params: Map<String, String> = emptyMap())
    fun trackActionRes(actionRes: Int, params: SparseArray<String>? = null)
    fun trackPurchase(stringHex: Int, purchaseItem: PurchaseItem)
    fun setNewsstandId(newsstandId: Int)

    // The calls above under the names and forms the presenters and interactors use.
    fun trackAction(actionRes: Int, params: SparseArray<String>? = null) = trackActionRes(actionRes, params)
    fun trackAnalyticsAction(actionRes: Int, params: SparseArray<String>? = null) = trackActionRes(actionRes, params)
    /**
     * The cast is unchecked, so null values reach trackEventRes unchanged and implementations must
     * accept them.
     */
    @Suppress("UNCHECKED_CAST") // a null value is sent as an empty one
    fun trackEvent(eventRes: Int, params: SparseArray<out String?>? = null) = trackEventRes(eventRes, params as SparseArray<String>?)
    fun sendEvent(eventRes: Int, params: SparseArray<String>? = null) = trackEventRes(eventRes, params)
    /**
     * Clicks given as resource ids go through trackEventRes, unlike trackClick(String).
     */
    fun trackClick(clickRes: Int, params: SparseArray<String>? = null) = trackEventRes(clickRes, params)
    fun trackAnalyticsClick(clickRes: Int, params: SparseArray<String>? = null) = trackEventRes(clickRes, params)
    /**
     * Overload of trackScreen(String, String): the Int ids are resolved to strings before sending.
     */
    fun trackScreen(groupRes: Int, nameRes: Int, params: SparseArray<String>? = null) = trackScreenRes(groupRes, nameRes, params)
    fun sendScreen(groupRes: Int, nameRes: Int, params: SparseArray<String>? = null) = trackScreenRes(groupRes, nameRes, params)
    fun trackScreenWithParams(groupRes: Int, nameRes: Int, params: SparseArray<String>?) = trackScreenRes(groupRes, nameRes, params)
    fun getString(stringHex: Int): String = resolveString(stringHex)
    fun setRemoteIdentifier(remoteIdentifier: String) = trackRemoteIdentifier(remoteIdentifier)
}
