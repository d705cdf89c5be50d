package purchase

import analytics.CalnovoAnalyticsRepository
import android.content.Context
import androidx.annotation.StringRes
import javax.inject.Inject

/**
 * A purchase's outcome for analytics: the payment completed on the store's side, or the order
 * call that follows it failing. [itemType] is the string resource of the item type (issue,
 * subscription, access bundle).
 */
class PurchaseAnalytics @Inject constructor(
    private val context: Context,
    private val calnovoAnalyticsRepository: CalnovoAnalyticsRepository
) {

    /**
     * This is tracked when the store reports the payment, before the backend order exists.
     */
    fun trackPaymentPurchaseCompleted(publicationId: Int, publicationName: String?, @StringRes itemType: Int) {
        calnovoAnalyticsRepository.trackAction(ACTION_PAYMENT_COMPLETED, params(publicationId, publicationName, itemType))
    }

    /**
     * The error is reported by its message, or by its class's simple name when it has none.
     */
    fun trackErrorOrderEndpoint(publicationId: Int, publicationName: String?, @StringRes itemType: Int, error: Throwable) {
        calnovoAnalyticsRepository.trackAction(
            ACTION_ORDER_ERROR,
            params(publicationId, publicationName, itemType) + (PARAM_ERROR to (error.message ?: error.javaClass.simpleName))
        )
    }

    /**
     * itemType is resolved through the context, so a value that isn't a string resource throws
     * Resources.NotFoundException.
     */
    private fun params(publicationId: Int, publicationName: String?, @StringRes itemType: Int) = mapOf(
        PARAM_PUBLICATION_ID to publicationId.toString(),
        PARAM_PUBLICATION_NAME to publicationName.orEmpty(),
        PARAM_ITEM_TYPE to context.getString(itemType)
    )

    /**
     * These strings are the analytics event and parameter names reported for purchases.
     */
    private companion object {
        const val ACTION_PAYMENT_COMPLETED = "payment_purchase_completed"
        const val ACTION_ORDER_ERROR = "error_order_endpoint"
        const val PARAM_PUBLICATION_ID = "publication_id"
        const val PARAM_PUBLICATION_NAME = "publication_name"
        const val PARAM_ITEM_TYPE = "item_type"
        const val PARAM_ERROR = "error"
    }
}
