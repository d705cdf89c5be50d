package payments

import billing.GiapManager
import billing.GoogleIapRepository
import com.calnovo.services.model.request.GooglePurchase
import com.calnovo.services.model.request.PurchaseMode
import java.util.Date

/** A screen's in-app billing: its store connection and the store's side of prices and purchases. */
interface PaymentsManager {
    val giapManager: GiapManager

    /** Connects to the store; screens that sell through Google Play call it when created. */
    fun initialize()

    /** Disconnects from the store, when the screen goes. */
    fun release()

    fun getGoogleIapRepository(): GoogleIapRepository

    /** What the store's purchase flow of [productId] needs; throws when the store doesn't sell it. */
    suspend fun getPaymentFlowParams(productId: String, purchaseMode: PurchaseMode): PaymentFlowParams

    /**
     * Runs the store's purchase flow: [onPurchase] with the purchase and its date once paid,
     * otherwise [onError] with the store's response code.
     */
    fun startPaymentFlow(params: PaymentFlowParams, onPurchase: (GooglePurchase, Date) -> Unit, onError: (Int) -> Unit)

    // The calls above in the forms the subscription options dialog's presenter gives them.
    fun startConnection() = initialize()
    fun endConnection() = release()
    fun billingProvider(): GoogleIapRepository = getGoogleIapRepository()
    /**
     * Throws as getPaymentFlowParams does when the store doesn't sell the product.
     */
    suspend fun getBillingFlowParams(productId: String, purchaseMode: PurchaseMode) = getPaymentFlowParams(productId, purchaseMode)
    /**
     * The same callbacks are passed on unchanged, so results reach the presenter as they would
     * through startPaymentFlow.
     */
    fun launchBillingFlow(params: PaymentFlowParams, onPurchase: (GooglePurchase, Date) -> Unit, onError: (Int) -> Unit) =
        startPaymentFlow(params, onPurchase, onError)
}

/** A purchase flow ready to start: the store's SKU and the kind of purchase. */
data class PaymentFlowParams(val sku: String, val purchaseMode: PurchaseMode)
