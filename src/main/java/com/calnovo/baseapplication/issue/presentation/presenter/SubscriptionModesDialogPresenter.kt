/*
 * Shows a dialog of subscription options for a publication and drives the purchase of the option
 * the user picks. getIssueDetail either loads the issue detail or takes it as given, stores it in
 * issueDetail, and gets a validation state. An Expired state opens the read-latest-issue dialog;
 * any other state shows a sorted option list with a disclaimer and legal links. A click marks the
 * option selected and tracks it, then sends a signed-out user to sign-in or routes by payment
 * provider to Braintree (a free order or a purchase summary) or to Google Play billing, whose
 * result comes back through onGooglePurchaseUpdated. issueDetail is lateinit, so getIssueDetail
 * must set it before any click, resume or billing callback reads it.
 */
package com.calnovo.baseapplication.issue.presentation.presenter

import android.util.SparseArray

import cf.IssueDetailView
import cf.OrderResultView
import cf.SubscriptionView

import com.horticulture.magazine.R
import com.calnovo.baseapplication.domain.mapper.toCouponDdo
import com.calnovo.baseapplication.domain.mapper.toSubscriptionDdo
import com.calnovo.baseapplication.issue.domain.entitlements.NewsstandInteractor
import com.calnovo.baseapplication.issue.domain.entitlements.mapper.IssueMapper
import com.calnovo.baseapplication.issue.domain.entitlements.validation.SubscriptionValidator
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.ValidationState
import com.calnovo.baseapplication.issue.domain.magazineprofile.MagazineProfileInteractor
import com.calnovo.baseapplication.user.navigator.AuthenticationNavigator
import com.calnovo.baseapplication.webview.navigator.WebViewNavigator
import com.calnovo.core.presentation.presenter.BasePresenter
import com.calnovo.services.model.PromotionType
import com.calnovo.services.model.request.GooglePurchase
import com.calnovo.services.model.request.PurchaseMode
import com.calnovo.services.model.response.OrderResponseDto

import app.navigation.PurchasesNavigator

import purchaseview.ProductPurchaseViewMapper

import contract.SubscriptionModesContract
import contract.SubscriptionModesView

import coroutines.CoroutineDispatchers
import common.isForbiddenError
import common.isNetworkError

import extensions.isNullOrEmptyPeriod

import payments.PurchaseInteractor

import analytics.CalnovoAnalyticsRepository

import wh.ProductType

import configuration.ConfigurationRepository

import purchase.PurchaseAnalytics

import payments.PaymentsManager

import user.UserManagerRepository

import timber.log.Timber

import java.util.Date

import javax.inject.Inject

