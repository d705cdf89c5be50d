package payments

import billing.GiapManager
import billing.GoogleIapRepository

/** A screen's in-app billing: its store connection and the store's side of prices and purchases. */
interface PaymentsManager {
    val giapManager: GiapManager

    /** Connects to the store; screens that sell through Google Play call it when created. */
    fun initialize()

    /** Disconnects from the store, when the screen goes. */
    fun release()

    fun getGoogleIapRepository(): GoogleIapRepository
}
