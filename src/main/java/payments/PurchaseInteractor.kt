/*
 * Holds a checkout's state between calls: the screen stores the ids with setPurchaseIds and the
 * product, trial flag and campaign code with setPurchaseDetails, and purchase later reads the
 * stored campaign code and the product's currency. Prices come from the newsstand service for the
 * newsstand saved in the local database and its locale, wrapped in MagazineProfile. Each call that
 * needs the account resolves it afresh through accountId, so it throws an ApiError when no user is
 * signed in. Placing an order and checking it are separate calls: verifyOrder and verifyPurchase
 * both end in hasEntitlement.
 */
package payments

import analytics.CalnovoAnalyticsRepository
import api.NewsstandService
import api.PaymentService
import billing.GoogleIapRepository
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.services.model.request.GoogleIapOrderRequestDto
import com.calnovo.services.model.request.GooglePurchase
import com.calnovo.services.model.request.PromoOrderRequestDto
import com.calnovo.services.model.request.RegularOrderRequestDto
import com.calnovo.services.model.response.OrderResponseDto
import configuration.ConfigurationRepository
import configuration.CountriesRepository
import database.AuthenticationDatabaseRepository
import database.ProjectConfigurationDatabaseRepository
import java.util.Currency
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import lh.NewsstandsDatabaseRepository
import model.CouponDdo
import model.PriceDdo
import model.ProductPurchaseDdo
import uh.CountryCurrencyInteractor
import user.UserManagerRepository

/**
 * Checkout's work: the payment profile and country prices, and placing orders (card, coupon or
 * Google Play). An order is only placed here; whether it entitles the user is the backend's
 * answer to [hasEntitlement], which stays false until the order is paid.
 */