class SubscriptionModesDialogPresenter @Inject constructor(
    private val view: SubscriptionModesView,
    private val userManagerRepository: UserManagerRepository,
    private val configurationRepository: ConfigurationRepository,
    private val purchaseInteractor: PurchaseInteractor,
    private val newsstandInteractor: NewsstandInteractor,
    private val magazineProfileInteractor: MagazineProfileInteractor,
    private val issueMapper: IssueMapper,
    private val purchasesNavigator: PurchasesNavigator,
    private val webViewNavigator: WebViewNavigator,
    private val authenticationNavigator: AuthenticationNavigator,
    private val productPurchaseViewMapper: ProductPurchaseViewMapper,
    private val calnovoAnalyticsRepository: CalnovoAnalyticsRepository,
    private val validatorInteractor: SubscriptionValidator,
    private val paymentsManager: PaymentsManager,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val purchaseAnalytics: PurchaseAnalytics
) : BasePresenter(), SubscriptionModesContract {

    /**
     * Shared by every handler below. Reading it before getIssueDetail assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var issueDetail: IssueDetailView

    /**
     * Sets isSelected and defaultProduct on the matching options and clears them on all others. If
     * no option matches, every flag is cleared. The defaultProduct flag decides the list order in
     * onGetIssueDetailsCompleted, and resumeMagazineSubscription picks the first option left
     * selected here.
     */
    private fun cleanUpUnselectedSubscriptions(productId: Int) {
        issueDetail.subscriptionViews.forEach {
            it.isSelected = it.productId == productId
            it.defaultProduct = it.isSelected
        }
    }

    /**
     * The product type comes from the default subscription, or is UNKNOWN when there is none. On
     * success the view is updated first and the optional callback runs after it. Errors go to
     * handleError with both ids, so a forbidden error can show the download error.
     */
    private fun getStatus(issueDetailView: IssueDetailView, onSuccess: ((ValidationState) -> Unit)? = null) {
        runTask(
            {
                validatorInteractor.getSubscriptionState(
                    issueDetailView.defaultSubscriptionView?.product?.type ?: ProductType.UNKNOWN,
                    issueDetailView.publicationId,
                    issueDetailView.issueId
                )
            },
            on = { subscriptionState ->
                onGetIssueDetailsCompleted(subscriptionState)
                onSuccess?.invoke(subscriptionState)
            },
            onError = { error -> handleError(error, issueDetailView.publicationId, issueDetailView.issueId) },
            coroutineDispatchers = coroutineDispatchers
        )
    }

    private fun handleBraintreePurchase(subscriptionView: SubscriptionView, couponCode: String?) {
        // An exact 0.0 display price skips the purchase summary and creates the order directly as
        // a free subscription.
        if (subscriptionView.price.displayPrice == 0.0) {
            makeSubscriptionToFreePublication(subscriptionView)
        } else {
            val productPurchaseView = productPurchaseViewMapper.mapFromSubscriptionPurchaseInfo(issueDetail, subscriptionView, couponCode)
            purchasesNavigator.navigateToPurchaseSummary(productPurchaseView!!)
        }
    }

    /**
     * A forbidden error shows something only when both ids are given. The load path in
     * getIssueDetail passes no ids, so a forbidden error there shows nothing.
     */
    private fun handleError(throwable: Throwable, publicationId: Int? = null, issueId: Int? = null) {
        when {
            throwable.isForbiddenError() -> {
                if (publicationId != null && issueId != null) {
                    view.showForbiddenDownloadError(publicationId, issueId)
                }
            }

            throwable.isNetworkError() -> view.onNetworkError()
            else -> view.onUnexpectedError()
        }
    }

    /**
     * Builds the order from the product id, the price id and the price's coupon when present. The
     * order result is mapped with position 0. On success it is verified as a FreeTrialOffer
     * promotion.
     */
    private fun makeSubscriptionToFreePublication(subscriptionView: SubscriptionView) {
        runTask(
            {
                val productId = subscriptionView.product.id
                val priceId = subscriptionView.price.id
                val coupon = subscriptionView.price.coupon?.toCouponDdo()
                purchaseInteractor.createSubscriptionOrder(productId, priceId, coupon).let {
                    mapOrderResultViewSubscription(issueDetail, it, 0)
                }
            },
            on = { orderResult -> verifyOrderResponse(orderResult, PromotionType.FreeTrialOffer) },
            onError = { error ->
                if (error.isNetworkError()) {
                    view.onNetworkError()
                } else {
                    view.showMagazineSubscriptionError()
                }
            },
            coroutineDispatchers = coroutineDispatchers
        )
    }

    /**
     * A missing latest issue name or cover becomes an empty string, and so does the currency code
     * when the response has no currency. Position defaults to 1, but both callers pass 0.
     */
    private fun mapOrderResultViewSubscription(issueDetailView: IssueDetailView, orderResponseDto: OrderResponseDto, position: Int = 1): OrderResultView {
        return OrderResultView(
            false,
            issueDetailView.publicationId,
            issueDetailView.issueId,
            issueDetailView.issueLegacyId,
            issueDetailView.publicationName,
            issueDetailView.latestIssueName.orEmpty(),
            issueDetailView.latestIssueCover.orEmpty(),
            position,
            orderResponseDto.total,
            orderResponseDto.currency?.code.orEmpty()
        )
    }

    private fun onGetIssueDetailsCompleted(validationState: ValidationState) {
        // An Expired state only opens the read-latest-issue dialog; no list, disclaimer or legal
        // links are shown.
        if (validationState is ValidationState.Expired) {
            view.openReadLatestIssueDialog(issueDetail)
        } else {
            val hasFreeTrial = issueDetail.subscriptionViews.any { !it.freeTrialPeriod.isNullOrEmptyPeriod() }
            showDisclaimerText(hasFreeTrial)

            // Each legal link is offered only when its configured URL is non-empty.
            val hasPrivacy = configurationRepository.getPrivacyPolicyUrl().isNotEmpty()
            val hasTerms = configurationRepository.getTermsConditionsUrl().isNotEmpty()
            view.showTermsAndPrivacyOptions(hasTerms, hasPrivacy)

            // The arguments are swapped, and compareValues orders false before true, so default
            // products come first.
            val defaultProductComparator = Comparator<SubscriptionView> { subscriptionView1, subscriptionView2 ->
                compareValues(subscriptionView2.defaultProduct, subscriptionView1.defaultProduct)
            }

            // Ties are broken by subscriptionDuration, again swapped, so the longest comes first.
            // For example, A(default, 1), B(not default, 12) and C(not default, 3) sort as A, B,
            // C. sortedWith is stable, so options equal on both keys keep their original order.
            val comparator = Comparator<SubscriptionView> { subscriptionView1, subscriptionView2 ->
                defaultProductComparator.compare(subscriptionView1, subscriptionView2).let {
                    if (it == 0) compareValues(subscriptionView2.subscriptionDuration, subscriptionView1.subscriptionDuration) else it
                }
            }

            view.showSubscriptionList(issueDetail.subscriptionViews.sortedWith(comparator), validationState)
        }
    }

    private fun showDisclaimerText(hasFreeTrial: Boolean) {
        // The free-trial disclaimer takes priority. Without a trial, the plain disclaimer shows
        // only for Google purchases, and otherwise the info section is hidden.
        when {
            hasFreeTrial -> view.setInfoText(R.string.multisubscription_autorenewal_disclaimer_freetrial_param, R.string.autorenewal_disclaimer)
            isGooglePurchase() -> view.setInfoText(R.string.multisubscription_autorenewal_disclaimer_param, R.string.autorenewal_disclaimer)
            else -> view.hideSubscriptionInfo()
        }
    }

    private fun trackOnClickSubscription(subscriptionView: SubscriptionView) {
        // Attributes are keyed by string resource ids. The subscription name key comes from the
        // SDK's resources.
        val attributes = SparseArray<String>()
        attributes.put(com.calnovo.sdk.R.string.an_param_subscription_name, subscriptionView.product.name)
        attributes.apply {
            // A promotion type attribute is added only for these three promotion types; any other
            // type sends the event without it.
            when (subscriptionView.promotionType()) {
                PromotionType.FreeTrialOffer -> put(
                    R.string.an_param_promotion_type,
                    calnovoAnalyticsRepository.getString(R.string.an_value_promotion_free_trial)
                )
                PromotionType.SinglePaymentIntroductoryOffer -> put(
                    R.string.an_param_promotion_type,
                    calnovoAnalyticsRepository.getString(R.string.an_value_promotion_single_payment)
                )
                PromotionType.RecurrentPaymentIntroductoryOffer -> put(
                    R.string.an_param_promotion_type,
                    calnovoAnalyticsRepository.getString(R.string.an_value_promotion_recurrent_payment)
                )
                else -> {}
            }
        }
        calnovoAnalyticsRepository.trackEvent(R.string.an_click_confirm_sub_selection, attributes)
    }

    /**
     * Success and failure are handled the same way. A failed verification still ends the loading
     * state and opens the thank-you page with the given promotion type.
     */
    private fun verifyOrderResponse(orderResultView: OrderResultView, promoType: PromotionType?) {
        runTask(
            { purchaseInteractor.verifyPurchase(orderResultView.issueId, orderResultView.publicationId) },
            on = {
                view.onPurchaseCompleted()
                purchasesNavigator.navigateToThankYouPage(orderResultView, promotionType = promoType)
            },
            onError = {
                view.onPurchaseCompleted()
                purchasesNavigator.navigateToThankYouPage(orderResultView, promotionType = promoType)
            },
            coroutineDispatchers = coroutineDispatchers
        )
    }

    override fun getIssueDetail(issueDetail: IssueDetailView?, validationState: ValidationState?, publicationId: Int, campaignCode: String?) {
        // With no detail passed in, it is fetched by publication and campaign code, and the
        // returned pair is mapped into the view model.
        if (issueDetail == null) {
            runTask(
                {
                    newsstandInteractor.getIssueAndPublicationDetails(publicationId, campaignCode = campaignCode).let {
                        issueMapper.mapToIssueDetailView(it.first, it.second).let { mappedResult ->
                            this.issueDetail = mappedResult
                        }
                        // Runs only after issueDetail is assigned on the line above. It starts its
                        // own task for the validation.
                        getStatus(this.issueDetail)
                    }
                },
                onError = { handleError(it) },
                coroutineDispatchers = coroutineDispatchers
            )
        } else {
            this.issueDetail = issueDetail
            // A validation state passed in is reused as it is, and the validator is not called.
            if (validationState == null) {
                getStatus(issueDetail)
            } else {
                onGetIssueDetailsCompleted(validationState)
            }
        }
    }

    fun handleGooglePurchase(subscriptionView: SubscriptionView) {
        // The sku is asserted non-null. Purchase results and billing error codes come back through
        // the two member callbacks passed to launchBillingFlow.
        runTask(
            { paymentsManager.getBillingFlowParams(subscriptionView.price.sku!!, PurchaseMode.SUBSCRIPTION) },
            on = { flowParams ->
                paymentsManager.launchBillingFlow(flowParams, this::onGooglePurchaseUpdated, this::processBillingErrorResponse)
            },
            onError = { handleError(Throwable("Error while retrieving google billing flow params")) },
            coroutineDispatchers = coroutineDispatchers
        )
    }

    override fun initializePresenter() {
        // The billing connection is opened only for Google purchases, while onDestroy ends it in
        // every case.
        if (isGooglePurchase()) {
            paymentsManager.startConnection()
        }
    }

    override fun isGooglePurchase() =
        magazineProfileInteractor.shouldHandleGooglePurchase()

    override fun onClickMagazineMultiSubscriptionDialogOption(productId: Int, option: String?, couponCode: String?) {
        // first throws NoSuchElementException when no option has this product id.
        val subscriptionView = issueDetail.subscriptionViews.first { it.productId == productId }
        cleanUpUnselectedSubscriptions(productId)
        trackOnClickSubscription(subscriptionView)
        if (userManagerRepository.isUserLogged()) {
            // 1: Braintree checkout, 3: Google Play billing
            when (configurationRepository.getPaymentProvider()) {
                1 -> handleBraintreePurchase(subscriptionView, couponCode)
                3 -> handleGooglePurchase(subscriptionView)
                else -> {}
            }
        } else {
            // The selection made above stays in issueDetail, where resumeMagazineSubscription
            // reads it to pick the option again.
            authenticationNavigator.navigateToSignInForResult(view.signInTitle, view.sourceScreen, 1006)
        }
    }

    override fun onClickPrivacyPolicy() {
        webViewNavigator.navigateToPrivacyPolicy(R.string.legal_notices_item)
    }

    override fun onClickTermsConditions() {
        webViewNavigator.navigateToTermsOfService(R.string.legal_notices_item)
    }

    override fun onDestroy() {
        // The billing connection is ended before the base presenter cleans up.
        paymentsManager.endConnection()
        super.onDestroy()
    }

    fun onGooglePurchaseUpdated(googlePurchase: GooglePurchase, transactedDate: Date) {
        // Loading is hidden and completion is tracked as soon as the billing flow reports a
        // purchase, before any order is created on the backend.
        view.showLoading(false)
        val publicationId = issueDetail.publicationId
        purchaseAnalytics.trackPaymentPurchaseCompleted(
            publicationId,
            issueDetail.publicationName,
            R.string.an_param_item_type_subscription
        )

        // Matches the purchase's productId against each option's sku. first throws if no option
        // matches.
        val subscription = issueDetail.subscriptionViews.first { it.price.sku == googlePurchase.productId }
        runTask(
            {
                // The order is for the option bought (the one matched by sku above).
                val subscriptionDdo = subscription.toSubscriptionDdo()
                // The product id and price come from the domain mapping of the matched option. The
                // result is mapped with position 0 and verified with that option's promotion type.
                purchaseInteractor.createOrder(transactedDate, googlePurchase, subscriptionDdo.productId, subscriptionDdo.priceDdo)
                    .let { mapOrderResultViewSubscription(issueDetail, it, 0) }
            },
            on = { orderResult -> verifyOrderResponse(orderResult, subscription.promotionType()) },
            onError = { error ->
                Timber.w("Unexpected error in POST order [Google Play flow]", error)
                val publicationId = issueDetail.publicationId
                purchaseAnalytics.trackErrorOrderEndpoint(
                    publicationId,
                    issueDetail.publicationName,
                    R.string.an_param_item_type_subscription,
                    error
                )
                if (error.isNetworkError()) {
                    view.onNetworkError()
                } else {
                    view.showGoogleInAppError()
                }
                view.dismissDialog()
            },
            coroutineDispatchers = coroutineDispatchers
        )
    }

    fun processBillingErrorResponse(responseCode: Int) {
        // The branch values come from the billing provider at run time and are checked in order.
        // Any code that matches none of them shows the generic in-app error.
        when (responseCode) {
            paymentsManager.billingProvider().responseCodes().billingUnavailable() -> view.showBillingUnavailableError()
            paymentsManager.billingProvider().responseCodes().itemUnavailable() -> view.showItemUnavailableError()
            paymentsManager.billingProvider().responseCodes().itemAlreadyOwned() -> view.showItemAlreadyOwnedError()
            else -> view.showGoogleInAppError()
        }
    }

    override fun resumeMagazineSubscription() {
        // Does nothing when no option is selected.
        issueDetail.subscriptionViews.firstOrNull { it.isSelected }?.let { currentSubscription ->
            view.showLoading()
            // Validation runs again, which also redraws the list through
            // onGetIssueDetailsCompleted. The callback runs only on success, so the purchase is
            // repeated only when the state is not Expired.
            getStatus(issueDetail) {
                if (it !is ValidationState.Expired) {
                    // The selected option's sku is passed as the option argument.
                    onClickMagazineMultiSubscriptionDialogOption(currentSubscription.productId, currentSubscription.price.sku)
                }
                view.hideLoading()
            }
        }
    }
}
