/*
 * Holds one user's session state. Sign-in status and user id are read live from the reader SDK's
 * user store on each call. Everything else sits in SharedPreferences under the companion object's
 * keys. Setters write with apply(), so the new value is visible to the next read at once while the
 * disk write happens in the background. An absent string key reads as an empty string rather than
 * null, and an absent number or flag reads as 0 or false.
 */
package user

import android.content.SharedPreferences
import com.calnovo.sdk.domain.repository.UserRepository
import java.util.Date

/**
 * The app's session: who is signed in (the reader SDK's user store), and what the app keeps
 * about this user and device between launches (store, region, partner sign-in, remote id,
 * onboarding, review prompt counter, last time online).
 */
open class UserManagerRepository(
    private val preferences: SharedPreferences,
    private val userRepository: UserRepository
) {

    /**
     * Not cached, so the answer follows a sign-in or sign-out in the SDK store straight away.
     */
    fun isUserLogged(): Boolean = userRepository.isSignedIn

    fun getUserId(): Long = userRepository.userId

    // The two above as properties, as ArticlesInteractor reads them.
    @get:JvmName("userIdValue") val userId: Long get() = getUserId()
    /**
     * As for userId above, the getter gets another JVM name, because its default name would clash
     * with the function of the same signature.
     */
    @get:JvmName("isUserLoggedValue") val isUserLogged: Boolean get() = isUserLogged()

    /**
     * Reads 0 until a newsstand id has been stored.
     */
    val newsstandId: Int get() = preferences.getInt(KEY_NEWSSTAND_ID, 0)

    fun setNewsstandId(newsstandId: Int) = preferences.edit().putInt(KEY_NEWSSTAND_ID, newsstandId).apply()

    fun setLocaleCode(localeCode: String) = preferences.edit().putString(KEY_LOCALE_CODE, localeCode).apply()

    /**
     * An unset country reads as empty; CountryCurrencyInteractor then finds no currency for it and
     * falls back to its default.
     */
    fun getIsoCountry(): String = preferences.getString(KEY_ISO_COUNTRY, null) ?: ""

    fun getIsoRegion(): String = preferences.getString(KEY_ISO_REGION, null) ?: ""

    /**
     * Both keys go in one edit, so they are applied together and a reader never sees a new country
     * with the old region.
     */
    fun setIsoCountryAndRegion(isoCountry: String, isoRegion: String) =
        preferences.edit().putString(KEY_ISO_COUNTRY, isoCountry).putString(KEY_ISO_REGION, isoRegion).apply()

    /** The partner (FH) account this user signed in with; empty when none. */
    fun getExternalProviderId(): String = preferences.getString(KEY_EXTERNAL_PROVIDER_ID, null) ?: ""

    fun getExternalAccessToken(): String = preferences.getString(KEY_EXTERNAL_ACCESS_TOKEN, null) ?: ""

    fun getExternalSecret(): String = preferences.getString(KEY_EXTERNAL_SECRET, null) ?: ""

    fun isRemoteIdUpdated(): Boolean = preferences.getBoolean(KEY_REMOTE_ID_UPDATED, false)

    /**
     * Only ever stores true; nothing in this class sets the flag back to false.
     */
    fun setRemoteIdUpdated() = preferences.edit().putBoolean(KEY_REMOTE_ID_UPDATED, true).apply()

    fun setRemoteIdentifier(remoteIdentifier: String) =
        preferences.edit().putString(KEY_REMOTE_IDENTIFIER, remoteIdentifier).apply()

    fun hasSeenOnboarding(): Boolean = preferences.getBoolean(KEY_ONBOARDING_SEEN, false)

    fun setOnboardingSeen() = preferences.edit().putBoolean(KEY_ONBOARDING_SEEN, true).apply()

    /**
     * The count starts from 0 when the key is absent, so the first call stores 1 and the next one
     * stores 2.
     */
    fun incrementPlayStoreReviewCount() =
        preferences.edit().putInt(KEY_REVIEW_COUNT, preferences.getInt(KEY_REVIEW_COUNT, 0) + 1).apply()

    fun getPlayStoreReviewCount(): Int = preferences.getInt(KEY_REVIEW_COUNT, 0)

    /**
     * Stores 0 explicitly, which is the same value an absent key would read as.
     */
    fun resetPlayStoreReviewCount() = preferences.edit().putInt(KEY_REVIEW_COUNT, 0).apply()

    fun setRefreshRequired(refreshRequired: Boolean) =
        preferences.edit().putBoolean(KEY_REFRESH_REQUIRED, refreshRequired).apply()

    fun setSocialLoginInProgress(inProgress: Boolean) =
        preferences.edit().putBoolean(KEY_SOCIAL_LOGIN_IN_PROGRESS, inProgress).apply()

    /** When the app last reached the backend; never online counts as the epoch (offline reading expired). */
    fun getLastOnlineDate(): Date = Date(preferences.getLong(KEY_LAST_ONLINE, 0L))

    /**
     * The stored key names; renaming one leaves the value saved under the old name unread, as if
     * it had never been set.
     */
    companion object {
        private const val KEY_NEWSSTAND_ID = "user_newsstand_id"
        private const val KEY_LOCALE_CODE = "user_locale_code"
        private const val KEY_ISO_COUNTRY = "user_iso_country"
        private const val KEY_ISO_REGION = "user_iso_region"
        private const val KEY_EXTERNAL_PROVIDER_ID = "user_external_provider_id"
        private const val KEY_EXTERNAL_ACCESS_TOKEN = "user_external_access_token"
        private const val KEY_EXTERNAL_SECRET = "user_external_secret"
        private const val KEY_REMOTE_ID_UPDATED = "user_remote_id_updated"
        private const val KEY_REMOTE_IDENTIFIER = "user_remote_identifier"
        private const val KEY_ONBOARDING_SEEN = "user_onboarding_seen"
        private const val KEY_REVIEW_COUNT = "user_play_store_review_count"
        private const val KEY_REFRESH_REQUIRED = "user_refresh_required"
        private const val KEY_SOCIAL_LOGIN_IN_PROGRESS = "user_social_login_in_progress"
        private const val KEY_LAST_ONLINE = "user_last_online"
    }
}
