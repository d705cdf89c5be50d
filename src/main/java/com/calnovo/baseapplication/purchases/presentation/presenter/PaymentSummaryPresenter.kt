/*
 * Drives the payment summary screen. Each call shows the view's loading state and runs its work
 * through runTask on the injected dispatchers. It hides the loading state on success and on error,
 * then picks exactly one view callback from the outcome. The subscription check and the delete
 * call share handleError, which maps failures to delete-specific messages. The profile fetch maps
 * its failures to general network or unexpected errors. Navigation to update payment info always
 * records a click event first and then opens the payment information screen for a result.
 */
package com.calnovo.baseapplication.purchases.presentation.presenter

import app.navigation.PurchasesNavigator
import bg.PaymentSummaryContract
import bg.PaymentSummaryView
import com.calnovo.baseapplication.domain.mapper.toUserPaymentProfileView
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.AccessSubscriptionValidationInteractor
import com.calnovo.core.presentation.presenter.BasePresenter
import coroutines.CoroutineDispatchers
import eh.ErrorClassifier
import javax.inject.Inject
import payments.PaymentSummaryInteractor

class PaymentSummaryPresenter @Inject constructor(
    private val paymentSummaryView: PaymentSummaryView,
    private val paymentSummaryInteractor: PaymentSummaryInteractor,
    private val accessValidationInteractor: AccessSubscriptionValidationInteractor,
    private val purchasesNavigator: PurchasesNavigator,
    private val coroutineDispatchers: CoroutineDispatchers
) : BasePresenter(), PaymentSummaryContract {

    /**
     * The subscription check runs before any delete confirmation is offered. A user with an
     * auto-renewable subscription gets an alert instead of the confirmation dialog.
     */
    override fun fetchAutoRenewableSubscriptions() {
        paymentSummaryView.showLoading()
        runTask(
            task = { accessValidationInteractor.userHasAutoRenewableSubscriptions() },
            onSuccess = { isUserSubscribed ->
                paymentSummaryView.hideLoading()
                when {
                    // For example, a true result shows only the alert; the confirmation dialog
                    // appears only when the check returns false.
                    isUserSubscribed -> paymentSummaryView.showAutoRenewableSubscriptionAlert()
                    else -> paymentSummaryView.showDeleteConfirmationDialog()
                }
            },
            onError = { exception ->
                handleError(exception)
            },
            dispatcher = coroutineDispatchers
        )
    }

    /**
     * A false result from the interactor is not an exception, yet it reaches the same
     * unexpected-error callback that handleError uses for non-network failures.
     */
    override fun deletePaymentMethod(paymentMethodId: Long, paymentProfileType: String) {
        paymentSummaryView.showLoading()
        runTask(
            task = { paymentSummaryInteractor.deletePaymentMethod(paymentMethodId, paymentProfileType) },
            onSuccess = { isPaymentMethodDeleted ->
                paymentSummaryView.hideLoading()
                when {
                    isPaymentMethodDeleted -> paymentSummaryView.onPaymentMethodDeleted()
                    else -> paymentSummaryView.onDeletePaymentMethodUnexpectedError()
                }
            },
            onError = { exception ->
                handleError(exception)
            },
            dispatcher = coroutineDispatchers
        )
    }

    override fun fetchUserPaymentProfile() {
        paymentSummaryView.showLoading()
        runTask(
            task = {
                val table = paymentSummaryInteractor.getCurrentUser()
                paymentSummaryInteractor.getUserPaymentProfile(table.id)
            },
            onSuccess = { userPaymentProfileData ->
                paymentSummaryView.hideLoading()
                when {
                    // A profile without a payment method is not treated as an error; the view
                    // shows a call to action to add one.
                    userPaymentProfileData.hasPaymentMethod() -> paymentSummaryView.onPaymentProfileReceived(
                        userPaymentProfileData.toUserPaymentProfileView()
                    )
                    else -> paymentSummaryView.showPaymentMethodCallToAction()
                }
            },
            onError = { exception ->
                paymentSummaryView.hideLoading()
                when {
                    // Network failures get their own message; every other exception counts as
                    // unexpected.
                    ErrorClassifier.isNetworkError(exception) -> paymentSummaryView.onNetworkError()
                    else -> paymentSummaryView.onUnexpectedError()
                }
            },
            dispatcher = coroutineDispatchers
        )
    }

    override fun navigateToUpdatePaymentInfo(paymentProfileAction: String, sourceScreen: String, paymentProfileType: String) {
        // Tracking happens before navigation. paymentProfileType is used only for tracking and is
        // not passed to the navigator.
        trackClickPaymentMethod(paymentProfileAction, sourceScreen, paymentProfileType)
        purchasesNavigator.navigateToPaymentInformationForResult(paymentProfileAction, sourceScreen)
    }

    /**
     * paymentProfileType is nullable here, so tracking can also be called when no profile type is
     * known.
     */
    override fun trackClickPaymentMethod(paymentProfileAction: String, sourceScreen: String, paymentProfileType: String?) {
        paymentSummaryInteractor.trackClickPaymentMethod(paymentProfileAction, sourceScreen, paymentProfileType)
    }

    /**
     * The subscription check also uses this handler, so a failed check shows the
     * delete-payment-method error messages.
     */
    private fun handleError(exception: Throwable) {
        paymentSummaryView.hideLoading()
        when {
            ErrorClassifier.isNetworkError(exception) -> paymentSummaryView.onDeletePaymentMethodNetworkError()
            else -> paymentSummaryView.onDeletePaymentMethodUnexpectedError()
        }
    }
}
