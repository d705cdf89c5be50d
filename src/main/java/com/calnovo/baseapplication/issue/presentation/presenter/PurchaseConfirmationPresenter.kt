/*
 * Runs the purchase confirmation screen for a single issue, a subscription or a bundle. It loads
 * the signed-in user's payment profile, looks up the country's default currency, then fetches a
 * payment token and device data, and shows product, price and billing details. Prices are fetched
 * again per country and product type, and a typed coupon code is checked against a fresh
 * subscription price. Pressing purchase either orders at once or first hands the view a 3-D Secure
 * request built from paymentValidationView. After an order, issue and subscription purchases check
 * the entitlement before the thank-you page, while bundles go there directly. productPurchaseView,
 * countryCode, deviceData, isInPayPalMode and appliedCampaignCode carry state between the async
 * callbacks.
 */
package com.calnovo.baseapplication.issue.presentation.presenter

import app.purchases.PurchaseResultView
import cf.PriceView
import app.purchases.ProductPurchaseView
import paymentview.PaymentProfile
import paymentview.PaymentValidationView
import com.horticulture.magazine.R
import com.calnovo.baseapplication.domain.mapper.toCouponDdo
import com.calnovo.baseapplication.domain.mapper.toDdo
import com.calnovo.baseapplication.domain.mapper.toPriceView
import com.calnovo.baseapplication.domain.mapper.toUserPaymentProfileView
import com.calnovo.baseapplication.issue.domain.product.ProductPriceInteractor
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.core.presentation.presenter.BasePresenter
import com.calnovo.services.model.PromotionType
import com.calnovo.services.model.response.OrderResponseDto
import com.calnovo.services.model.response.PriceDto
import com.calnovo.services.model.response.SubscriptionDto
import purchaseview.ProductPurchaseViewMapper
import com.calnovo.baseapplication.issue.presentation.view.activity.PurchaseConfirmationContract
import com.calnovo.baseapplication.issue.presentation.view.activity.PurchaseConfirmationView
import coroutines.CoroutineDispatchers
import common.isNetworkError
import extensions.isPresent
import helpers.PriceFormatter
import javax.inject.Inject
import payments.AddPaymentMethodInteractor
import payments.PurchaseInteractor
import devicedata.BraintreeDataCollector
import purchasemodel.PurchaseType
import com.braintreepayments.api.models.ThreeDSecurePostalAddress
import com.braintreepayments.api.models.ThreeDSecureRequest
import timber.log.Timber
import user.UserManagerRepository
import app.navigation.PurchasesNavigator
import com.calnovo.baseapplication.user.navigator.AuthenticationNavigator
import com.calnovo.baseapplication.webview.navigator.WebViewNavigator
import com.calnovo.payments.domain.mapper.PriceMapper

