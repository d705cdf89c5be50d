package com.calnovo.baseapplication.purchases.domain

import analytics.CalnovoAnalyticsRepository
import billing.GoogleInAppPurchaseInteractor
import com.calnovo.baseapplication.library.domain.SyncLibraryServiceRepository
import javax.inject.Inject

/**
 * Restores the Google Play purchases to the account; when something was restored the library is
 * marked unsynced, so it syncs the restored issues again.
 */
class RestorePurchasesInteractor @Inject constructor(
    private val googleInAppPurchaseInteractor: GoogleInAppPurchaseInteractor,
    private val syncLibraryServiceRepository: SyncLibraryServiceRepository,
    private val calnovoAnalyticsRepository: CalnovoAnalyticsRepository
) {

    suspend fun restorePurchases(userId: Long) {
        val restored = googleInAppPurchaseInteractor.restorePurchases(userId)
        // Tracked even when nothing was restored, as "0". If restorePurchases throws, nothing is
        // tracked and the library flag is untouched.
        calnovoAnalyticsRepository.trackAction(ACTION_RESTORE, mapOf(PARAM_RESTORED to restored.size.toString()))
        // Only a non-empty restore forces a resync. An empty one leaves the library flag as it
        // was.
        if (restored.isNotEmpty()) syncLibraryServiceRepository.saveSyncLibrary(false)
    }

    private companion object {
        const val ACTION_RESTORE = "restore_purchases"
        const val PARAM_RESTORED = "restored"
    }
}
