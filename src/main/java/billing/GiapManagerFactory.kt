package billing

import android.app.Activity
import com.calnovo.services.model.request.GooglePurchase
import com.calnovo.services.model.request.PurchaseMode
import dagger.Lazy
import java.util.Date
import javax.inject.Inject
import payments.PaymentFlowParams
import payments.PaymentsManager

/** The Google Play billing of a screen: its [GiapManager] and the store repository over it. */
class GiapManagerFactory @Inject constructor(
    activity: Activity,
    private val googleIapRepository: Lazy<GoogleIapRepository>
) : PaymentsManager {

    /**
     * One GiapManager per factory, bound to the injected activity for the factory's lifetime.
     */
    override val giapManager: GiapManager = GiapManager(activity)

    /**
     * Only marks the manager connected. A purchase flow launched before this call fails with
     * SERVICE_UNAVAILABLE.
     */
    override fun initialize() = giapManager.startConnection()

    override fun release() = giapManager.endConnection()

    /**
     * Lazy creates the repository on the first get() and returns that same one afterwards.
     */
    override fun getGoogleIapRepository(): GoogleIapRepository = googleIapRepository.get()

    /** The store must list [productId] (its listing is looked up first, throwing when it has none). */
    override suspend fun getPaymentFlowParams(productId: String, purchaseMode: PurchaseMode): PaymentFlowParams {
        // The listing itself is discarded. The call is made only so that a product the store does
        // not list throws before any flow starts.
        getGoogleIapRepository().getSkuInfo(productId)
        return PaymentFlowParams(productId, purchaseMode)
    }

    override fun startPaymentFlow(params: PaymentFlowParams, onPurchase: (GooglePurchase, Date) -> Unit, onError: (Int) -> Unit) =
        giapManager.launchPurchaseFlow(params.sku, onPurchase, onError)
}