class PurchaseConfirmationPresenter @Inject constructor(
    val view: PurchaseConfirmationView,
    private val purchaseInteractor: PurchaseInteractor,
    private val paymentInfoInteractor: AddPaymentMethodInteractor,
    private val userManagerRepository: UserManagerRepository,
    private val productPriceInteractor: ProductPriceInteractor,
    private val purchasesNavigator: PurchasesNavigator,
    private val webViewNavigator: WebViewNavigator,
    private val authenticationNavigator: AuthenticationNavigator,
    private val productPurchaseViewMapper: ProductPurchaseViewMapper,
    private val calnovoCoroutineDispatchers: CoroutineDispatchers,
    private val priceMapper: PriceMapper,
) : BasePresenter(), PurchaseConfirmationContract
{
    // Holds the nonce, bin, billing address, email and amount for the 3-D Secure request. Each
    // price display and each accepted coupon overwrites amount, so it follows the last price
    // shown.
    private val paymentValidationView = PaymentValidationView()

    // Filled only by getDeviceData once a token arrives. It stays null when the view gives no
    // collector or collection fails, and is passed to purchase as it is.
    private var deviceData: String? = null
    // Set by showPaymentProfile: true when the provider equals "PayPal", ignoring case. When true,
    // onClickPurchaseButton skips 3-D Secure.
    private var isInPayPalMode: Boolean = false
    // Campaign code of the last coupon the server accepted. couponNotApplied resets it to null. It
    // goes into the purchase details and onto the thank-you page.
    private var appliedCampaignCode: String? = null

    // Product purchase info
    internal var productPurchaseView: ProductPurchaseView? = null
    // Set only inside the fetchPaymentProfile callback, after the currency lookup succeeds.
    // checkPriceWithCouponCode reads it, so calling that earlier throws
    // UninitializedPropertyAccessException.
    lateinit var countryCode: String

    // Calls back only for a valid profile, and only after the currency lookup succeeds. For an
    // invalid profile or a failed lookup, the token, product info and price steps in
    // fetchPaymentProfile never run. A missing country or state code is passed on as an empty
    // string.
    private fun addPaymentInfoToModel(
        paymentProfile: PaymentProfile,
        callback: (currencyCode: String, countryCode: String, provinceCode: String) -> Unit,
    )
    {
        if (paymentProfile.isValid())
        {
            setCountryDefaultCurrency(
                paymentProfile.countryCode,
            ) { currencyCode ->
                callback(
                    currencyCode,
                    paymentProfile.countryCode.orEmpty(),
                    paymentProfile.stateCode.orEmpty(),
                )
            }
        }
    }

    // Decides whether the server honoured a coupon. A null code, or one unlike the DTO's campaign
    // short code, clears coupon state. On a match the price is stored and shown, the discount line
    // is displayed, and the campaign code is recorded and passed to the interactor with the
    // current product. Example: typed "spring" matches short code "SPRING".
    internal fun checkCouponRedeemed(
        dto: PriceDto,
        priceView: PriceView,
        couponCode: String?,
        issueId: Int,
    )
    {
        when (couponCode)
        {
            null -> couponNotApplied()
            else ->
            {
                if (isCouponApplied(couponCode, dto))
                {
                    // Order matters: updatePriceAndTaxes sets the 3-D Secure amount to the plain
                    // tax-inclusive price. displayCouponRedeemedInfo then replaces it with the
                    // after-coupon price.
                    updatePriceAndTaxes(priceView)
                    displayCouponRedeemedInfo(priceView, couponCode)
                    val campaignCode = dto.couponDto?.campaignCode
                    appliedCampaignCode = campaignCode
                    purchaseInteractor.applyCoupon(campaignCode, issueId, productPurchaseView?.toDdo())
                } else
                {
                    couponNotApplied()
                }
            }
        }
    }

    // Bundles are skipped. For other types the interactor says whether the publication is
    // restricted in the country. The disclaimer is shown when it is restricted and also when the
    // check fails.
    private fun checkIssueAvailabilityOnCountry(countryCode: String)
    {
        productPurchaseView?.let { productView ->
            if (productView.type != PurchaseType.BundlePurchaseType)
            {
                // Stays 0 for any type other than issue or subscription, and when the product has
                // no publication id.
                var publicationId: Int = 0
                when (productView.type)
                {
                    is PurchaseType.IssuePurchaseType,
                    is PurchaseType.SubscriptionPurchaseType,
                    -> {
                        publicationId=
                            productView.publicationId ?: 0
                    }
                    else -> {}
                }
                runTask(
                    {
                        purchaseInteractor.isPublicationRestricted(publicationId, countryCode)
                    },
                    success = {
                        if (it)
                        {
                            view.showDisclaimerPublicationRestricted()
                        }
                    },
                    error = {
                        Timber.w(it.message, it)
                        view.showDisclaimerPublicationRestricted()
                    },
                    dispatcher = calnovoCoroutineDispatchers,
                )
            }
        }
    }

    private fun checkProductPriceForBundle(
        countryCode: String,
        provinceCode: String?,
    )
    {
        // With no product id nothing is fetched and no error is shown. A fetched price replaces
        // the product's id and price.
        productPurchaseView?.productId?.let {
            runTask(
                {
                    productPriceInteractor.getProductPrice(it, countryCode, provinceCode)
                },
                success = { priceView ->
                    productPriceForBundleCallback(priceView)
                },
                error = {
                    view.showPriceError()
                },
                dispatcher = calnovoCoroutineDispatchers,
            )
        }
    }

    // Clearing the campaign code keeps a rejected coupon out of a later purchase.
    internal fun couponNotApplied()
    {
        view.hideLoading()
        view.onCouponNotApplied()
        appliedCampaignCode = null
    }

    // Shows the coupon line and sets the 3-D Secure amount to the after-coupon price. A missing
    // currency code is formatted as an empty string.
    private fun displayCouponRedeemedInfo(
        priceView: PriceView,
        couponCode: String,
    )
    {
        val currencyCode = priceView.currencyCode ?: ""
        val taxInclusiveDisplayPriceAfterCoupon = priceView.taxInclusiveDisplayPriceAfterCoupon
        val priceAfterCoupon =
            PriceFormatter.formatPrice(currencyCode, taxInclusiveDisplayPriceAfterCoupon)
        val taxInclusiveDisplayPrice = priceView.taxInclusiveDisplayPrice
        // Negative difference of the tax-inclusive prices. Example: 10.00 before and 7.50 after
        // gives -2.50.
        val couponDiscount = -(taxInclusiveDisplayPrice - taxInclusiveDisplayPriceAfterCoupon)
        // Mini subscription coupons (type 3) show no discount amount
        val coupon = if (priceView.coupon?.type == 3)
            null
        else
            PriceFormatter.formatPrice(currencyCode, couponDiscount)
        paymentValidationView.amount = taxInclusiveDisplayPriceAfterCoupon.toString()
        view.onCouponApplied(couponCode, coupon, priceAfterCoupon)
    }

    // Shows loading and loads the profile for the current user id. On success, the profile,
    // billing and validation data are applied at once. Token, product info and price run later,
    // inside the currency callback. An invalid profile sends the user to add a payment method.
    private fun fetchPaymentProfile(updatePrice: Boolean)
    {
        view.showLoading()
        runTask(
            {
                purchaseInteractor.getPaymentProfile(userManagerRepository.getUserId())
            },
            success = {
                val paymentProfile = it.toUserPaymentProfileView()
                addPaymentInfoToModel(
                    paymentProfile,
                ) { currencyCode, countryCode, provinceCode ->
                    this.countryCode = countryCode
                    // The token request is what ends the loading state, either directly or after
                    // device data is collected.
                    getUserPaymentToken(currencyCode)
                    showProductInfo(countryCode)
                    if (updatePrice)
                    {
                        // Only getUpdatedPrice, or a caller passing true, reaches this. Otherwise
                        // the price already on the product is shown.
                        updatePrice(countryCode, provinceCode)
                    }
                }
                showPaymentProfile(paymentProfile)
                showBillingInfo(paymentProfile)
                fillPaymentValidationData(paymentProfile)
            },
            error = {
                view.hideLoading()
                if (it.isNetworkError())
                {
                    view.onPaymentProfileNetworkError()
                } else
                {
                    view.onPaymentProfileUnexpectedError()
                }
            },
            dispatcher = calnovoCoroutineDispatchers,
        )
    }

    // Copies what the 3-D Secure request needs. Nullable text becomes an empty string; nonce and
    // bin are copied as they are. An invalid profile leaves earlier values in place.
    private fun fillPaymentValidationData(paymentProfile: PaymentProfile)
    {
        if (paymentProfile.isValid())
        {
            paymentValidationView.nonce = paymentProfile.paymentMethodNonce
            paymentValidationView.bin = paymentProfile.paymentBin
            paymentValidationView.userName = paymentProfile.firstName.orEmpty()
            paymentValidationView.userLastName = paymentProfile.lastName.orEmpty()
            paymentValidationView.userAddress = paymentProfile.address.orEmpty()
            paymentValidationView.userCity = paymentProfile.city.orEmpty()
            paymentValidationView.userCountryCode = paymentProfile.countryCode.orEmpty()
            paymentValidationView.userPostalCode = paymentProfile.postalCode.orEmpty()
            paymentValidationView.userEmail = paymentProfile.email.orEmpty()
        }
    }

    // Picks the coupon sent with the order. Subscriptions send their price's coupon. Bundles send
    // it only as a free trial, with the flag read from the presenter's own product. Issues and
    // other types send none.
    private fun getCoupon(purchaseView: ProductPurchaseView) =
        when (purchaseView.type)
        {
            is PurchaseType.SubscriptionPurchaseType -> purchaseView.price?.coupon
            is PurchaseType.BundlePurchaseType ->
            {
                val isFreeTrial = productPurchaseView?.bundlePurchaseView?.isFreeTrial ?: false
                if (isFreeTrial) purchaseView.price?.coupon else null
            }
            else -> null
        }

    // Success and failure both hide loading. A failure leaves deviceData null, and the purchase
    // goes ahead without it.
    private fun getDeviceData(dataCollector: BraintreeDataCollector)
    {
        runTask(
            { dataCollector.collectDeviceData() },
            success = {
                deviceData = it
                view.hideLoading()
            },
            error = { view.hideLoading() },
            dispatcher = calnovoCoroutineDispatchers,
        )
    }

    // Mini-subscription coupons (type 3) carry the issue count in amountOne, truncated to Int: 3.0
    // gives 3. Otherwise the subscription's numberOfIssues is used, and 0 when either is missing.
    private fun getNumberOfIssues(): Int
    {
        val coupon = productPurchaseView?.price?.coupon
        return if (isMiniSubscription(coupon))
        {
            coupon?.amountOne?.toInt() ?: 0
        } else
        {
            productPurchaseView?.subscriptionPurchaseView?.numberOfIssues ?: 0
        }
    }

    // Asks for a Braintree token for the user table and currency. The view returns a data
    // collector when device data is wanted; with none, loading just ends. A failure is reported as
    // an unexpected profile error.
    internal fun getUserPaymentToken(currencyCode: String)
    {
        runTask(
            {
                val table = paymentInfoInteractor.userTable
                paymentInfoInteractor.getPaymentToken(table.id, "braintree", currencyCode)
            },
            success = {
                val dataCollector = view.onBrainTreeTokenReceived(it)
                if (dataCollector != null)
                {
                    getDeviceData(dataCollector)
                } else
                {
                    view.hideLoading()
                }
            },
            error = {
                view.hideLoading()
                view.onPaymentProfileUnexpectedError()
            },
            dispatcher = calnovoCoroutineDispatchers,
        )
    }

    // Maps the order into a result view and opens the thank-you page. A product whose displayPrice
    // is exactly 0.0 is tagged as a free-trial offer. Then it navigates back with -1.
    private fun goToOrderResult(
        it: OrderResponseDto,
        issueId: Int,
        isSinglePurchase: Boolean,
    )
    {
        val orderResultView =
            productPurchaseViewMapper.mapToOrderResultView(
                it,
                issueId,
                productPurchaseView,
                isSinglePurchase,
            )
        val promotionType =
            if (productPurchaseView?.price?.displayPrice == 0.toDouble()) PromotionType.FreeTrialOffer else null
        purchasesNavigator.navigateToThankYouPage(orderResultView, appliedCampaignCode, promotionType)
        purchasesNavigator.goBack(-1)
    }

    // Builds a version 2 3-D Secure request from the values cached by fillPaymentValidationData
    // and the price steps, then hands it to the view. Fields not yet filled are sent with whatever
    // they hold.
    private fun handle3DSecureOnPurchase()
    {
        val billingAddress =
            ThreeDSecurePostalAddress()
                .givenName(paymentValidationView.userName)
                .surname(paymentValidationView.userLastName)
                .streetAddress(paymentValidationView.userAddress)
                .locality(paymentValidationView.userCity)
                .countryCodeAlpha2(paymentValidationView.userCountryCode)
                .postalCode(paymentValidationView.userPostalCode)

        val paymentValidationRequest =
            ThreeDSecureRequest()
                .nonce(paymentValidationView.nonce)
                .amount(paymentValidationView.amount)
                .email(paymentValidationView.userEmail)
                .billingAddress(billingAddress)
                .versionRequested(ThreeDSecureRequest.VERSION_2)
        view.performPaymentVerification(paymentValidationRequest)
    }

    // Compares ignoring case. A missing couponDto gives false, because the code is never null
    // here.
    private fun isCouponApplied(
        couponCode: String,
        dto: PriceDto,
    ) = dto.couponDto?.campaignShortCode.equals(couponCode, ignoreCase = true)

    private fun isMiniSubscription(coupon: PriceView.PriceCoupon?) =
        coupon?.type == 3

    // Returns early when there is no price. Otherwise it replaces productPurchaseView with a view
    // mapped from the price and free-trial flag. The displayed price's trial flag is read from the
    // view's product, not the presenter's.
    private fun prepareBundleInfoAndShow(countryCode: String)
    {
        val price = productPurchaseView?.price
        val isFreeTrial = productPurchaseView?.bundlePurchaseView?.isFreeTrial ?: false
        if (price == null) return
        productPurchaseView = productPurchaseViewMapper.mapFromBundlePurchaseInfo(price, isFreeTrial)
        checkIssueAvailabilityOnCountry(countryCode)

        showPriceAndTaxes(price, view.productPurchaseView?.bundlePurchaseView?.isFreeTrial ?: false)
        view.showToolbarBundle()
    }

    // Result for the bundle thank-you page. The product id defaults to 0 and a missing currency
    // becomes an empty code. The label depends on the total: 0 gives "Free subscription", 12.99
    // gives "Paid subscription".
    private fun prepareBundleResult(purchaseResultDto: OrderResponseDto) =
        PurchaseResultView(
            (productPurchaseView?.productId ?: 0).toLong(),
            if (purchaseResultDto.total > 0) {
                "Paid subscription"
            } else {
                "Free subscription"
            },
            purchaseResultDto.currency?.code ?: "",
            purchaseResultDto.total,
        )

    // Registers the ids with the interactor before anything is shown, defaulting to 0. The price
    // is shown without coupon or trial flags.
    private fun prepareSingleIssueInfoAndShow(countryCode: String)
    {
        val publicationId = productPurchaseView?.publicationId ?: 0
        val issueId = productPurchaseView?.issueId ?: 0
        purchaseInteractor.setPurchaseIds(publicationId, issueId)
        productPurchaseView?.let {
            checkIssueAvailabilityOnCountry(countryCode)
            it.price?.let { price ->
                showPriceAndTaxes(price)
            }
            view.showToolbarIssue()
        }
    }

    // The discount flag is true when displayPrice differs from displayPriceAfterCoupon, which
    // makes the 3-D Secure amount the after-coupon price. Only subscriptions show the coupon
    // entry.
    private fun prepareSubscriptionInfoAndShow(countryCode: String)
    {
        val publicationId = productPurchaseView?.publicationId ?: 0
        val issueId = productPurchaseView?.issueId ?: 0
        purchaseInteractor.setPurchaseIds(publicationId, issueId)
        productPurchaseView?.let {
            checkIssueAvailabilityOnCountry(countryCode)
            it.subscriptionPurchaseView?.subscriptionView?.price?.let { price ->
                showPriceAndTaxes(price, hasDiscount = price.displayPrice != price.displayPriceAfterCoupon)
            }
            view.showToolbarSubscription()
            view.showAddCouponCode()
        }
    }

    // Writes the fetched id and price into the current product, then shows the price with the
    // trial flag from the view's product.
    private fun productPriceForBundleCallback(priceView: PriceView)
    {
        productPurchaseView?.let {
            it.productId = priceView.productId
            it.price = priceView
        }
        val isFreeTrial = view.productPurchaseView?.bundlePurchaseView?.isFreeTrial ?: false
        showPriceAndTaxes(priceView, isFreeTrial)
    }

    // Routes a finished order by type. Issue and subscription purchases notify the view (missing
    // ids become -1) and then check the entitlement, which does the navigating. Bundles end
    // loading, allow rotation and open their thank-you page at once.
    private fun purchaseCallback(it: OrderResponseDto)
    {
        when (productPurchaseView?.type)
        {
            is PurchaseType.IssuePurchaseType ->
            {
                view.notifyIssuePurchaseDone(
                    publicationId = productPurchaseView?.publicationId ?: -1,
                    issueId = productPurchaseView?.issueId ?: -1,
                )
                verifyEntitlement(it)
            }
            is PurchaseType.SubscriptionPurchaseType ->
            {
                view.notifyMagazineSubscriptionPurchaseDone(
                    publicationId = productPurchaseView?.publicationId ?: -1,
                    issueId = productPurchaseView?.issueId ?: -1,
                )
                verifyEntitlement(it)
            }
            is PurchaseType.BundlePurchaseType ->
            {
                view.hideLoading()
                view.allowRotationUI()
                val isFreeTrial = productPurchaseView?.bundlePurchaseView?.isFreeTrial
                val promotionType = if (isFreeTrial == true) PromotionType.FreeTrialOffer else null
                val viewPurchaseResult = prepareBundleResult(it)
                purchasesNavigator.navigateToAycrThankYouPage(viewPurchaseResult, promotionType)
                purchasesNavigator.goBack()
            }
            else -> {}
        }
    }

    // Only CalnovoErrorType.NetworkError counts as a network failure here; elsewhere
    // isNetworkError decides.
    private fun purchaseError(it: Throwable)
    {
        view.allowRotationUI()
        view.hideLoading()
        if (it is CalnovoErrorType.NetworkError)
        {
            view.onPurchaseNetworkError()
        } else
        {
            view.onPurchaseUnexpectedError()
        }
    }

    // On failure it shows a price error and never calls onCurrency, so nothing that depends on the
    // currency runs.
    private fun setCountryDefaultCurrency(
        countryCode: String?,
        onCurrency: (currencyCode: String) -> Unit,
    )
    {
        runTask(
            {
                purchaseInteractor.fetchCountryDefaultCurrency(countryCode)
            },
            success = { onCurrency(it) },
            error = { view.showPriceError() },
            dispatcher = calnovoCoroutineDispatchers,
        )
    }

    // The state row is hidden when the state name is null or empty.
    private fun showBillingInfo(paymentProfile: PaymentProfile?)
    {
        if (null != paymentProfile && paymentProfile.isValid())
        {
            view.showBillingInfo(
                paymentProfile.address ?: "",
                paymentProfile.city ?: "",
                paymentProfile.stateName ?: "",
                paymentProfile.countryName ?: "",
            )
            view.hideState(paymentProfile.stateName == null || paymentProfile.stateName!!.isEmpty())
        }
    }

    // A valid profile is shown as PayPal or card, and the mode is recorded. The PayPal full name
    // is passed only when both names exist, otherwise null. A null or invalid profile opens the
    // add-payment-method screen for a result.
    private fun showPaymentProfile(paymentProfile: PaymentProfile?)
    {
        if (null != paymentProfile && paymentProfile.isValid())
        {
            isInPayPalMode =
                if (paymentProfile.provider.equals("PayPal", ignoreCase = true))
                {
                    val fullName = if (null != paymentProfile.firstName && null != paymentProfile.lastName)
                    {
                        "${paymentProfile.firstName} ${paymentProfile.lastName}"
                    } else null

                    view.showPaypalPaymentProfile(paymentProfile.emailPaypal, fullName)
                    true
                } else
                {
                    view.showCreditCardPaymentProfile(paymentProfile)
                    false
                }
        } else
        {
            purchasesNavigator.navigateToPaymentInformationForResult(
                "ActionAddPaymentMethod",
                view.sourceScreen,
            )
        }
    }

    // Picks the 3-D Secure amount: the after-coupon price for a trial or discount, otherwise the
    // tax-inclusive price. The mapper formats the four displayed values from the same flags.
    private fun showPriceAndTaxes(
        priceView: PriceView,
        isFreeTrial: Boolean = false,
        hasDiscount: Boolean = false,
    )
    {
        if (isFreeTrial || hasDiscount)
        {
            paymentValidationView.amount = priceView.taxInclusiveDisplayPriceAfterCoupon.toString()
        } else
        {
            paymentValidationView.amount = priceView.taxInclusiveDisplayPrice.toString()
        }

        val priceInfo =
            productPurchaseViewMapper.mapFromPurchasePriceInfo(
                priceView = priceView,
                isFreeTrial = isFreeTrial,
                hasDiscount = hasDiscount,
            )
        view.showPriceInfo(
            priceInfo.displayPrice,
            priceInfo.displayTax,
            priceInfo.priceAfterCoupon,
            priceInfo.couponDiscount,
        )
    }

    internal fun showProductInfo(countryCode: String)
    {
        // A product with no type, or an unknown one, shows nothing.
        when (productPurchaseView?.type)
        {
            is PurchaseType.IssuePurchaseType -> prepareSingleIssueInfoAndShow(countryCode)
            is PurchaseType.SubscriptionPurchaseType -> prepareSubscriptionInfoAndShow(countryCode)
            is PurchaseType.BundlePurchaseType -> prepareBundleInfoAndShow(countryCode)
            else -> {}
        }
    }

    // Fetches the issue price for the country, maps only the first price entry, stores it on the
    // product and shows it. Errors use the profile error callbacks.
    private fun updateIssuePrice(countryCode: String)
    {
        val issueId = productPurchaseView?.issueId ?: 0
        val publicationId = productPurchaseView?.publicationId ?: 0
        runTask(
            {
                val magazineProfile = purchaseInteractor.getIssuePrice(
                    productId = issueId,
                    publicationId = publicationId,
                    countryCode = countryCode,
                )
                priceMapper.mapToPriceDdo(magazineProfile.issuesDetails.priceDtos[0])
            },
            success = {
                productPurchaseView?.price = it.toPriceView()
                showPriceAndTaxes(it.toPriceView())
            },
            error = {
                if (it.isNetworkError())
                {
                    view.onPaymentProfileNetworkError()
                } else
                {
                    view.onPaymentProfileUnexpectedError()
                }
            },
            dispatcher = calnovoCoroutineDispatchers,
        )
    }

    internal fun updatePrice(countryCode: String, provinceCode: String?)
    {
        // Subscriptions query again with the campaign code already on the current price, so an
        // applied coupon is kept through a country change.
        when (productPurchaseView?.type)
        {
            is PurchaseType.IssuePurchaseType ->
            {
                updateIssuePrice(countryCode)
            }
            is PurchaseType.SubscriptionPurchaseType ->
            {
                val couponCode = productPurchaseView?.price?.coupon?.campaignCode
                updateSubscriptionPrice(countryCode, couponCode)
            }
            is PurchaseType.BundlePurchaseType ->
            {
                checkProductPriceForBundle(countryCode, provinceCode)
            }
            else -> {}
        }
    }

    // Shown with no trial or discount flag, so the 3-D Secure amount becomes the plain
    // tax-inclusive price.
    internal fun updatePriceAndTaxes(priceView: PriceView)
    {
        productPurchaseView?.price = priceView
        showPriceAndTaxes(priceView)
    }

    // Only the subscription whose productId matches the current product is used. With no match,
    // loading ends and nothing changes. refreshCoupon, set by checkPriceWithCouponCode, sends the
    // result through the coupon check. On error, a present coupon code also triggers the coupon
    // error.
    private fun updateSubscriptionPrice(
        countryCode: String,
        couponCode: String?,
        refreshCoupon: Boolean = false,
    )
    {
        val issueId = productPurchaseView?.issueId ?: 0
        val publicationId = productPurchaseView?.publicationId ?: 0
        runTask(
            {
                purchaseInteractor.getSubscriptionPrice(issueId, publicationId, countryCode, couponCode)
            },
            success = {
                val subscriptionDtos = it.publicationDetails?.subscriptionDtos
                val subscriptionDto = subscriptionDtos?.firstOrNull { subscription ->
                    subscription.productId == productPurchaseView?.productId
                }
                view.hideLoading()
                if (null != subscriptionDto)
                {
                    updateSubscriptionPriceAndModel(subscriptionDto, refreshCoupon, couponCode)
                }
            },
            error = {
                view.hideLoading()
                if (couponCode.isPresent())
                {
                    view.onCouponUnexpectedError()
                }
                if (it.isNetworkError())
                {
                    view.onPaymentProfileNetworkError()
                } else
                {
                    view.onPaymentProfileUnexpectedError()
                }
            },
            dispatcher = calnovoCoroutineDispatchers,
        )
    }

    private fun updateSubscriptionPriceAndModel(
        subscriptionDto: SubscriptionDto,
        refreshCoupon: Boolean,
        couponCode: String? = null,
    )
    {
        // Only the first price entry is used. Mapping errors are dropped without any view update.
        val priceDto = subscriptionDto.prices[0]

        runTask(
            { priceMapper.mapToPriceDdo(priceDto = priceDto) },
            success = {
                val priceView = it.toPriceView()
                if (refreshCoupon)
                {
                    checkCouponRedeemed(priceDto, priceView, couponCode, productPurchaseView?.issueId ?: 0)
                } else
                {
                    updatePriceAndTaxes(priceView)
                }
            },
            error = {},
            dispatcher = calnovoCoroutineDispatchers,
        )
    }

    // Issue purchases send their ids and are marked single. Subscriptions send their ids and issue
    // count. Any other type queries with 0 and 0. The values are captured before the task starts.
    private fun verifyEntitlement(orderResponseDto: OrderResponseDto)
    {
        var issueId = 0
        var publicationId = 0
        var numberOfIssues = 0
        var isSinglePurchase = false
        if (productPurchaseView?.type == PurchaseType.IssuePurchaseType)
        {
            issueId = productPurchaseView?.issueId ?: 0
            publicationId = productPurchaseView?.publicationId ?: 0
            isSinglePurchase = true
        } else if (productPurchaseView?.type == PurchaseType.SubscriptionPurchaseType)
        {
            issueId = productPurchaseView?.issueId ?: 0
            publicationId = productPurchaseView?.publicationId ?: 0
            numberOfIssues = getNumberOfIssues()
        }
        runTask(
            {
                purchaseInteractor.hasEntitlement(issueId, publicationId)
            },
            success = {
                verifySuccess(it, orderResponseDto, numberOfIssues, isSinglePurchase)
            },
            error = {
                verifyError(it, orderResponseDto, numberOfIssues, isSinglePurchase)
            },
            dispatcher = calnovoCoroutineDispatchers,
        )
    }

    // The failure is logged and shown, but navigation to the order result still happens.
    private fun verifyError(
        it: Throwable,
        orderResponseDto: OrderResponseDto,
        numberOfIssues: Int,
        isSinglePurchase: Boolean,
    )
    {
        Timber.e(
            "Unable to create entitlement for PublicationId: ${productPurchaseView?.publicationId} - IssueId: ${productPurchaseView?.issueId}",
            it,
        )
        view.hideLoading()
        view.allowRotationUI()
        view.onVerificationUnexpectedError()
        goToOrderResult(orderResponseDto, numberOfIssues, isSinglePurchase)
    }

    // Navigates only when the entitlement exists. A false result just ends loading and allows
    // rotation.
    private fun verifySuccess(
        it: Boolean,
        orderResponseDto: OrderResponseDto,
        numberOfIssues: Int,
        isSinglePurchase: Boolean,
    )
    {
        view.hideLoading()
        view.allowRotationUI()
        if (it)
        {
            goToOrderResult(orderResponseDto, numberOfIssues, isSinglePurchase)
        }
    }

    override fun checkPriceWithCouponCode(couponCode: String)
    {
        // Needs countryCode, which is set only once fetchPaymentProfile has succeeded.
        updateSubscriptionPrice(countryCode, couponCode, refreshCoupon = true)
    }

    override fun clickEditPaymentProfile()
    {
        purchasesNavigator.navigateToPaymentSummary(view.paymentUpdateSourceScreen)
    }

    // Blocks rotation and stores the purchase details, including appliedCampaignCode, before any
    // request. A purchase needs a price id; without one, only an unexpected error is reported.
    override fun doPurchase(purchaseNonce: String?)
    {
        view.showLoading(false)
        view.blockRotationUI()
        val isFreeTrial = productPurchaseView?.bundlePurchaseView?.isFreeTrial ?: false

        purchaseInteractor.setPurchaseDetails(
            productPurchaseView = productPurchaseView?.toDdo(),
            isFreeTrial = isFreeTrial,
            campaignCode = appliedCampaignCode,
        )
        if (productPurchaseView?.price?.id != null)
        {
            productPurchaseView?.let { purchaseView ->
                runTask(
                    {
                        val productId = purchaseView.productId
                        // The price id was checked for null just above; it is read again from the
                        // same product object.
                        val priceId = purchaseView.price?.id!!
                        val coupon = getCoupon(purchaseView)?.toCouponDdo()

                        purchaseInteractor.purchase(
                            productId = productId,
                            priceId = priceId,
                            couponDdo = coupon,
                            nonce = purchaseNonce,
                            deviceData = deviceData,
                        )
                    },
                    success = {
                        purchaseCallback(it)
                    },
                    error = {
                        purchaseError(it)
                        view.hideLoading()
                        view.allowRotationUI()
                    },
                    dispatcher = calnovoCoroutineDispatchers,
                )
            }
        } else
        {
            view.onPurchaseUnexpectedError()
        }
    }

    override fun getPaymentProfile(updatePrice: Boolean)
    {
        // What the screen sells comes with the screen; a price or coupon applied since is kept.
        productPurchaseView = productPurchaseView ?: view.productPurchaseView
        // A user who is not logged in is sent to sign-in for a result, and no profile is loaded.
        when (userManagerRepository.isUserLogged())
        {
            true -> fetchPaymentProfile(updatePrice)
            false -> authenticationNavigator.navigateToSignInForResult(view.signInTitle, view.sourceScreen)
        }
    }

    override fun getUpdatedPrice()
    {
        fetchPaymentProfile(updatePrice = true)
    }

    override fun onClickPurchaseButton()
    {
        // 3-D Secure runs only when the interactor requires it and the user neither pays by PayPal
        // nor takes a free-trial bundle. Every other path calls doPurchase with no nonce argument.
        if (purchaseInteractor.isThreeDSecureRequired())
        {
            when
            {
                isInPayPalMode -> doPurchase()
                productPurchaseView?.bundlePurchaseView?.isFreeTrial == true -> doPurchase()
                else -> handle3DSecureOnPurchase()
            }
        } else doPurchase()
    }

    override fun openCancelAnytime()
    {
        webViewNavigator.navigateToCancelAnytime()
    }

    override fun openTermsOfService()
    {
        webViewNavigator.navigateToTermsOfService(R.string.legal_notices_item)
    }
}
