/*
 * Every getter reads Remote Config at call time, with nothing cached here, so a newly activated
 * value shows on the next call. Construction registers the resource values as defaults, and list()
 * splits the comma-joined list settings back into items. Beyond plain lookups, getFhLoginUrl
 * prefixes scheme-less paths with ApiSettings.baseUrl(), and the two device getters read
 * android.os.Build rather than Remote Config. ConfigurationModule keeps one instance for the app.
 */
package configuration

import android.content.res.Resources
import android.os.Build
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.horticulture.magazine.R
import network.ApiSettings

/**
 * The app's settings. Each one has a default in the app's resources (res/values/base_config.xml);
 * the defaults are handed to Remote Config, and a value published there and activated overrides
 * its default. List settings travel through Remote Config as comma-separated text.
 */
open class ConfigurationRepository(
    private val resources: Resources,
    private val remoteConfig: FirebaseRemoteConfig
) {

    /**
     * Registering defaults here, before any getter can be called on the instance, is what makes
     * each getter fall back to the resource value instead of Remote Config's own false, empty
     * string or 0 for a key it has no value for.
     */
    init {
        // The returned task is not awaited; the defaults take effect once Remote Config has stored
        // them.
        remoteConfig.setDefaultsAsync(defaults())
    }

    /**
     * Each key is a companion constant, and each value's type matches what its getter reads:
     * Booleans for getBoolean, Strings for getString, and Ints for getLong. Arrays are joined into
     * one string because a default is a single value; for example, an array of most_read and free
     * becomes "most_read,free". Every resource is read once, at construction.
     */
    private fun defaults(): Map<String, Any> = mapOf(
        REMOTE_CONFIG_ENABLED to resources.getBoolean(R.bool.config_remote_config_enabled),
        GIGYA_ENABLED to resources.getBoolean(R.bool.config_gigya_enabled),
        GOOGLE_LOGIN_ENABLED to resources.getBoolean(R.bool.config_google_login_enabled),
        FACEBOOK_LOGIN_ENABLED to resources.getBoolean(R.bool.config_facebook_login_enabled),
        CONTACT_US_ENABLED to resources.getBoolean(R.bool.config_contact_us_enabled),
        FEEDBACK_ENABLED to resources.getBoolean(R.bool.config_feedback_enabled),
        LOGOUT_ENABLED to resources.getBoolean(R.bool.config_logout_enabled),
        ACCOUNT_SETTINGS_ENABLED to resources.getBoolean(R.bool.config_account_settings_enabled),
        EXTERNAL_PAYMENT_ENABLED to resources.getBoolean(R.bool.config_external_payment_enabled),
        GOOGLE_IAP_ENABLED to resources.getBoolean(R.bool.config_google_iap_enabled),
        SUBSCRIPTIONS_ENABLED to resources.getBoolean(R.bool.config_subscriptions_enabled),
        WEB_PAYMENT_ENABLED to resources.getBoolean(R.bool.config_web_payment_enabled),
        CATEGORIES_ENABLED to resources.getBoolean(R.bool.config_categories_enabled),
        CATEGORIES_VISIBLE to resources.getBoolean(R.bool.config_categories_visible),
        EXPLORE_ENABLED to resources.getBoolean(R.bool.config_explore_enabled),
        FREE_TAB_DEFAULT to resources.getBoolean(R.bool.config_free_tab_default),
        DELIVERY_EMAIL_NOTIFICATION to resources.getBoolean(R.bool.config_delivery_email_notification_enabled),
        MARKETING_EMAIL_NOTIFICATION to resources.getBoolean(R.bool.config_marketing_email_notification_enabled),
        METERED_PAYWALL_ENABLED to resources.getBoolean(R.bool.config_metered_paywall_enabled),
        RECOMMENDED_SORT_ENABLED to resources.getBoolean(R.bool.config_recommended_sort_enabled),
        BRANCH_IO to resources.getBoolean(R.bool.config_branch_io),
        FH_LOGIN_URL to resources.getString(R.string.config_fh_login_url),
        LATEST_NEWS_PATH to resources.getString(R.string.config_latest_news_path),
        PRIVACY_POLICY_URL to resources.getString(R.string.config_privacy_policy_url),
        TERMS_CONDITIONS_URL to resources.getString(R.string.config_terms_conditions_url),
        READER_CLAUSE_URL to resources.getString(R.string.config_reader_clause_url),
        DISTRIBUTION_PLATFORM to resources.getString(R.string.config_distribution_platform),
        PAYMENT_PROVIDER to resources.getInteger(R.integer.config_payment_provider),
        ONBOARDING_CARDS_COUNT to resources.getInteger(R.integer.config_onboarding_cards_count),
        PUBLICATION_ID to resources.getInteger(R.integer.config_publication_id),
        EXPLORE_TABS to resources.getStringArray(R.array.config_explore_tabs).joinToString(","),
        EXPLORE_CATEGORIES to resources.getStringArray(R.array.config_explore_categories).joinToString(","),
        FEATURES to resources.getStringArray(R.array.config_features).joinToString(","),
        SEARCH_OPTIONS to resources.getStringArray(R.array.config_search_options).joinToString(","),
        SORTING_OPTIONS to resources.getStringArray(R.array.config_sorting_options).joinToString(","),
        ALLOWED_COUNTRIES to resources.getStringArray(R.array.config_allowed_countries).joinToString(",")
    )

    /**
     * Splits on commas, trims, and drops blanks: " a, b ,,c" gives [a, b, c], and an empty value
     * gives an empty list rather than one blank item. An item can therefore never contain a comma.
     */
    private fun list(key: String): List<String> =
        remoteConfig.getString(key).split(',').map { it.trim() }.filter { it.isNotEmpty() }

    /**
     * A property, yet still read from Remote Config on every access.
     */
    val isGigyaEnabled: Boolean get() = remoteConfig.getBoolean(GIGYA_ENABLED)

    /** Library sort option names (SortType names), in the order the sort sheet lists them. */
    val sortingOptions: List<String> get() = list(SORTING_OPTIONS)

    /**
     * Read through Remote Config like every flag below, so it holds its resource default until a
     * fetched value is activated.
     */
    fun isRemoteConfigEnabled() = remoteConfig.getBoolean(REMOTE_CONFIG_ENABLED)
    /**
     * The login flags below are independent of each other, so any combination can be on.
     */
    fun isGoogleLoginEnabled() = remoteConfig.getBoolean(GOOGLE_LOGIN_ENABLED)
    fun isFacebookLoginEnabled() = remoteConfig.getBoolean(FACEBOOK_LOGIN_ENABLED)
    fun isContactUsEnabled() = remoteConfig.getBoolean(CONTACT_US_ENABLED)
    fun isFeedbackEnabled() = remoteConfig.getBoolean(FEEDBACK_ENABLED)
    fun isLogoutEnabled() = remoteConfig.getBoolean(LOGOUT_ENABLED)
    fun isAccountSettingsEnabled() = remoteConfig.getBoolean(ACCOUNT_SETTINGS_ENABLED)
    fun isExternalPaymentEnabled() = remoteConfig.getBoolean(EXTERNAL_PAYMENT_ENABLED)
    /**
     * Independent of getPaymentProvider; this flag and that number are read separately.
     */
    fun isGoogleIapEnabled() = remoteConfig.getBoolean(GOOGLE_IAP_ENABLED)
    fun isSubscriptionsEnabled() = remoteConfig.getBoolean(SUBSCRIPTIONS_ENABLED)
    fun isWebPaymentEnabled() = remoteConfig.getBoolean(WEB_PAYMENT_ENABLED)
    fun isCategoriesEnabled() = remoteConfig.getBoolean(CATEGORIES_ENABLED)
    fun isCategoriesVisible() = remoteConfig.getBoolean(CATEGORIES_VISIBLE)
    fun isExploreEnabled() = remoteConfig.getBoolean(EXPLORE_ENABLED)
    fun isFreeTabDefault() = remoteConfig.getBoolean(FREE_TAB_DEFAULT)
    /**
     * Delivery and marketing email flags are separate keys, each with its own resource default.
     */
    fun isDeliveryEmailNotificationEnabled() = remoteConfig.getBoolean(DELIVERY_EMAIL_NOTIFICATION)
    fun isMarketingEmailNotificationEnabled() = remoteConfig.getBoolean(MARKETING_EMAIL_NOTIFICATION)
    fun isMeteredPaywallEnabled() = remoteConfig.getBoolean(METERED_PAYWALL_ENABLED)
    fun isRecommendedSortEnabled() = remoteConfig.getBoolean(RECOMMENDED_SORT_ENABLED)
    fun hasBranchIo() = remoteConfig.getBoolean(BRANCH_IO)

    /** The FH partner's login page; an address without a scheme is on the backend's host (ApiSettings). */
    fun getFhLoginUrl(): String = remoteConfig.getString(FH_LOGIN_URL).let {
        // An empty value stays empty, and one containing "://" is used as is. Anything else is
        // concatenated with no slash added: with a path like "fh/login" the result is baseUrl() +
        // "fh/login", so the stored path must begin right where baseUrl() ends.
        if (it.isEmpty() || "://" in it) it else ApiSettings.baseUrl() + it
    }
    /**
     * Returned exactly as published, with no prefix added, unlike getFhLoginUrl.
     */
    fun getLatestNewsPath(): String = remoteConfig.getString(LATEST_NEWS_PATH)
    fun getPrivacyPolicyUrl(): String = remoteConfig.getString(PRIVACY_POLICY_URL)
    fun getTermsConditionsUrl(): String = remoteConfig.getString(TERMS_CONDITIONS_URL)
    fun getReaderClauseUrl(): String = remoteConfig.getString(READER_CLAUSE_URL)
    /**
     * The published string as is, with no trimming or case change.
     */
    fun getDistributionPlatform(): String = remoteConfig.getString(DISTRIBUTION_PLATFORM)

    /** 1 = Braintree, 3 = Google Play billing; anything else offers no purchase. */
    fun getPaymentProvider(): Int = remoteConfig.getLong(PAYMENT_PROVIDER).toInt()
    /**
     * Remote Config gives a Long, and toInt() keeps only its low 32 bits, so values must stay
     * within Int range.
     */
    fun getOnboardingCardsCount(): Int = remoteConfig.getLong(ONBOARDING_CARDS_COUNT).toInt()
    /**
     * Narrowed from Long the same way as the count above.
     */
    fun getPublicationId(): Int = remoteConfig.getLong(PUBLICATION_ID).toInt()

    /** Explore tab ids ("most_read", "trending", "free", "for_you_trending"), first is the default. */
    fun getExploreTabs(): List<String> = list(EXPLORE_TABS)
    /**
     * Split by list(), so blanks and surrounding spaces are dropped.
     */
    fun getExploreCategories(): List<String> = list(EXPLORE_CATEGORIES)
    fun getFeatures(): List<String> = list(FEATURES)
    fun getSearchOptionNames(): List<String> = list(SEARCH_OPTIONS)
    /**
     * Items are trimmed but their case is kept, so they must be published in the same form that
     * callers compare against.
     */
    fun getAllowedCountries(): List<String> = list(ALLOWED_COUNTRIES)

    /**
     * Read from the device, not Remote Config; the elvis turns a null platform value into an empty
     * string.
     */
    fun getDeviceBrand(): String = Build.BRAND ?: ""
    fun getDeviceManufacturer(): String = Build.MANUFACTURER ?: ""

    /**
     * Keys shared by defaults() and the getters; each must equal the parameter name published in
     * Remote Config, or the getter only ever sees the resource default.
     */
    companion object {
        const val REMOTE_CONFIG_ENABLED = "remote_config_enabled"
        const val GIGYA_ENABLED = "gigya_enabled"
        const val GOOGLE_LOGIN_ENABLED = "google_login_enabled"
        const val FACEBOOK_LOGIN_ENABLED = "facebook_login_enabled"
        const val CONTACT_US_ENABLED = "contact_us_enabled"
        const val FEEDBACK_ENABLED = "feedback_enabled"
        const val LOGOUT_ENABLED = "logout_enabled"
        const val ACCOUNT_SETTINGS_ENABLED = "account_settings_enabled"
        const val EXTERNAL_PAYMENT_ENABLED = "external_payment_enabled"
        const val GOOGLE_IAP_ENABLED = "google_iap_enabled"
        const val SUBSCRIPTIONS_ENABLED = "subscriptions_enabled"
        const val WEB_PAYMENT_ENABLED = "web_payment_enabled"
        const val CATEGORIES_ENABLED = "categories_enabled"
        const val CATEGORIES_VISIBLE = "categories_visible"
        const val EXPLORE_ENABLED = "explore_enabled"
        const val FREE_TAB_DEFAULT = "free_tab_default"
        const val DELIVERY_EMAIL_NOTIFICATION = "delivery_email_notification_enabled"
        const val MARKETING_EMAIL_NOTIFICATION = "marketing_email_notification_enabled"
        const val METERED_PAYWALL_ENABLED = "metered_paywall_enabled"
        const val RECOMMENDED_SORT_ENABLED = "recommended_sort_enabled"
        /**
         * The key ends in _enabled although the constant's name does not; hasBranchIo reads it.
         */
        const val BRANCH_IO = "branch_io_enabled"
        const val FH_LOGIN_URL = "fh_login_url"
        const val LATEST_NEWS_PATH = "latest_news_path"
        const val PRIVACY_POLICY_URL = "privacy_policy_url"
        const val TERMS_CONDITIONS_URL = "terms_conditions_url"
        const val READER_CLAUSE_URL = "reader_clause_url"
        const val DISTRIBUTION_PLATFORM = "distribution_platform"
        const val PAYMENT_PROVIDER = "payment_provider"
        const val ONBOARDING_CARDS_COUNT = "onboarding_cards_count"
        const val PUBLICATION_ID = "publication_id"
        const val EXPLORE_TABS = "explore_tabs"
        const val EXPLORE_CATEGORIES = "explore_categories"
        const val FEATURES = "features"
        const val SEARCH_OPTIONS = "search_options"
        const val SORTING_OPTIONS = "sorting_options"
        const val ALLOWED_COUNTRIES = "allowed_countries"
    }
}
