package analytics

import purchase.PurchaseItem
import timber.log.Timber

/**
 * The app's analytics sink: every screen, event and purchase is sent, together with the default
 * properties (user id, remote id, newsstand), to the registered receivers and to the log.
 */
object AnalyticsTracker {

    /** Receives each tracked hit: its kind ("screen", "event", "purchase", "log"), name and values. */
    fun interface Receiver {
        fun onHit(kind: String, name: String, values: Map<String, String>)
    }

    /**
     * receivers and defaults are guarded by this object's monitor.
     */
    private val receivers = mutableListOf<Receiver>()
    /**
     * Linked, so hits list the default properties in the order they were first set.
     */
    private val defaults = linkedMapOf<String, String>()

    @Synchronized
    fun addReceiver(receiver: Receiver) {
        receivers += receiver
    }

    @Synchronized
    fun removeReceiver(receiver: Receiver) {
        receivers -= receiver
    }

    /**
     * The name sent is "group/name", e.g. "library/issues".
     */
    fun trackScreen(screenGroup: String, screenName: String, params: Map<String, String> = emptyMap()) =
        send("screen", "$screenGroup/$screenName", params)

    fun trackEvent(eventName: String, params: Map<String, String> = emptyMap()) =
        send("event", eventName, params)

    /** [trackScreen] and [trackEvent] as some screens call them. */
    fun trackScreenView(screenGroup: String, screenName: String, params: Map<String, String> = emptyMap()) =
        trackScreen(screenGroup, screenName, params)

    fun trackAction(eventName: String, params: Map<String, String> = emptyMap()) = trackEvent(eventName, params)

    fun trackPurchase(eventName: String, purchaseItem: PurchaseItem) =
        send(
            "purchase", eventName, mapOf(
                "product_id" to purchaseItem.productId,
                "product_name" to purchaseItem.name,
                "price" to purchaseItem.price.toString(),
                "currency" to purchaseItem.currencyCode
            )
        )

    /**
     * Null data is sent as an empty map.
     */
    fun log(tag: String, message: String, data: Map<String, String>?) =
        send("log", "$tag: $message", data ?: emptyMap())

    @Synchronized
    fun setUserId(userId: Long) {
        defaults[USER_ID] = userId.toString()
    }

    @Synchronized
    fun trackRemoteIdentifier(remoteIdentifier: String) {
        defaults[REMOTE_ID] = remoteIdentifier
    }

    @Synchronized
    fun setNewsstandId(newsstandId: Int) {
        defaults[NEWSSTAND_ID] = newsstandId.toString()
    }

    /** Puts back the properties every hit carries when nobody is signed in. */
    @Synchronized
    fun setDefaultTrackProperties() {
        // Only adds the platform property; it does not clear a user or remote id.
        defaults[PLATFORM] = "android"
    }

    /** Forgets the user: hits after this carry no user or remote id. */
    @Synchronized
    fun resetTracking() {
        defaults.remove(USER_ID)
        defaults.remove(REMOTE_ID)
    }

    private fun send(kind: String, name: String, params: Map<String, String>) {
        // A snapshot is taken under the lock and receivers are called outside it, so a receiver
        // may add or remove receivers without a ConcurrentModificationException. In defaults +
        // params, a param overrides a default with the same key.
        val (targets, values) = synchronized(this) { receivers.toList() to (defaults + params) }
        Timber.d("analytics %s %s %s", kind, name, values)
        targets.forEach { it.onHit(kind, name, values) }
    }

    private const val USER_ID = "user_id"
    private const val REMOTE_ID = "remote_id"
    private const val NEWSSTAND_ID = "newsstand_id"
    private const val PLATFORM = "platform"
}
