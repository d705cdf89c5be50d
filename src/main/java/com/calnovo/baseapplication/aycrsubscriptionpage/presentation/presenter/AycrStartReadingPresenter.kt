/*
 * Runs a start-reading subscription screen. It loads either a product's free-trial price or an
 * issue with its subscription details, renders loading, content or error states through the view,
 * and handles the purchase click. The storefront path uses getPriceAfterTrialInformation, which
 * builds a minimal IssueDetailView and fetches SKU details from the billing repository. The other
 * path needs setIssueData, and optionally setIssueAndSubscription, before load. On click, Google
 * purchases start a payment flow; after that an order is created and verified, then the thank-you
 * page opens. Otherwise the price goes to the purchase summary. The lateinit issueDetailView must
 * be set by one of these paths before onClick or a purchase callback runs.
 */
package com.calnovo.baseapplication.aycrsubscriptionpage.presentation.presenter

import model.AycrView
import cf.IssueDetailView
import cf.OrderResultView
import cf.PriceView
import cf.ProductView
import cf.SubscriptionView
import com.horticulture.magazine.R
import com.calnovo.baseapplication.aycrsubscriptionpage.presentation.AycrStartReadingContract
import com.calnovo.baseapplication.aycrsubscriptionpage.presentation.AycrStartReadingViewContract
import com.calnovo.baseapplication.aycrsubscriptionpage.presentation.AycrViewState.Content
import com.calnovo.baseapplication.aycrsubscriptionpage.presentation.AycrViewState.Error
import com.calnovo.baseapplication.aycrsubscriptionpage.presentation.AycrViewState.ErrorState
import com.calnovo.baseapplication.aycrsubscriptionpage.presentation.AycrViewState.Hide
import com.calnovo.baseapplication.aycrsubscriptionpage.presentation.AycrViewState.Loading
import com.calnovo.baseapplication.aycrsubscriptionpage.presentation.ErrorType.BillingItemAlreadyOwned
import com.calnovo.baseapplication.aycrsubscriptionpage.presentation.ErrorType.BillingItemUnavailable
import com.calnovo.baseapplication.aycrsubscriptionpage.presentation.ErrorType.BillingServiceUnavailable
import com.calnovo.baseapplication.aycrsubscriptionpage.presentation.ErrorType.Forbidden
import com.calnovo.baseapplication.aycrsubscriptionpage.presentation.ErrorType.Generic
import com.calnovo.baseapplication.aycrsubscriptionpage.presentation.ErrorType.NoConnection
import com.calnovo.baseapplication.aycrsubscriptionpage.presentation.ErrorType.Unknown
import com.calnovo.baseapplication.domain.mapper.toIssueDetailDdo
import com.calnovo.baseapplication.issue.domain.entitlements.NewsstandInteractor
import com.calnovo.baseapplication.issue.domain.entitlements.mapper.IssueMapper
import com.calnovo.baseapplication.issue.domain.entitlements.validation.SubscriptionValidator
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.SubscriptionType
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.ValidationState
import com.calnovo.core.presentation.presenter.BasePresenter
import com.calnovo.payments.domain.mapper.formatPrice
import com.calnovo.services.model.PromotionType
import com.calnovo.services.model.request.GooglePurchase
import com.calnovo.services.model.request.PurchaseMode
import com.calnovo.services.model.response.OrderResponseDto
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.ValidationState.Access
import coroutines.CoroutineDispatchers
import eh.ErrorClassifier
import app.navigation.PurchasesNavigator
import purchaseview.ProductPurchaseViewMapper
import payments.PurchaseInteractor
import model.PriceDdo
import wh.ProductType
import aycr.AycrStartReadingInteractor
import purchase.PurchaseAnalytics
import resources.ResourcesRepository
import payments.PaymentsManager
import freetrial.FreeTrialInteractor
import timber.log.Timber
import java.util.Date
import javax.inject.Inject