class PurchaseInteractor @Inject constructor(
    private val paymentService: PaymentService,
    private val authenticationDatabaseRepository: AuthenticationDatabaseRepository,
    private val newsstandService: NewsstandService,
    private val newsstandsDatabaseRepository: NewsstandsDatabaseRepository,
    private val userManagerRepository: UserManagerRepository,
    private val configurationRepository: ConfigurationRepository,
    private val projectConfigurationDatabaseRepository: ProjectConfigurationDatabaseRepository,
    private val countryCurrencyInteractor: CountryCurrencyInteractor,
    private val calnovoAnalyticsRepository: CalnovoAnalyticsRepository,
    private val countriesRepository: CountriesRepository,
    private val paymentMethodsInteractor: PaymentMethodsInteractor,
    private val googleIapRepository: GoogleIapRepository,
    private val projectId: Int,
    private val applicationId: Int
) {

    private var publicationId: Int = 0
    private var issueId: Int = 0
    /**
     * Read by purchase for the order's currency code; while it is null the order is sent with a
     * null currency code.
     */
    private var purchaseDetails: ProductPurchaseDdo? = null
    private var isFreeTrial: Boolean = false
    /**
     * purchase uses this when the coupon passed to it has no campaign code; any non-null value
     * here makes the order a promo order.
     */
    private var campaignCode: String? = null

    /**
     * A getter, so it reads the current user each time and follows whoever is signed in at that
     * moment. With no current user id it throws rather than returning 0.
     */
    private val accountId: Long
        get() = authenticationDatabaseRepository.getCurrentUser()?.id
            ?: throw CalnovoErrorType.ApiError("not_signed_in", "a purchase needs a signed-in account")

    fun setPurchaseIds(publicationId: Int, issueId: Int) {
        this.publicationId = publicationId
        this.issueId = issueId
    }

    /**
     * Must run before purchase for the stored campaign code and currency to apply; passing nulls
     * clears them.
     */
    fun setPurchaseDetails(productPurchaseView: ProductPurchaseDdo?, isFreeTrial: Boolean, campaignCode: String?) {
        purchaseDetails = productPurchaseView
        this.isFreeTrial = isFreeTrial
        this.campaignCode = campaignCode
    }

    /**
     * Only records the analytics action and stores nothing, so the code reaches an order only
     * through purchase's coupon argument or setPurchaseDetails. A missing product is reported as
     * product id 0.
     */
    fun applyCoupon(campaignCode: String?, issueId: Int, productPurchaseDdo: ProductPurchaseDdo?) {
        calnovoAnalyticsRepository.trackAction(
            ACTION_COUPON_APPLIED,
            mapOf(PARAM_CAMPAIGN_CODE to campaignCode.orEmpty(), PARAM_ISSUE_ID to issueId.toString(),
                PARAM_PRODUCT_ID to (productPurchaseDdo?.productId ?: 0).toString())
        )
    }

    /**
     * Unlike the other profile lookups, this one keeps the provider's payment method nonce. With
     * no profiles the empty default has id 0, which hasPaymentMethod counts as no method.
     */
    suspend fun getPaymentProfile(userId: Long): UserPaymentProfileData =
        paymentService.getUserPaymentProfiles(userId).firstOrNull()
            ?.let { UserPaymentProfileData(it.id, it.type, it.lastDigits, it.countryCode, paymentMethodNonce = it.paymentMethodNonce) }
            ?: UserPaymentProfileData()

    /** The currency of the payment country; the user's (or the default) one when it has none. */
    fun fetchCountryDefaultCurrency(countryCode: String?): String =
        countryCode?.takeIf { it.isNotEmpty() }
            ?.let { runCatching { Currency.getInstance(Locale("", it)).currencyCode }.getOrNull() }
            ?: countryCurrencyInteractor.getCountryCurrency(null)

    /** The backend's restrictions: a country it doesn't allow can't buy. */
    suspend fun isPublicationRestricted(publicationId: Int, countryCode: String): Boolean =
        newsstandService.getCountryRestrictions(FIRST_PAGE, userManagerRepository.getExternalAccessToken())
            .any { it.countryCode.equals(countryCode, ignoreCase = true) && !it.allowed }

    /** Cards paid through the payment provider (not Google Play) are verified with 3-D Secure. */
    fun isThreeDSecureRequired(): Boolean =
        !paymentMethodsInteractor.isGoogleIapEnabled() && configurationRepository.getPaymentProvider() == PROVIDER_BRAINTREE

    /**
     * Issue prices need no publication details, so the MagazineProfile's publicationDetails stays
     * null. The account id is narrowed to Int for the service.
     */
    suspend fun getIssuePrice(productId: Int, publicationId: Int, countryCode: String): MagazineProfile {
        val newsstand = newsstandsDatabaseRepository.getNewsstandInfo()
        return MagazineProfile(
            newsstandService.getIssueDetails(
                newsstand.id, productId, accountId.toInt(), userManagerRepository.getExternalSecret(),
                ISSUE_FORMAT, countryCode, newsstand.localeCode.orEmpty()
            )
        )
    }

    /**
     * The publication is fetched first because, when issueId is 0 or negative, its latest issue is
     * the one priced. For example, issueId 0 prices publication.latestIssue.id, while issueId 42
     * prices issue 42. Only the publication lookup receives the coupon code.
     */
    suspend fun getSubscriptionPrice(issueId: Int, publicationId: Int, countryCode: String, couponCode: String?): MagazineProfile {
        val newsstand = newsstandsDatabaseRepository.getNewsstandInfo()
        // Resolved once, so both lookups use the same account; with nobody signed in it throws
        // before any network call.
        val account = accountId.toInt()
        val publication = newsstandService.getPublicationDetails(
            newsstand.id, publicationId, account, userManagerRepository.getExternalAccessToken(),
            userManagerRepository.getExternalSecret(), countryCode, newsstand.localeCode.orEmpty(), couponCode
        )
        val issue = newsstandService.getIssueDetails(
            newsstand.id, if (issueId > 0) issueId else publication.latestIssue.id, account,
            userManagerRepository.getExternalSecret(), ISSUE_FORMAT, countryCode, newsstand.localeCode.orEmpty()
        )
        return MagazineProfile(issue, publication)
    }

    /**
     * Places the order: with a coupon's code as a promo order, otherwise charged to the user's
     * saved payment method with the provider's (3-D Secure verified) nonce and device data. Without
     * a saved one the order goes without: the backend takes that only for a free product.
     */
    suspend fun purchase(productId: Int, priceId: Int, couponDdo: CouponDdo?, nonce: String?, deviceData: String?): OrderResponseDto {
        // The coupon argument wins over the stored code. A coupon with code A and stored code B
        // orders with A; no coupon and stored code B orders with B.
        val code = couponDdo?.campaignCode ?: campaignCode
        val order = if (code != null) {
            paymentService.postPromoOrder(PromoOrderRequestDto(accountId, productId.toLong(), code))
        } else {
            // Read at order time, so the saved method that counts is the one present now. The
            // profile id is sent only when hasPaymentMethod holds; otherwise null goes in its
            // place.
            val profile = getPaymentProfile(accountId)
            paymentService.postOrder(
                RegularOrderRequestDto(
                    accountId, productId.toLong(), profile.id.takeIf { profile.hasPaymentMethod() }, purchaseDetails?.currencyCode, nonce, deviceData
                )
            )
        }
        // Tracked only after the order call returns, so a throwing call skips the event and the
        // exception reaches the caller.
        calnovoAnalyticsRepository.trackAction(ACTION_ORDER_PLACED, mapOf(PARAM_PRODUCT_ID to productId.toString()))
        return order
    }

    /**
     * A subscription goes through the same order path with no nonce or device data.
     */
    suspend fun createSubscriptionOrder(productId: Int, priceId: Int, coupon: CouponDdo?): OrderResponseDto =
        purchase(productId, priceId, coupon, null, null)

    /** A Google Play purchase's order: the backend checks the store's purchase token. */
    suspend fun createOrder(googlePurchaseDate: Date, googlePurchase: GooglePurchase, productId: Int, price: PriceDdo): OrderResponseDto =
        paymentService.postGoogleIapOrder(
            GoogleIapOrderRequestDto(
                accountId, productId.toLong(),
                googlePurchase.purchaseToken ?: throw CalnovoErrorType.EmptySku("purchase without a token"),
                price.sku ?: googlePurchase.productId
            )
        )

    /** Whether the backend entitles the user to the issue (false while its order is unpaid). */
    suspend fun hasEntitlement(issueId: Int, publicationId: Int): Boolean =
        newsstandService.verifyEntitlement(accountId, issueId, applicationId)?.entitled == true

    /**
     * Both verify methods only ask whether the user is entitled; they make no separate check of
     * the order.
     */
    suspend fun verifyOrder(issueId: Int, publicationId: Int): Boolean = hasEntitlement(issueId, publicationId)

    suspend fun verifyPurchase(issueId: Int, publicationId: Int): Boolean = hasEntitlement(issueId, publicationId)

    /**
     * PROVIDER_BRAINTREE is compared with the configured payment provider, FIRST_PAGE selects the
     * first page of country restrictions, and ISSUE_FORMAT is sent with every issue details
     * lookup.
     */
    private companion object {
        const val FIRST_PAGE = 1
        const val ISSUE_FORMAT = "pdf"
        const val PROVIDER_BRAINTREE = 1
        const val ACTION_COUPON_APPLIED = "coupon_applied"
        const val ACTION_ORDER_PLACED = "order_placed"
        const val PARAM_CAMPAIGN_CODE = "campaign_code"
        const val PARAM_ISSUE_ID = "issue_id"
        const val PARAM_PRODUCT_ID = "product_id"
    }
}
