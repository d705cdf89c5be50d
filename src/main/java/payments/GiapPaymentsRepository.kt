package payments

import billing.BillingResponseCodes
import billing.GiapManager
import billing.GoogleIapRepository
import com.calnovo.core.domain.exception.CalnovoErrorType
import configuration.ConfigurationRepository
import javax.inject.Inject
import model.SkuInfo
import model.SkuPrice
import model.SubscriptionSkuDetails
import resources.ResourcesRepository

/** The Google Play store's side of prices, through the screen's store connection. */
class GiapPaymentsRepository @Inject constructor(
    private val resourcesRepository: ResourcesRepository,
    private val giapManager: GiapManager,
    private val configurationRepository: ConfigurationRepository
) : GoogleIapRepository {

    /** The store's price of a SKU; a SKU the store doesn't sell throws [CalnovoErrorType.EmptySku]. */
    override suspend fun getSkuPrice(productId: String): SkuPrice =
        giapManager.getSkuPrice(productId) ?: throw CalnovoErrorType.EmptySku("no store product $productId")

    /** The store's periods and offers of a subscription SKU; any other SKU throws [CalnovoErrorType.EmptySku] (its plain price is used). */
    override suspend fun getSubscriptionSkuDetails(productId: String): SubscriptionSkuDetails =
        giapManager.getSubscriptionDetails(productId) ?: throw CalnovoErrorType.EmptySku("no store subscription $productId")

    /** The store's listing of a SKU; a SKU the store doesn't sell throws [CalnovoErrorType.EmptySku]. */
    override suspend fun getSkuInfo(productId: String): SkuInfo =
        giapManager.getSkuInfo(productId) ?: throw CalnovoErrorType.EmptySku("no store product $productId")

    /**
     * Maps the store's own response codes to the shared set, so callers can tell an owned item, an
     * unavailable item and an unavailable service apart without GiapManager.
     */
    override fun getBillingResponseCodes() = BillingResponseCodes(
        itemAlreadyOwned = GiapManager.ResponseCodes.ITEM_ALREADY_OWNED,
        itemUnavailable = GiapManager.ResponseCodes.ITEM_UNAVAILABLE,
        serviceUnavailable = GiapManager.ResponseCodes.SERVICE_UNAVAILABLE
    )
}