class AycrStartReadingPresenter @Inject constructor(
    private val view: AycrStartReadingViewContract,
    private val aycrStartReadingInteractor: AycrStartReadingInteractor,
    private val purchasesNavigator: PurchasesNavigator,
    private val newsstandInteractor: NewsstandInteractor,
    private val issueMapper: IssueMapper,
    private val productPurchaseViewMapper: ProductPurchaseViewMapper,
    private val purchaseInteractor: PurchaseInteractor,
    private val validatorInteractor: SubscriptionValidator,
    private val paymentsManager: PaymentsManager,
    private val resources: ResourcesRepository,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val freeTrialInteractor: FreeTrialInteractor,
    private val purchaseAnalytics: PurchaseAnalytics
) : AycrStartReadingContract, BasePresenter() {

    /**
     * Stays -1 until setIssueData runs. load and the purchase analytics calls read it as it
     * stands.
     */
    private var publicationId: Int = -1
    /**
     * issueId and campaignCode are passed unchanged, including null, to the newsstand request in
     * getAycrViewWithIssue.
     */
    private var issueId: Int? = null
    private var campaignCode: String? = null
    /**
     * Assigned by getPriceAfterTrialInformation's success callback, by setIssueAndSubscription or
     * by getAycrViewWithIssue. Reading it before any of these throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var issueDetailView: IssueDetailView
    /**
     * Set by setIssueAndSubscription, or by getAycrViewWithIssue only while still uninitialized.
     * Whichever value arrives first is kept for the rest of the presenter's life.
     */
    private lateinit var subscriptionState: ValidationState

    /**
     * Recorded by getPriceAfterTrialInformation. onClick uses it as the trial flag on the
     * storefront path.
     */
    private var isHomeFreeTrial = false

    /**
     * Chooses which branch onClick uses to work out the trial flag and the analytics arguments.
     */
    private var navigationIsFromStorefront = false

    /**
     * The billing client is initialized only when Google purchases are handled, but onDestroy
     * releases it in every case.
     */
    override fun initializePresenter() {
        if (isGooglePurchase()) {
            paymentsManager.initialize()
        }
    }

    override fun navigationIsFromStorefront(isFromStorefront: Boolean) {
        navigationIsFromStorefront = isFromStorefront
    }

    /**
     * Shows Loading, fetches the trial product's price and marks it free according to the flag. It
     * then asks for SKU details through requestProductPrice and stores an IssueDetailView whose
     * only content is the default subscription.
     */
    override fun getPriceAfterTrialInformation(productId: Long, isHomeFreeTrial: Boolean) {
        this.isHomeFreeTrial = isHomeFreeTrial
        view.render(Loading)
        runTask(block = {
            freeTrialInteractor.getFreeTrialProductPrice(productId, PurchaseMode.SUBSCRIPTION)
        }, onSuccess = {
            it.isFree = isHomeFreeTrial
            requestProductPrice(it)
            issueDetailView = IssueDetailView().apply {
                // productId is narrowed from Long to Int, so ids above Int.MAX_VALUE wrap around;
                // for example 2147483648L becomes -2147483648.
                defaultSubscriptionView = SubscriptionView(product = ProductView(productId.toInt()), price = it)
            }
        }, onError = {
            view.render(Error(it))
        }, dispatchers = coroutineDispatchers)
    }

    /**
     * Asks the interactor on every call; the answer is not cached.
     */
    override fun isGooglePurchase() = aycrStartReadingInteractor.shouldHandleGooglePurchase()

    override fun setIssueData(publicationId: Int, issueId: Int?, campaignCode: String?) {
        this.publicationId = publicationId
        this.issueId = issueId
        this.campaignCode = campaignCode
    }

    override fun setIssueAndSubscription(issueDetailView: IssueDetailView, subscriptionState: ValidationState) {
        this.issueDetailView = issueDetailView
        this.subscriptionState = subscriptionState
    }

    /**
     * Expects setIssueData to have run; otherwise the request goes out with publicationId -1 and a
     * null issueId.
     */
    override fun load() {
        view.render(Loading)
        runTask(block = { getAycrViewWithIssue() },
            onSuccess = {
                renderWithAycrView(it)
            }, onError = {
                view.render(Error(it))
            },
            dispatchers = coroutineDispatchers)
    }

    /**
     * Outside the storefront path this reads subscriptionState, so that state must already be set
     * by setIssueAndSubscription or load.
     */
    override fun onClick() {
        // Off the storefront path, subscriptionState comes from setIssueAndSubscription or load();
        // only an access through a free-trial bundle counts as a used trial.
        val subscriptionWasUsed = if (navigationIsFromStorefront) {
            isHomeFreeTrial
        } else {
            (subscriptionState as? Access)?.typeBundle == SubscriptionType.FreeTrial
        }

        // Off the storefront path the issue's real ids and name are tracked. The storefront path
        // has no issue data, so it tracks -1 ids and an empty name.
        if (!navigationIsFromStorefront) {
            trackClickAycrAccessBundle(
                issueDetailView.issueId, issueDetailView.publicationId, issueDetailView.publicationName.orEmpty(),
                subscriptionWasUsed
            )
        } else {
            trackClickAycrAccessBundle(-1, -1, "", subscriptionWasUsed)
        }
        if (isGooglePurchase()) {
            // If there is no default subscription, price or SKU, the click does nothing and
            // renders nothing.
            issueDetailView.defaultSubscriptionView?.price?.sku?.let {
                handleGooglePurchase(it)
            }
        } else {
            issueDetailView.defaultSubscriptionView?.price?.let {
                // The summary gets the mapped bundle price together with the same trial flag that
                // was sent to analytics.
                purchasesNavigator.navigateToPurchaseSummary(productPurchaseViewMapper.mapFromBundlePurchaseInfo(it, subscriptionWasUsed))
            }
        }
    }

    /**
     * The billing client is released before the base presenter tears down.
     */
    override fun onDestroy() {
        paymentsManager.release()
        super.onDestroy()
    }

    /**
     * Picks the disclaimer in three cases: Google and free trial use the free-trial template,
     * Google without a trial uses the standard template, and without Google there is no
     * disclaimer. Both templates embed the shared auto-renewal text.
     */
    override fun renderWithAycrView(aycrView: AycrView) {
        val disclaimer = if (aycrView.isFreeTrial && isGooglePurchase()) {
            resources.getString(R.string.multisubscription_autorenewal_disclaimer_freetrial_param, resources.getString(R.string.autorenewal_disclaimer))
        } else if (isGooglePurchase()) {
            resources.getString(R.string.multisubscription_autorenewal_disclaimer_param, resources.getString(R.string.autorenewal_disclaimer))
        } else {
            null
        }
        // Perks are chosen from the same isFreeTrial flag that selected the disclaimer.
        view.render(Content(perks(aycrView), aycrView, disclaimer))
    }

    override fun trackScreen() {
        aycrStartReadingInteractor.trackScreen()
    }

    override fun trackClickAycrAccessBundle(issueId: Int, publicationId: Int, publicationName: String, isHomeTrial: Boolean) {
        aycrStartReadingInteractor.trackClickAycrAccessBundle(issueId, publicationId, publicationName, isHomeTrial)
    }

    /**
     * With no default subscription the product type falls back to UNKNOWN and the campaign id to
     * null.
     */
    private suspend fun getSubscriptionState(issueDetailView: IssueDetailView) =
        validatorInteractor.getSubscriptionState(
            issueDetailView.defaultSubscriptionView?.product?.type ?: ProductType.UNKNOWN,
            issueDetailView.publicationId,
            issueDetailView.issueId,
            issueDetailView.defaultSubscriptionView?.price?.coupon?.campaignId
        )

    private suspend fun getAycrViewWithIssue(): AycrView {
        // Returns the issue and the subscription details as a pair. The mapper below needs both to
        // build the view.
        val (issueDdo, subscriptionDdo) = newsstandInteractor.getIssueAndPublicationDetails(publicationId, issueId, campaignCode)

        issueDetailView = issueMapper.mapToIssueDetailView(issueDdo, subscriptionDdo)

        // The state may already have been provided through setIssueAndSubscription
        if (!this::subscriptionState.isInitialized) {
            subscriptionState = getSubscriptionState(issueDetailView)
        }

        // Uses the stored subscriptionState, which may come from the caller rather than from this
        // fetch.
        return aycrStartReadingInteractor.mapIssueViewToAycrView(issueDetailView, subscriptionState)
    }

    /**
     * Always renders Hide first. A network error shows NoConnection only when both resource ids
     * are given; otherwise only Hide is rendered. Auth errors map to Forbidden and everything else
     * to Unknown.
     */
    private fun handleError(error: Throwable, errorTitle: Int? = null, errorMessage: Int? = null) {
        view.render(Hide)
        when {
            ErrorClassifier.isNetworkError(error) -> if (errorMessage != null && errorTitle != null) {
                view.render(ErrorState(NoConnection, errorTitle, errorMessage))
            }
            ErrorClassifier.isAuthError(error) ->
                view.render(ErrorState(Forbidden))
            else ->
                view.render(ErrorState(Unknown))
        }
    }

    /**
     * Gets flow parameters for the SKU, then starts the payment flow with callbacks for a purchase
     * and for a billing error code.
     */
    private fun handleGooglePurchase(productId: String) {
        runTask(block = {
            paymentsManager.getPaymentFlowParams(productId, PurchaseMode.SUBSCRIPTION)
        }, onSuccess = {
            paymentsManager.startPaymentFlow(it, { googlePurchase, date ->
                onGooglePurchaseUpdated(googlePurchase, date)
            }, { errorCode ->
                onBillingErrorResponse(errorCode)
            })
        }, onError = {
            val throwable = if (ErrorClassifier.isAuthError(it)) {
                // Auth errors are passed on unchanged; any other error is replaced with a plain
                // Throwable before reaching handleError.
                it
            } else Throwable("Error while retrieving google billing flow params")
            handleError(throwable)
        }, dispatchers = coroutineDispatchers)
    }

    /**
     * Compares against the repository's billing response codes in order, so the first matching
     * branch wins. Any unlisted code renders Generic.
     */
    fun onBillingErrorResponse(responseCode: Int) {
        when (responseCode) {
            paymentsManager.getGoogleIapRepository().getBillingResponseCodes().itemAlreadyOwned -> view.render(ErrorState(BillingItemAlreadyOwned))
            paymentsManager.getGoogleIapRepository().getBillingResponseCodes().itemUnavailable -> view.render(ErrorState(BillingItemUnavailable))
            paymentsManager.getGoogleIapRepository().getBillingResponseCodes().serviceUnavailable -> view.render(ErrorState(BillingServiceUnavailable))
            else -> view.render(ErrorState(Generic))
        }
    }

    /**
     * Purchase completion is tracked before the order is sent, so it is counted even if the order
     * request then fails.
     */
    fun onGooglePurchaseUpdated(googlePurchase: GooglePurchase, transactedDate: Date) {
        view.render(Loading)
        purchaseAnalytics.trackPaymentPurchaseCompleted(
            publicationId, issueDetailView.publicationName,
            R.string.an_param_item_type_access_bundle)
        runTask(block = { sendZenithOrder(transactedDate, googlePurchase) },
            onSuccess = { orderResult ->
                val foundSubscription = issueDetailView.subscriptionViews.firstOrNull {
                    // Prefers the subscription whose SKU matches the purchased product and falls
                    // back to the default subscription. The chosen one supplies the promotion type
                    // for the thank-you page.
                    it.price.sku == googlePurchase.productId
                } ?: issueDetailView.defaultSubscriptionView
                verifyOrderResponse(orderResult, foundSubscription?.promotionType())
            },
            onError = {
                Timber.w("Unexpected error in POST order [Google Play flow]", it)
                purchaseAnalytics.trackErrorOrderEndpoint(
                    publicationId,
                    issueDetailView.publicationName,
                    R.string.an_param_item_type_access_bundle, it)
                view.render(Hide)
                if (ErrorClassifier.isAuthError(it)) {
                    // Hide has already been rendered, so only the error state remains visible.
                    view.render(ErrorState(Forbidden))
                } else {
                    view.render(ErrorState(Generic))
                }
            },
            dispatchers = coroutineDispatchers)
    }

    /**
     * The SKU is asserted non-null inside the task block, so a missing SKU throws there.
     */
    private fun requestProductPrice(productPrice: PriceView) {
        runTask(block = {
            paymentsManager.getGoogleIapRepository().run {
                getSkuInfo(productPrice.sku!!)
            }
        }, onSuccess = {
            val formattedPrice = it.currency.formatPrice(it.price)
            renderWithAycrView(AycrView(productPrice.isFree, it.title, it.trialPeriod.toString(), formattedPrice))
        }, onError = {
            view.render(Error(it))
        }, dispatchers = coroutineDispatchers)
    }

    /**
     * Turns the view back into a domain object to read the default subscription. Without one, the
     * order goes out with product id 0 and an empty PriceDdo.
     */
    private suspend fun sendZenithOrder(googlePurchaseDate: Date, googlePurchase: GooglePurchase): OrderResultView {
        val subscriptionDdo = issueDetailView.toIssueDetailDdo().defaultSubscription
        return purchaseInteractor.createOrder(
            googlePurchaseDate,
            googlePurchase,
            subscriptionDdo?.productId ?: 0,
            subscriptionDdo?.price ?: PriceDdo()
        ).run {
            // Credits default to 0 when the default subscription has no product.
            mapOrderResultViewSubscription(
                issueDetailView,
                this,
                issueDetailView.defaultSubscriptionView?.product?.credits ?: 0)
        }
    }

    /**
     * Verifies the order, then fetches the subscription state again before hiding and navigating.
     * The fetched state is not stored in subscriptionState. A failed verification still hides the
     * loader and opens the thank-you page.
     */
    private fun verifyOrderResponse(orderResultView: OrderResultView, promotionType: PromotionType?) {
        runTask(block = {
            purchaseInteractor.verifyOrder(orderResultView.issueId, orderResultView.publicationId)
        }, onSuccess = {
            runTask(block = {
                getSubscriptionState(issueDetailView)
            }, onSuccess = {
                view.render(Hide)
                purchasesNavigator.navigateToAycrThankYouPage(promotionType = promotionType)
            }, dispatchers = coroutineDispatchers)
        }, onError = {
            view.render(Hide)
            purchasesNavigator.navigateToAycrThankYouPage(promotionType = promotionType)
        }, dispatchers = coroutineDispatchers)
    }

    /**
     * The first argument is always false. Missing latest issue name, cover or currency code become
     * empty strings.
     */
    private fun mapOrderResultViewSubscription(
        issueDetailView: IssueDetailView, orderDto: OrderResponseDto, credits: Int
    ) = OrderResultView(
        false,
        issueDetailView.publicationId,
        issueDetailView.issueId,
        issueDetailView.issueLegacyId,
        issueDetailView.publicationName,
        issueDetailView.latestIssueName.orEmpty(),
        issueDetailView.latestIssueCover.orEmpty(),
        credits,
        orderDto.total,
        orderDto.currency?.code.orEmpty()
    )

    /**
     * Free-trial perks take the trial period, price and subscription period from the view;
     * otherwise the interactor's plain subscription perks are used.
     */
    private fun perks(aycrView: AycrView) =
        if (aycrView.isFreeTrial) {
            aycrStartReadingInteractor.freeTrialPerks(aycrView.freeTrialPeriod, aycrView.subscriptionPrice, aycrView.subscriptionPeriod)
        } else {
            aycrStartReadingInteractor.subscriptionPerks()
        }
}
