/*
 * Each user action follows one pattern: the view renders Loading, a suspend task runs through
 * runTask on the injected dispatchers, and its onSuccess or onError renders an IssueState or hands
 * off to a navigator, with failures ending in handleError. setIssueData must run before load, and
 * load must succeed before any click handler, because issueDetailView is lateinit and only load
 * assigns it. subscriptionState and isFollowed are cached by load and updated again by later
 * actions, so the screen can read them between calls. Payments are initialized in
 * initializePresenter only when Google purchases are enabled, and released in onDestroy either
 * way.
 */
package com.calnovo.baseapplication.issue.presentation.presenter

import android.view.View
import app.navigation.PurchasesNavigator
import app.purchases.ProductPurchaseView
import app.stories.TocStory
import aycr.AycrStartReadingInteractor
import aycr.AycrSubscriptionPageNavigator
import billing.GiapManager
import cf.IssueDetailView
import com.calnovo.baseapplication.base.domain.CalnovoSdkInteractor
import com.calnovo.baseapplication.domain.mapper.toPriceDdo
import com.calnovo.baseapplication.issue.domain.entitlements.NewsstandInteractor
import com.calnovo.baseapplication.issue.domain.entitlements.mapper.IssueMapper
import com.calnovo.baseapplication.issue.domain.entitlements.validation.SubscriptionValidator
import com.calnovo.baseapplication.issue.domain.entitlements.validation.issue.IssueValidationResult
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.ValidationState
import com.calnovo.baseapplication.issue.domain.followitem.FollowItemInteractor
import com.calnovo.baseapplication.issue.domain.magazineprofile.MagazineProfileInteractor
import com.calnovo.baseapplication.issue.navigator.IssueDetailNavigator
import com.calnovo.baseapplication.issue.navigator.IssueNavigator
import com.calnovo.baseapplication.issue.presentation.view.MagazineProfileHybridView
import com.calnovo.baseapplication.issue.presentation.view.custom.FilterEvent
import com.calnovo.baseapplication.issue.presentation.view.custom.IssueState
import com.calnovo.baseapplication.user.navigator.AuthenticationNavigator
import com.calnovo.core.presentation.presenter.BasePresenter
import com.calnovo.sdk.domain.repository.ConnectivityRepository
import com.calnovo.services.model.request.GooglePurchase
import com.horticulture.magazine.R
import configuration.ConfigurationRepository
import coroutines.CoroutineDispatchers
import dialog.DialogNavigator
import eh.ErrorClassifier
import helpers.PriceFormatter
import issues.MagazineProfileContract
import javax.inject.Inject
import kotlinx.coroutines.withContext
import payments.PaymentsManager
import payments.PurchaseInteractor
import purchase.PurchaseAnalytics
import purchasemodel.PurchaseType
import purchaseview.ProductPurchaseViewMapper
import resources.ResourcesRepository
import timber.log.Timber
import user.UserManagerRepository
import java.util.Date

/**
 * The magazine profile (an issue's detail): loads the issue with its publication's offer, shows
 * the single-issue and subscription status, and on a tap either opens the reader (the user is
 * entitled: the issue is checked out first) or offers the purchase (sign-in first for guests; a
 * free issue is ordered once its dialog is confirmed and the statuses refreshed, otherwise Google
 * Play's flow or the purchase summary); subscribing opens the subscription options, and a
 * publication sold as an AYCR bundle also leads to the AYCR page.
 * The DI binds it as IssueProfilePresenter; its lambda pieces stand in the files beside it.
 */
