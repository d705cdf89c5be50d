package billing

import android.app.Activity
import com.calnovo.services.model.request.GooglePurchase
import java.text.NumberFormat
import java.util.Currency
import java.util.Date
import model.SkuInfo
import model.SkuPrice
import model.SubscriptionSkuDetails
import stubs.billing.PlayBilling

/**
 * A screen's connection to Google Play billing: the store's price of a SKU, the purchase flow and
 * the user's store purchases. The store's side is the stand-in stubs.billing.PlayBilling (Play
 * billing can't be reached here), where nothing is paid unless a test approves it.
 */
class GiapManager(private val activity: Activity) {

    /**
     * Only a flag: start and end never contact the store, and only launchPurchaseFlow checks it.
     * Prices, listings and purchases are read even while not connected.
     */
    private var connected = false

    fun startConnection() {
        connected = true
    }

    fun endConnection() {
        connected = false
    }

    fun isConnected(): Boolean = connected

    /** The store's price of [sku]; null when the store doesn't sell it. */
    fun getSkuPrice(sku: String): SkuPrice? = PlayBilling.sku(sku)?.let {
        // The SKU's currency is applied to the device locale's format, so the symbol follows the
        // store and the layout follows the device. An unknown currency code makes
        // Currency.getInstance throw.
        val format = NumberFormat.getCurrencyInstance().apply { currency = Currency.getInstance(it.currencyCode) }
        SkuPrice(format.format(it.price), it.price, it.currencyCode)
    }

    /** The store's listing of [sku] (title, price, free-trial period); null when the store doesn't sell it. */
    fun getSkuInfo(sku: String): SkuInfo? = PlayBilling.sku(sku)?.let {
        SkuInfo(it.title, it.price, it.currencyCode, it.freeTrialPeriod)
    }

    /**
     * The store's details of a subscription [sku] (its billing period, counted in months as its
     * billing cycle, and free trial); null when the store sells no such subscription.
     */
    fun getSubscriptionDetails(sku: String): SubscriptionSkuDetails? = PlayBilling.sku(sku)
        ?.takeIf { it.subscriptionPeriod.isNotEmpty() }
        ?.let {
            // Period.parse accepts year, month, week and day units. toTotalMonths drops days, so
            // "P1Y" counts 12 and "P7D" counts 0.
            val months = java.time.Period.parse(it.subscriptionPeriod).toTotalMonths().toInt()
            SubscriptionSkuDetails(it.price, it.currencyCode, it.subscriptionPeriod, it.freeTrialPeriod, null, null, 0, null, months)
        }

    /**
     * Runs the store's purchase flow for [sku]: [onPurchase] with the purchase and its date once
     * paid, otherwise [onError] with the store's response code (see [ResponseCodes]).
     */
    fun launchPurchaseFlow(sku: String, onPurchase: (GooglePurchase, Date) -> Unit, onError: (Int) -> Unit) {
        // Checked first, so a disconnected manager reports SERVICE_UNAVAILABLE without asking the
        // store.
        if (!connected) return onError(PlayBilling.SERVICE_UNAVAILABLE)
        val result = PlayBilling.purchase(sku)
        val purchase = result.purchase
        // An OK code with no purchase still goes to onError, with OK as the code.
        if (result.code == PlayBilling.OK && purchase != null) {
            // Date reads purchase.time as milliseconds since the epoch.
            onPurchase(GooglePurchase(purchase.sku, purchase.token), Date(purchase.time))
        } else {
            onError(result.code)
        }
    }

    /** The purchases the signed-in Google account owns in the store. */
    fun queryPurchases(): List<GooglePurchase> = PlayBilling.purchases().map { GooglePurchase(it.sku, it.token) }

    /** The store's response codes of a failed purchase flow. */
    object ResponseCodes {
        const val USER_CANCELED = PlayBilling.USER_CANCELED
        const val SERVICE_UNAVAILABLE = PlayBilling.SERVICE_UNAVAILABLE
        const val BILLING_UNAVAILABLE = PlayBilling.BILLING_UNAVAILABLE
        const val ITEM_UNAVAILABLE = PlayBilling.ITEM_UNAVAILABLE
        const val ITEM_ALREADY_OWNED = PlayBilling.ITEM_ALREADY_OWNED
    }
}
