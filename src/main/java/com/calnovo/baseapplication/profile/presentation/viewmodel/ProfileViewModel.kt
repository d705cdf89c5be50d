/*
 * Keeps the sign-in state, account title and current store as Compose state. refresh fills them;
 * it runs from init and is public so the screen can call it again. The payment row flags combine
 * that sign-in state with the configuration's payment switches, so they follow isUserLogged. The
 * store name, flag and selector visibility are filled in a viewModelScope coroutine. They start as
 * an empty name, no icon and the selector hidden. Row clicks go to ProfileNavigator,
 * IssueNavigator or PurchasesNavigator, most after a MoreMenuTracker event.
 */
package com.calnovo.baseapplication.profile.presentation.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.PurchasesNavigator
import app.tracking.MoreMenuTracker
import com.horticulture.magazine.R
import com.calnovo.baseapplication.issue.navigator.IssueNavigator
import com.calnovo.baseapplication.profile.domain.ProfileInteractor
import com.calnovo.baseapplication.profile.navigator.ProfileNavigator
import configuration.ConfigurationRepository
import configuration.CountriesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import lh.NewsstandsDatabaseRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import resources.ResourcesRepository
import user.UserManagerRepository

/**
 * The profile menu. Signed out, the account row signs in and the user-only rows (payment,
 * favourites) are hidden; [refresh] re-reads the user and the current store after any screen
 * opened from here returns.
 */
@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val resourcesRepository: ResourcesRepository,
    private val userManagerRepository: UserManagerRepository,
    private val newsstandsDatabaseRepository: NewsstandsDatabaseRepository,
    private val configurationRepository: ConfigurationRepository,
    private val profileInteractor: ProfileInteractor,
    private val profileNavigator: ProfileNavigator,
    private val issueNavigator: IssueNavigator,
    private val moreMenuTracker: MoreMenuTracker,
    private val countriesRepository: CountriesRepository,
    private val purchasesNavigator: PurchasesNavigator,
) : ViewModel() {

    /**
     * Compose state, so the getters that read it update when refresh changes the sign-in state.
     */
    private var isUserLogged by mutableStateOf(userManagerRepository.isUserLogged())

    /**
     * Calls accountTitle during construction. The repositories it uses are constructor properties,
     * so they are already set at that point.
     */
    var accountTitle by mutableStateOf(accountTitle())
        private set

    var newsstandName by mutableStateOf("")
        private set

    var newsstandIcon by mutableStateOf<String?>(null)
        private set

    /** Google in-app billing is the only payment path: purchases are managed in the Play store. */
    private val isOnlyGoogleIap: Boolean
        get() = configurationRepository.isGoogleIapEnabled() &&
            !configurationRepository.isWebPaymentEnabled() &&
            !configurationRepository.isExternalPaymentEnabled()

    /**
     * Example: signed in, with Google billing on and web and external payment off. That gives true
     * here and false for showPaymentSummary. Turning web payment on flips both when subscriptions
     * are enabled.
     */
    val showGiapMigrationInfo: Boolean
        get() = isUserLogged && isOnlyGoogleIap

    val showPaymentSummary: Boolean
        get() = isUserLogged && configurationRepository.isSubscriptionsEnabled() && !isOnlyGoogleIap

    val showFavorites: Boolean
        get() = isUserLogged

    var showNewsstandSelector by mutableStateOf(false)
        private set

    init {
        refresh()
    }

    fun refresh() {
        // The sign-in state and title are set synchronously. Only the store data waits for the
        // coroutine.
        isUserLogged = userManagerRepository.isUserLogged()
        accountTitle = accountTitle()
        viewModelScope.launch {
            val newsstand = newsstandsDatabaseRepository.getNewsstandInfo()
            // A missing name becomes empty, and a missing locale code is passed to getFlagUrl as
            // an empty string.
            newsstandName = newsstand.name ?: ""
            newsstandIcon = countriesRepository.getFlagUrl(newsstand.localeCode ?: "")
            showNewsstandSelector = countriesRepository.hasInternationalStores()
        }
    }

    /**
     * Signed in, the title is the account e-mail, or the generic account label when there is none.
     * Signed out, it is the sign-in label.
     */
    private fun accountTitle(): String =
        if (userManagerRepository.isUserLogged()) {
            profileInteractor.emailIfAvailable ?: resourcesRepository.getString(R.string.profile_account)
        } else {
            resourcesRepository.getString(R.string.profile_sign_in)
        }

    fun trackProfileScreen() {
        moreMenuTracker.trackProfileScreen()
    }

    fun onAccountClick() {
        moreMenuTracker.trackUserProfileClick()
        // Reads the sign-in state from the repository at click time, not from isUserLogged, so it
        // is current even before the next refresh.
        if (userManagerRepository.isUserLogged()) {
            profileNavigator.navigateToAccount()
        } else {
            profileNavigator.navigateToSignIn(ProfileNavigator.REQUEST_CODE_SETTINGS)
        }
    }

    fun onGiapMigrationClick() {
        profileNavigator.navigateToGiapMigrationInfo()
    }

    fun onPaymentSummaryClick() {
        // The payment summary receives a string resource as its source value.
        purchasesNavigator.navigateToPaymentSummary(resourcesRepository.getString(R.string.an_value_payment_info_source_screen_settings))
    }

    fun onFavoritesClick() {
        moreMenuTracker.trackFavoritesClick()
        // showAll true is what FollowedItemsListViewModel reads as EXTRA_SHOW_ALL to enable
        // selection and delete.
        issueNavigator.navigateToFollowedList(showAll = true)
    }

    fun onPreferencesClick() {
        moreMenuTracker.trackPreferencesClick()
        profileNavigator.navigateToPreferences()
    }

    fun onSupportClick() {
        moreMenuTracker.trackSupportClick()
        profileNavigator.navigateToSupport()
    }

    fun onAboutClick() {
        moreMenuTracker.trackAboutClick()
        profileNavigator.navigateToAbout()
    }

    fun onNewsstandSelectorClick() {
        moreMenuTracker.trackNewsstandSelectorClick()
        profileNavigator.navigateToNewsstandSelector()
    }
}
