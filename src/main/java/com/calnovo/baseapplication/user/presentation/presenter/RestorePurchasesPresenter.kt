/*
 * Drives the restore-purchases flow for a payment screen. A click opens the Google account
 * chooser, and the chosen email then feeds one task that looks up the user id, restores that
 * user's purchases and merges guest entitlements. The loading indicator is shown before the task
 * and hidden on both outcomes. Every path therefore ends with either the completion callback or
 * the unexpected-error callback on the view.
 */
package com.calnovo.baseapplication.user.presentation.presenter

import bg.PaymentView
import bg.RestorePurchasePresenter
import com.calnovo.baseapplication.purchases.domain.RestorePurchasesInteractor
import com.calnovo.baseapplication.user.domain.guestuser.GuestUserMigrationInteractor
import com.calnovo.core.presentation.presenter.BasePresenter
import coroutines.CoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.delay
import billing.GoogleInAppPurchaseInteractor

class RestorePurchasesPresenter @Inject constructor(
    private val view: PaymentView,
    private val restorePurchasesInteractor: RestorePurchasesInteractor,
    private val googleInAppPurchaseInteractor: GoogleInAppPurchaseInteractor,
    private val guestUserMigrationInteractor: GuestUserMigrationInteractor,
    private val coroutineDispatchers: CoroutineDispatchers
) :
    BasePresenter(), RestorePurchasePresenter {
    override fun onGoogleAccountToRestoreSelected(email: String) {
        view.showLoading()
        runTask(
            {
                val userId = googleInAppPurchaseInteractor.getUserIdByEmail(email)
                restorePurchasesInteractor.restorePurchases(userId)
                // Wait before merging the guest user's entitlements
                delay(5000L)
                // Any exception from the three steps skips the rest and reaches onError, so
                // entitlements are merged only after a restore that did not throw; the same user
                // id found for the email is used for both steps.
                guestUserMigrationInteractor.mergeGuestUserEntitlements(view.getSourceScreen(), userId)
            },
            onSuccess = {
                view.hideLoading()
                view.onRestorePurchasesCompleted()
            },
            onError = {
                view.hideLoading()
                view.onUnexpectedError()
            },
            coroutineDispatchers = coroutineDispatchers
        )
    }

    override fun onRestorePurchasesClick() {
        view.showGoogleAccountsChooser()
    }
}
