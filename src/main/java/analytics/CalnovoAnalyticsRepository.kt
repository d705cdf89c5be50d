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
    fun trackScreenRes(stringHexScreenGroup: Int, stringHexScreenName: Int, params: SparseArray<String>? = null)
    fun resolveString(stringHex: Int): String
    fun trackClick(clickName: String, params: Map<String, String> = emptyMap())
    fun trackEventRes(actionRes: Int, params: SparseArray<String>? = null)
    fun trackAction(actionName: String, params: Map<String, String> = emptyMap())
    fun trackActionRes(actionRes: Int, params: SparseArray<String>? = null)
    fun trackPurchase(stringHex: Int, purchaseItem: PurchaseItem)
    fun setNewsstandId(newsstandId: Int)
}
