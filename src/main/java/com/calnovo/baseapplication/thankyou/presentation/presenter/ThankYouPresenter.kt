/*
 * Presenter for the post-purchase confirmation screen. It stores the order result, chooses the
 * single-issue or subscription layout, and sends purchase, recommendation and screen tracking to
 * interactors through runTask with the injected dispatchers. setOrderDetailData has to run first,
 * because several methods read the lateinit order it sets. Opening the reader goes through the SDK
 * interactor. On success the navigator goes back; on failure the error is sorted into
 * forbidden-download, network or unexpected errors for the view.
 */
package com.calnovo.baseapplication.thankyou.presentation.presenter

import cf.OrderResultView
import com.calnovo.baseapplication.base.domain.CalnovoSdkInteractor
import com.calnovo.baseapplication.issue.domain.RecommendationsInteractor
import com.calnovo.baseapplication.thankyou.domain.ThankYouInteractor
import com.calnovo.baseapplication.thankyou.presentation.ThankYouContract
import com.calnovo.baseapplication.thankyou.presentation.ThankYouView
import com.calnovo.core.presentation.presenter.BasePresenter
import com.calnovo.services.model.PromotionType
import coroutines.CoroutineDispatchers
import eh.ErrorClassifier
import com.calnovo.baseapplication.home.presentation.navigator.HomeNavigator
import thankyou.ThankYouAnalytics
import timber.log.Timber
import javax.inject.Inject

class ThankYouPresenter @Inject constructor(
    private val thankYouInteractor: ThankYouInteractor,
    private val view: ThankYouView,
    private val homeNavigator: HomeNavigator,
    private val calnovoSdkInteractor: CalnovoSdkInteractor,
    private val recommendationsInteractor: RecommendationsInteractor,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val thankYouAnalytics: ThankYouAnalytics
) : ThankYouContract, BasePresenter() {

    /**
     * Set only in setOrderDetailData. Reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var orderResultView: OrderResultView

    override fun setOrderDetailData(orderResultView: OrderResultView) {
        this.orderResultView = orderResultView
        // Clears the stored last-issue-to-purchase data as soon as an order result arrives.
        thankYouInteractor.cleanUpLastIssueProfileToPurchaseData()
        if (this.orderResultView.isSinglePurchase) view.showSingleIssueData() else view.showSubscriptionData()
    }

    /**
     * Every value except the item type comes from the stored order, so this must run after
     * setOrderDetailData.
     */
    override fun trackSingleIssuePurchase(trackingItemType: String) {
        runTask(
            task = {
                thankYouInteractor.trackSingleIssuePurchase(
                    orderResultView.issueId,
                    orderResultView.issueName,
                    orderResultView.publicationId,
                    orderResultView.publicationName,
                    orderResultView.orderAmount,
                    trackingItemType,
                    orderResultView.currencyCode
                )
            },
            dispatchers = coroutineDispatchers
        )
    }

    override fun trackSubscriptionPurchase(
        trackingItemType: String,
        appliedCampaignCode: String?,
        promotionType: PromotionType?
    ) {
        runTask(
            task = {
                thankYouInteractor.trackSubscriptionPurchase(
                    orderResultView.publicationId,
                    orderResultView.publicationName,
                    orderResultView.orderAmount,
                    trackingItemType,
                    orderResultView.currencyCode,
                    appliedCampaignCode,
                    orderResultView.numberOfIssues.toString(),
                    promotionType
                )
            },
            dispatchers = coroutineDispatchers
        )
    }

    /**
     * The recommendation tracking methods use only their arguments, not the stored order, so they
     * work without setOrderDetailData.
     */
    override fun trackBuyEventYusp(
        publicationId: Int,
        issueId: Int,
        issuePrice: Double,
        currencyCode: String
    ) {
        runTask(
            task = { recommendationsInteractor.trackBuyEvent(publicationId, issueId, issuePrice, currencyCode) },
            dispatchers = coroutineDispatchers
        )
    }

    override fun trackSubscribeEventYusp(
        publicationId: Int,
        priceSubscription: Double,
        currencyCode: String,
        credits: Int
    ) {
        runTask(
            task = {
                recommendationsInteractor.trackSubscribeEvent(
                    publicationId,
                    priceSubscription,
                    currencyCode,
                    credits
                )
            },
            dispatchers = coroutineDispatchers
        )
    }

    override fun trackReadEventYusp(publicationId: Int, issueId: Int) {
        runTask(
            task = { recommendationsInteractor.trackReadEvent(publicationId, issueId) },
            dispatchers = coroutineDispatchers
        )
    }

    /**
     * The parameters feed only the analytics call. The reader opens for the ids held in
     * orderResultView, not for these arguments.
     */
    override fun clickOnReadButton(publicationId: Int, issueId: Int) {
        thankYouAnalytics.trackClickOpenIssue(publicationId.toString(), issueId.toString())
        // Both runTask callbacks hide this loading state, so it is cleared whether the open
        // succeeds or fails.
        view.showLoading()

        runTask(
            task = { calnovoSdkInteractor.openReader(orderResultView.publicationId, orderResultView.issueId) },
            onSuccess = {
                view.hideLoading()
                homeNavigator.goBack()
            },
            onFail = { throwable ->
                view.hideLoading()
                if (ErrorClassifier.isForbiddenDownload(throwable)) {
                    view.showForbiddenDownloadError(
                        throwable,
                        orderResultView.publicationId,
                        orderResultView.issueId
                    )
                } else {
                    handleReaderException(throwable)
                }
            },
            dispatchers = coroutineDispatchers
        )
    }

    override fun clickOnBackToShopButton(publicationId: Int, issueId: Int) {
        thankYouAnalytics.trackBackToShop(publicationId.toString(), issueId.toString())
        // Navigation goes to the home tab with a fixed argument and ignores the ids passed in.
        homeNavigator.navigateToTab(HomeNavigator.Tab.HomeTab(1010))
    }

    override fun onReaderOpenError(publicationId: Int, issueId: Int, exception: Throwable) {
        // Loading is hidden for any reported error. The error is shown only when its ids match the
        // stored order, so errors for other issues are just logged.
        Timber.w("onReaderOpenError", exception)
        view.hideLoading()
        if (orderResultView.publicationId == publicationId && orderResultView.issueId == issueId) {
            handleReaderException(exception)
        }
    }

    override fun openReader(
        publicationId: Int,
        issueId: Int
    ) {
        // Loading is hidden before the id check, so a callback for a different issue still clears
        // it and then does nothing else.
        view.hideLoading()
        if (orderResultView.publicationId == publicationId && orderResultView.issueId == issueId) {
            runTask(
                task = {
                    calnovoSdkInteractor.openReader(
                        orderResultView.publicationId,
                        orderResultView.issueId
                    )
                },
                onSuccess = {
                    trackReadEventYusp(publicationId, issueId)
                    homeNavigator.goBack()
                },
                onFail = {
                    view.onUnexpectedError()
                },
                dispatchers = coroutineDispatchers
            )
        }
    }

    override fun trackScreen() {
        // Ids are sent as strings, together with the flag that also chose the layout in
        // setOrderDetailData.
        thankYouAnalytics.trackScreen(
            orderResultView.issueId.toString(),
            orderResultView.publicationId.toString(),
            orderResultView.isSinglePurchase
        )
    }

    /**
     * Sorts reader failures into two view messages: network errors get their own message, and
     * every other error shows the unexpected-error message.
     */
    private fun handleReaderException(throwable: Throwable) {
        if (ErrorClassifier.isNetworkError(throwable)) view.onNetworkError() else view.onUnexpectedError()
    }
}