class MagazineProfilePresenter @Inject constructor(
    val view: MagazineProfileHybridView,
    private val newsstandInteractor: NewsstandInteractor,
    val magazineProfileInteractor: MagazineProfileInteractor,
    val calnovoSdkInteractor: CalnovoSdkInteractor,
    private val purchaseInteractor: PurchaseInteractor,
    private val userManagerRepository: UserManagerRepository,
    private val connectivityRepository: ConnectivityRepository,
    private val issueMapper: IssueMapper,
    private val productPurchaseViewMapper: ProductPurchaseViewMapper,
    private val aycrSubscriptionPageNavigator: AycrSubscriptionPageNavigator,
    private val issueListNavigator: IssueNavigator,
    private val issueNavigator: IssueDetailNavigator,
    val validatorInteractor: SubscriptionValidator,
    private val configurationRepository: ConfigurationRepository,
    val resources: ResourcesRepository,
    private val followItemInteractor: FollowItemInteractor,
    private val aycrStartReadingInteractor: AycrStartReadingInteractor,
    private val paymentsManager: PaymentsManager,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val dialogNavigator: DialogNavigator,
    private val authenticationNavigator: AuthenticationNavigator,
    val purchasesNavigator: PurchasesNavigator,
    private val purchaseAnalytics: PurchaseAnalytics
) : BasePresenter(), MagazineProfileContract {

    /**
     * Assigned only inside load's task. Every click handler and status method reads it, so calling
     * one before load has succeeded throws UninitializedPropertyAccessException.
     */
    lateinit var issueDetailView: IssueDetailView

    /** The issue's table of contents as the screen lists it; a story tap opens them as one set. */
    var tocStories: List<TocStory> = emptyList()

    /**
     * The last validation result, set by getSubscriptionStatus and onClickReadOrBuy. It stays null
     * until one of them has run, and is handed to the subscription options dialog as it is.
     */
    var subscriptionState: ValidationState? = null
        private set

    /** Whether the signed-in user follows the issue's publication (a guest follows nothing). */
    var isFollowed: Boolean = false
        /**
         * Set from the direction that was requested, not from the Boolean that the follow or
         * unfollow call returns.
         */
        private set

    /**
     * Whether the publication's default offer is an AYCR bundle (the backend's subscription type
     * "bundle"): the AYCR page offers the default offer, so only then does the screen lead to it.
     */
    var hasAycrBundle: Boolean = false
        /**
         * Recomputed on each load. With offers [bundle, not default] and [recurring, default] it
         * is false, because only the default offer counts.
         */
        private set

    /**
     * Set by setIssueData and 0 until then. load uses it for the request and as the ids in its
     * error.
     */
    private var publicationId: Int = 0
    /**
     * Passed to the interactor as it is, null included. load's error path reports a null id as 0.
     */
    private var issueId: Int? = null
    /**
     * Also used as the fallback coupon for the subscription options and passed on to the AYCR
     * page.
     */
    private var campaignCode: String? = null

    /**
     * paymentsManager is initialized only when the configuration enables Google in-app purchases.
     * launchGooglePurchase is reached only under that same check.
     */
    fun initializePresenter() {
        if (isGooglePurchase()) {
            paymentsManager.initialize()
        }
    }

    /**
     * Asked of the configuration on each call; the answer is not cached.
     */
    fun isGooglePurchase() = magazineProfileInteractor.shouldHandleGooglePurchase()

    /**
     * Only stores the ids. Nothing is fetched until load runs.
     */
    fun setIssueData(publicationId: Int, issueId: Int?, campaignCode: String?) {
        this.publicationId = publicationId
        this.issueId = issueId
        this.campaignCode = campaignCode
    }

    /** Loads the issue and its offer, then its single-issue and subscription status. */
    fun load() {
        // Loading is rendered before the task starts. The final state comes from
        // ReaderRenderAction on success or from handleError on failure.
        view.render(IssueState.Loading())
        // The steps run in order inside one task. The details come first because the table of
        // contents and the follow check use the ids in issueDetailView, not the ones given to
        // setIssueData. A throw at any step skips the rest and reports the requested ids.
        runTask(task = {
            val (issue, publication) = newsstandInteractor.getIssueAndPublicationDetails(publicationId, issueId, campaignCode)
            issueDetailView = issueMapper.mapToIssueDetailView(issue, publication)
            hasAycrBundle = publication.subscriptionDtos.any { it.defaultProduct && it.type == SUBSCRIPTION_TYPE_BUNDLE }
            tocStories = magazineProfileInteractor.getTocStories(issueDetailView.issueId)
            isFollowed = followItemInteractor.isFollowed(issueDetailView.publicationId)
            orderVerifyContinuation()
        }, onSuccess = { ReaderRenderAction(this)() }, onError = {
            handleError(it, publicationId, issueId ?: 0)
        }, coroutineDispatchers = coroutineDispatchers)
    }

    /**
     * With no price, all three price fields are null. hasVat compares the tax-inclusive price with
     * the display price: 12.00 against 10.00 gives true, and equal prices give false. isFree holds
     * when the price is flagged free or its display price is exactly 0.0.
     */
    suspend fun getSingleIssueStatus(issueDetailView: IssueDetailView) {
        val price = issueDetailView.price
        val state = IssueState.SingleIssueStatus(
            title = issueDetailView.issueName,
            price = price?.let { PriceFormatter.formatPrice(it.currencyCode.orEmpty(), it.taxInclusiveDisplayPrice) },
            hasVat = price?.let { it.taxInclusiveDisplayPrice > it.displayPrice },
            isFree = price?.let { it.isFree || it.displayPrice == 0.0 }
        )
        // The state is built on the caller's dispatcher, but render is switched to the main
        // dispatcher, so this can be called from any dispatcher.
        withContext(coroutineDispatchers.main()) { view.render(state) }
    }

    suspend fun getSubscriptionStatus(issueDetailView: IssueDetailView) {
        // Stored before rendering, so a later subscribe tap hands the fresh state to the options
        // dialog.
        val state = subscriptionStatusContinuation(issueDetailView)
        subscriptionState = state
        // Without a default subscription, each field falls back: the title to the publication
        // name, the period and price to null, and hasOffer to false.
        val subscription = issueDetailView.defaultSubscriptionView
        val price = subscription?.price
        val status = IssueState.SubscriptionStatus(
            title = subscription?.product?.name ?: issueDetailView.publicationName,
            regularPeriod = subscription?.subscriptionPeriod,
            regularPrice = price?.let { PriceFormatter.formatPrice(it.currencyCode.orEmpty(), it.taxInclusiveDisplayPrice) },
            hasVat = price?.let { it.taxInclusiveDisplayPrice > it.displayPrice },
            issuesCount = issueDetailView.numIssues,
            hasOffer = subscription?.promotionType() != null
        )
        withContext(coroutineDispatchers.main()) { view.render(status) }
    }

    /**
     * The main action: an issue the user may read (its own entitlement or a bundle's access) is
     * checked out and opened; any other state offers the issue's purchase.
     */
    fun onClickReadOrBuy() {
        // The subscription state is checked again here rather than trusting the state cached by
        // load.
        view.render(IssueState.Loading())
        // Only ValidationState.Access leads to checkout. Any other state sets the view to Idle
        // before the offer, because offerSingleIssue may leave the screen for a dialog or another
        // page.
        runTask(task = { subscriptionStatusContinuation(issueDetailView) }, onSuccess = { state ->
            subscriptionState = state
            if (state is ValidationState.Access) {
                checkoutAndOpen()
            } else {
                view.render(IssueState.Idle)
                offerSingleIssue()
            }
        }, onError = ReaderErrorAction(this), coroutineDispatchers = coroutineDispatchers)
    }

    private fun checkoutAndOpen() {
        // The reader opens only when the task returns true. A false result is turned into an error
        // with the issue's ids, so the view shows Retry or Error as it would for a thrown failure.
        runTask(task = { checkoutAccessContinuation(issueDetailView) }, onSuccess = { granted ->
            if (granted) openReader(true) else handleError(IllegalStateException("checkout refused"), issueDetailView.publicationId, issueDetailView.issueId)
        }, onError = ReaderErrorAction(this), coroutineDispatchers = coroutineDispatchers)
    }

    fun openReader(isCheckout: Boolean) {
        view.render(IssueState.Loading())
        // isCheckout is passed through unchanged; checkoutAndOpen calls this with true.
        runTask(task = { openReaderContinuation(isCheckout) },
            onSuccess = ReaderOpenedAction(this), onError = ReaderErrorAction(this), coroutineDispatchers = coroutineDispatchers)
    }

    private fun offerSingleIssue() {
        // Guests are sent to sign-in instead of being shown an offer.
        if (!userManagerRepository.isUserLogged()) {
            return RequestAuthorizationAction(this)()
        }
        // An issue without a price cannot be offered, so it is reported as an error.
        val price = issueDetailView.price ?: return handleError(IllegalStateException("issue without price"), issueDetailView.publicationId, issueDetailView.issueId)
        // Case order matters: a free issue never reaches Google Play or the purchase summary, even
        // when Google purchases are enabled.
        when {
            price.isFree || price.displayPrice == 0.0 -> dialogNavigator.showFreePurchaseDialog(issueDetailView)
            isGooglePurchase() -> price.sku?.let { launchGooglePurchase(it) }
            else -> purchasesNavigator.navigateToPurchaseSummary(singleIssuePurchaseView())
        }
    }

    /** The publication's subscription options, bought in their dialog (sign-in first for guests). */
    fun onClickSubscribe(couponCode: String?) {
        if (!userManagerRepository.isUserLogged()) {
            // Sign-in returns under REQUEST_SIGN_IN.
            return requestAuthorization()
        }
        // An explicit coupon takes precedence over the campaign code. subscriptionState may still
        // be null if no status check has run.
        dialogNavigator.showSubscriptionOptions(issueDetailView, subscriptionState, couponCode ?: campaignCode)
    }

    /** The free issue's order, once its dialog is confirmed. */
    fun onFreePurchaseConfirmed() {
        // Nothing happens when the issue has no price. Otherwise the price's productId and id
        // become the order's product and price ids.
        issueDetailView.price?.let { orderFreeIssue(it.productId, it.id) }
    }

    fun onClickAycr() {
        aycrSubscriptionPageNavigator.navigateToAycrSubscriptionPage(issueDetailView.publicationId, issueDetailView.issueId, campaignCode)
    }

    fun onClickMoreInfo() {
        issueNavigator.navigateToIssueMoreDetail(issueDetailView)
    }

    fun onClickCover(sharedView: View) {
        // A missing name or cover is passed as an empty string.
        issueNavigator.navigateToIssueCover(sharedView, issueDetailView.publicationName.orEmpty(), issueDetailView.coverImage.orEmpty())
    }

    fun onClickToc() {
        issueListNavigator.navigateToTocList(issueDetailView.publicationId, issueDetailView.issueId)
    }

    /** Follows or unfollows the issue's publication; a guest signs in first. */
    fun onClickFollow() {
        if (!userManagerRepository.isUserLogged()) {
            return requestAuthorization()
        }
        // A local copy of the issue's publication id, which shadows the field set by setIssueData.
        val publicationId = issueDetailView.publicationId
        // Captured before the task, so onSuccess stores exactly the direction that was sent.
        val follow = !isFollowed
        runTask(task = {
            if (follow) followItemInteractor.follow(publicationId) else followItemInteractor.unfollow(publicationId)
        }, onSuccess = {
            isFollowed = follow
            view.render(IssueState.Idle)
        }, onError = ReaderErrorAction(this), coroutineDispatchers = coroutineDispatchers)
    }

    fun onClickTocStory(position: Int, recommendationId: String, listName: String, articleId: Int) {
        // Both ids are read before the task, so the task and its error action report the same
        // issue.
        val publicationId = issueDetailView.publicationId
        val issueId = issueDetailView.issueId
        view.render(IssueState.Loading())
        runTask(task = { tocStoryContinuation(position, publicationId, issueId, recommendationId, listName, articleId) },
            onSuccess = TocRenderAction(this), onError = TocErrorAction(this, publicationId, issueId),
            coroutineDispatchers = coroutineDispatchers)
    }

    /**
     * The title comes from resources and the source screen from the view; the result comes back
     * under REQUEST_SIGN_IN.
     */
    fun requestAuthorization() {
        authenticationNavigator.navigateToSignInForResult(
            resources.getString(R.string.magazine_profile_sign_in_title), view.sourceScreen, REQUEST_SIGN_IN
        )
    }

    private fun orderFreeIssue(productId: Int, priceId: Int) {
        view.render(IssueState.Loading())
        // The purchase is placed, the entitlement verified and the statuses reloaded before
        // onSuccess runs. Only an entitled result goes to IssueValidatedAction; otherwise the view
        // returns to Idle.
        runTask(task = {
            purchaseInteractor.purchase(productId, priceId, null, null, null)
            IssueValidationResult(issueDetailView.issueId, purchaseInteractor.verifyPurchase(issueDetailView.issueId, issueDetailView.publicationId))
                .also { orderVerifyContinuation() }
        }, onSuccess = { result ->
            if (result.entitled) IssueValidatedAction(this, true)(result) else view.render(IssueState.Idle)
        }, onError = ReaderErrorAction(this), coroutineDispatchers = coroutineDispatchers)
    }

    private fun launchGooglePurchase(sku: String) {
        // The purchase flow receives this presenter wrapped in two callback objects, one for
        // purchase updates and one for billing errors.
        paymentsManager.giapManager.launchPurchaseFlow(sku, PurchaseUpdateReference(this), BillingErrorReference(this))
    }

    fun processBillingErrorResponse(code: Int) {
        // A user cancel only returns the view to Idle. Any other code shows Error, never Retry,
        // since connectivity is not checked here.
        if (code == GiapManager.ResponseCodes.USER_CANCELED) {
            view.render(IssueState.Idle)
        } else {
            view.render(IssueState.Error(FilterEvent.Error, issueDetailView.publicationId, issueDetailView.issueId))
        }
    }

    /**
     * A Google Play purchase: its order is posted to the backend, the entitlement checked and the
     * statuses refreshed; the thank-you page follows, also when the check fails.
     */
    fun onGooglePurchaseUpdated(googlePurchase: GooglePurchase, transactedDate: Date) {
        // Loading(false) is rendered here instead of the default Loading().
        view.render(IssueState.Loading(false))
        // The bought sku is matched first against all subscription options, then against the
        // default one. With no match, the purchase is treated as the single issue.
        val subscription = issueDetailView.subscriptionViews.firstOrNull { it.price.sku == googlePurchase.productId }
            ?: issueDetailView.defaultSubscriptionView?.takeIf { it.price.sku == googlePurchase.productId }
        // This item type goes to the completed-purchase event and, if posting the order fails, to
        // the error event.
        val itemType = if (subscription != null) R.string.an_param_item_type_subscription else R.string.an_param_item_type_issue
        purchaseAnalytics.trackPaymentPurchaseCompleted(issueDetailView.publicationId, issueDetailView.publicationName, itemType)
        val purchaseView = if (subscription != null) {
            productPurchaseViewMapper.mapFromSubscriptionPurchaseInfo(issueDetailView, subscription, null)
        } else singleIssuePurchaseView()
        val price = purchaseView?.price
        // Without a purchase view, the order is posted with product id 0 and an empty PriceDdo.
        runTask(task = {
            val order = purchaseInteractor.createOrder(transactedDate, googlePurchase, purchaseView?.productId ?: 0,
                price?.toPriceDdo() ?: model.PriceDdo())
            productPurchaseViewMapper.mapToOrderResultView(order, 1, purchaseView, subscription == null)
        }, onSuccess = { orderResult ->
            val promotionType = subscription?.promotionType()
            val thankYou: (Unit) -> Unit = if (promotionType != null) OrderThankYouAction(this, orderResult, promotionType) else { _ ->
                view.render(IssueState.Idle)
                // Reached only when the subscription has no promotion or the purchase was the
                // issue. Otherwise OrderThankYouAction handles the thank-you.
                purchasesNavigator.navigateToThankYouPage(orderResult, promotionType = null)
            }
            runTask(task = {
                purchaseInteractor.verifyOrder(orderResult.issueId, orderResult.publicationId)
                orderVerifyContinuation()
            }, onSuccess = thankYou, onError = { thankYou(Unit) }, coroutineDispatchers = coroutineDispatchers)
        }, onError = {
            Timber.w(it, "Unexpected error in POST order [Google Play flow]")
            purchaseAnalytics.trackErrorOrderEndpoint(issueDetailView.publicationId, issueDetailView.publicationName, itemType, it)
            handleError(it, issueDetailView.publicationId, issueDetailView.issueId)
        }, coroutineDispatchers = coroutineDispatchers)
    }

    fun handleError(error: Throwable, publicationId: Int, issueId: Int) {
        Timber.w(error, "Magazine profile error")
        // Retry is chosen when the error is a network error or the device is offline at that
        // moment. An error the classifier does not mark as network, raised while connected, gives
        // Error.
        val event = if (ErrorClassifier.isNetworkError(error) || !connectivityRepository.isConnected()) FilterEvent.Retry else FilterEvent.Error
        view.render(IssueState.Error(event, publicationId, issueId))
    }

    /**
     * The price's productId wins over the product id: a price productId of 42 and a product id of
     * 7 give 42. With no price, the product id is used and price stays null.
     */
    private fun singleIssuePurchaseView() = ProductPurchaseView(
        type = PurchaseType.IssuePurchaseType,
        productId = issueDetailView.price?.productId ?: issueDetailView.product.id,
        publicationId = issueDetailView.publicationId,
        issueId = issueDetailView.issueId,
        price = issueDetailView.price,
        publicationName = issueDetailView.publicationName,
        issueName = issueDetailView.issueName,
        coverImage = issueDetailView.coverImage
    )

    override fun onDestroy() {
        // Runs before the base teardown, even when initializePresenter skipped initialize.
        paymentsManager.release()
        super.onDestroy()
    }

    private companion object {
        /**
         * The request code under which the sign-in result comes back.
         */
        const val REQUEST_SIGN_IN = 1006
        const val SUBSCRIPTION_TYPE_BUNDLE = "bundle"
    }
}
