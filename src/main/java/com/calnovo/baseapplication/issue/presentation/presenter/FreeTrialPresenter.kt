/*
 * Drives the free-trial offer for a product. validateFreeTrialAction checks login first. For
 * logged-in users it fetches bundle statuses and either shows a subscription alert (when one is
 * active) or loads the product's post-trial price. For other users it loads the price directly.
 * The loaded price is stored in priceView, tagged with whether the trial is free, so
 * performFreeTrialAction can later turn it into a purchase summary; that step relies on a price
 * load having succeeded. Background work runs through runTask on the injected dispatchers, and
 * each success or error branch hides the loader it showed.
 */
package com.calnovo.baseapplication.issue.presentation.presenter

import com.calnovo.services.model.response.BundleStatus

import contract.FreeTrialView
import issues.FreeTrialContract
import freetrial.FreeTrialInteractor
import purchaseview.ProductPurchaseViewMapper
import app.navigation.PurchasesNavigator
import com.calnovo.baseapplication.home.presentation.navigator.HomeNavigator
import com.calnovo.baseapplication.user.navigator.AuthenticationNavigator
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.AccessSubscriptionValidationInteractor
import coroutines.CoroutineDispatchers
import com.calnovo.core.presentation.presenter.BasePresenter
import cf.PriceView

import javax.inject.Inject

class FreeTrialPresenter @Inject constructor(
        private val view: FreeTrialView,
        private val freeTrialInteractor: FreeTrialInteractor,
        private val productPurchaseViewMapper: ProductPurchaseViewMapper,
        private val purchasesNavigator: PurchasesNavigator,
        private val homeNavigator: HomeNavigator,
        private val authenticationNavigator: AuthenticationNavigator,
        private val validationInteractor: AccessSubscriptionValidationInteractor,
        private val coroutineDispatchers: CoroutineDispatchers): BasePresenter(), FreeTrialContract{
    /**
     * Null until a price load succeeds; performFreeTrialAction reads it.
     */
    private var priceView: PriceView? = null

    override fun checkUserSubscriptionsForTrialAction(productId: Long) {
        view.showLoading()
        runTask(
                { validationInteractor.getBundleStatuses() },
                onSuccess = { bundleStatuses ->
                    if (bundleStatuses?.any { it == BundleStatus.ACTIVE } == true) {
                        view.hideLoading()
                        view.showSubscriptionAlert()
                    } else {
                        // Free only when the list is non-null and empty; for example, a list
                        // holding just non-active statuses gives false, as does a null list.
                        getPriceAfterTrialInformation(productId, bundleStatuses?.isEmpty() == true)
                    }
                },
                onError = { view.hideLoading() },
                coroutineDispatchers = coroutineDispatchers)
    }

    override fun getPriceAfterTrialInformation(productId: Long, isFreeTrial: Boolean) {
        view.showLoading()
        runTask(
                { freeTrialInteractor.getFreeTrialProductPrice(productId) },
                onSuccess = { priceView ->
                    this.priceView = priceView
                    this.priceView?.isFree = isFreeTrial
                    view.hideLoading()
                    view.showFreeTrialInformationAlert(priceView.taxInclusiveDisplayPrice, priceView.currencyCode.orEmpty())
                },
                onError = { view.hideLoading() },
                coroutineDispatchers = coroutineDispatchers)
    }

    override fun navigateToShop() {
        // Tab id of the shop
        homeNavigator.navigateToTab(HomeNavigator.Tab.HomeTab(1010))
    }

    override fun performFreeTrialAction() {
        // Defaults to false when no price has been loaded.
        val isFreeValue = priceView?.isFree ?: false
        if (freeTrialInteractor.isUserLogged()) {
            val productPurchaseView = productPurchaseViewMapper.mapFromBundlePurchaseInfo(priceView!!, isFreeValue)
            if (priceView != null) purchasesNavigator.navigateToPurchaseSummary(productPurchaseView)
        } else {
            // Users who are not logged in go to sign-in for a result, using the view's title and
            // source screen.
            authenticationNavigator.navigateToSignInForResult(view.signInTitle, view.sourceScreen)
        }
    }

    override fun validateFreeTrialAction(productId: Long) {
        if (freeTrialInteractor.isUserLogged()) {
            checkUserSubscriptionsForTrialAction(productId)
        } else {
            getPriceAfterTrialInformation(productId)
        }
    }
}
