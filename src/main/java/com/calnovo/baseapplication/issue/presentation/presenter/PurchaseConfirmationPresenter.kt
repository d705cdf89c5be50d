package com.calnovo.baseapplication.issue.presentation.presenter

import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.DataCollector
import com.calnovo.baseapplication.domain.mapper.toPriceView
import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.core.presentation.presenter.BasePresenter
import com.calnovo.services.model.response.PriceDto
import com.calnovo.services.model.response.SubscriptionDto
import contract.PurchaseConfirmationView
import payment.PaymentProfile
import pricing.Price
import timber.log.Timber
import utils.isEmptyOrNull
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class PurchaseConfirmationPresenter @Inject constructor(
    private val view: PurchaseConfirmationView,
    private val paymentsSdkInteractor: PaymentsSdkInteractor,
    private val braintreeHandler: BraintreeHandler,
    private val getUserInformationInteractor: GetUserInformationInteractor,
    private val getCountriesInteractor: GetCountriesInteractor,
) : BasePresenter() {

    private var paymentProfile: PaymentProfile? = null
    private lateinit var productPurchaseView: ProductPurchaseView
    private lateinit var countryCode: String

    /**
     * Start the Purchase Process by fecthing Country Information.
     * [updatePrice] lets the Presenter know if the view needs to be updated because of a changed in the Country
     */
    fun startPurchase(updatePrice: Boolean) {
        // The country code is stored before updatePrice and showProductInfo run, so both see the
        // value from this lookup.
        getCountryInformation { country, state, currencyCode ->
            productPurchaseView = view.productPurchaseView
            countryCode = country
            // On a price refresh, the displayed price is fetched again for the new country before
            // the payment token is requested.
            if (updatePrice) updatePrice(countryCode, state)
            showProductInfo(country)
            getUserPaymentToken(currencyCode)
        }
    }

    private fun showProductInfo(countryCode: String) {
    }

    private fun getUserPaymentToken(currencyCode: String) {
        view.showLoading()

        // The payment profile is refreshed from the user information before the client token is
        // requested in the given currency.
        runTask(
            task = suspend { getUserInformationInteractor.getUserInformation() },
            onSuccess = { userInformation ->
                this.paymentProfile = userInformation.paymentProfileDdo
                braintreeHandler.getClientToken(currencyCode, StringCallbackAdapter(onSuccess = ::braintreeSuccess))
            }, onError = ::handleError)
    }

    private inner class PriceUpdateHandler(
        private val priceDto: PriceDto,
        private val subscription: SubscriptionDto,
        private val updateAddCouponDialog: Boolean,
        private val couponCode: String?,
    ) : (Price) -> Unit {
        override fun invoke(priceToUpdate: Price) {
            // Coupons of type 3 give their amount as the number of issues
            val numberOfIssuesCredits: Int? = if(priceDto.couponDto != null && priceDto.couponDto!!.type == 3) {
                priceDto.couponDto!!.amountOne.toInt()
            } else {
                subscription.product.credits
            }
            // The coupon dialog path is taken only when asked for and a non-empty code exists;
            // otherwise the price is shown and the coupon marked not applied when there is no
            // code.
            if (updateAddCouponDialog && !couponCode.isEmptyOrNull()) {
                checkCouponRedeemed(
                    price = priceDto,
                    priceToUpdate = priceToUpdate.toPriceView(),
                    couponCode = couponCode,
                    numberOfIssues = numberOfIssuesCredits!!,
                )
            } else {
                updatePriceAndTaxes(
                    priceToUpdate = priceToUpdate.toPriceView(),
                )
                if (couponCode.isEmptyOrNull()) {
                    couponNotApplied()
                }
            }
            // The !! throws if there is no type 3 coupon and the product has no credits, and it
            // runs on both branches.
            view.showNumberOfIssues(numberOfIssues = numberOfIssuesCredits!!)
        }
    }

    private fun updatePrice(countryState: String, stateCode: String?) {
        tryWithSubscription({ subscription ->
            view.showLoading()
            getUserInformation { userDdo ->
                paymentProfile = userDdo.paymentProfileDdo
                runTask(
                    task = suspend {
                        // The price is fetched with no coupon; a coupon is applied only through
                        // the coupon dialog path.
                        paymentsSdkInteractor.getPrice(
                            countryCode = countryState,
                            tier = userDdo.priceTier,
                            productId = subscription.product.id,
                            couponCode = null,
                            firstPaymentFree = firstPaymentFreeCoupon,
                        )
                    },
                    onSuccess = {
                        view.hideLoading()
                        updateNewPrice(
                            subscription = subscription,
                            firstPaymentPriceDto = it,
                            stateCode = stateCode,
                            updateAddCouponDialog = false,
                            couponCode = null,
                        )
                    },

                    onError = { error ->
                        view.hideLoading()
                        if (error is CalnovoException.IssuuApiException) {
                            // Only issue API errors are checked for a missing price; every other
                            // error goes to the generic error display.
                            if (isPriceNotAvailable(error.code)) {
                                // The message names the state when one is known, else the country,
                                // so regional pricing gaps point at the narrower region.
                                val message = if (stateCode.isNullOrEmpty()) countryCode else stateCode
                                view.showPriceNotFoundErrorMessage(message)
                            } else {
                                showError(error)
                            }
                        } else {
                            showError(error)
                        }
                    },
                )
            }
        }, {
            // Without a subscription no price can be fetched, so the no-offers message replaces
            // the loading state.
            showNoOffersAvailable()
            view.hideLoading()
        })
    }

    private fun updateNewPrice(
        subscription: SubscriptionDto,
        firstPaymentPriceDto: PriceDto,
        stateCode: String?,
        updateAddCouponDialog: Boolean,
        couponCode: String?,
    ) {
        // Mapping failures are only logged, so the view keeps its previous price.
        runTask(
            task = suspend { paymentsSdkInteractor.mapPrice(priceDto = firstPaymentPriceDto, stateCode = stateCode) },
            onSuccess = PriceUpdateHandler(
                priceDto = firstPaymentPriceDto,
                subscription = subscription,
                updateAddCouponDialog = updateAddCouponDialog,
                couponCode = couponCode,
            ),
            onError = { Timber.e("Error while mapping subscription price: ${it.message}") },
        )
    }

    private fun getDeviceData(braintreeFragment: BraintreeFragment, onSuccess: (String) -> Unit) {
        runTask(
            task = suspend {
                // This suspends until the collector calls back; if it never calls back, onSuccess
                // never runs.
                suspendCoroutine { continuation ->
                    DataCollector.collectDeviceData(braintreeFragment) { deviceData ->
                        continuation.resume(deviceData)
                    }
                }
            },
            onSuccess = onSuccess,
            onError = ::handleError,
        )
    }

    /**
     * The paymentProfile!! is evaluated when this method is called, before the task runs, so
     * calling it while paymentProfile is still null throws immediately; the profile's country and
     * province are passed on, not the geolocated code.
     */
    private fun getCountryInformation(onSuccess: (countryCode: String, countryState: String, currencyCode: String) -> Unit) {
        runTask(
            task = {
                getCountriesInteractor.getCountryCodeGeolocator()
            },
            onSuccess = CurrencyCodeCallback(
                onSuccess = onSuccess,
                paymentProfile = paymentProfile!!,
            ),
            onError = ::handleError,
        )
    }

    private inner class CurrencyCodeCallback(
        private val onSuccess: (countryCode: String, countryState: String, currencyCode: String) -> Unit,
        private val paymentProfile: PaymentProfile,
    ) : (String) -> Unit {
        /**
         * The country and province come from the stored payment profile captured when the lookup
         * started.
         */
        override fun invoke(currencyCode: String) {
            onSuccess(paymentProfile.countryCode, paymentProfile.provinceCode, currencyCode)
        }
    }

    /**
     * Passes the client token straight through to the given callback.
     */
    private class StringCallbackAdapter(private val onSuccess: (String) -> Unit) : (String) -> Unit {
        override fun invoke(clientToken: String) {
            onSuccess(clientToken)
        }
    }

}
