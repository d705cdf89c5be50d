/*
 * Backs the Compose About screen. It exposes titles from the resource repository, tells the screen
 * which legal rows to show by checking that their addresses are non-empty, and turns each row tap
 * into a tracking call followed by navigation. The version subtitle is Compose state built from
 * ProfileInteractor's test-mode flag. onVersionClick counts taps; the last tap of each run flips
 * that flag, rebuilds the subtitle and shows a snackbar through snackbarState.
 */
package com.calnovo.baseapplication.profile.presentation.viewmodel

import android.content.Context
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.tracking.LegalTracker
import com.horticulture.magazine.R
import com.calnovo.baseapplication.profile.domain.ProfileInteractor
import com.calnovo.baseapplication.profile.navigator.ProfileNavigator
import com.calnovo.baseapplication.webview.navigator.WebViewNavigator
import configuration.ConfigurationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch
import resources.ResourcesRepository

/**
 * The About list: legal pages (each only when its address is configured), third-party licences and
 * the app version. Tapping the version [TEST_MODE_TAPS] times in a row switches test mode (the
 * logger) on or off.
 */
@HiltViewModel
class AboutViewModel @Inject constructor(
    @ApplicationContext context: Context,
    private val configurationRepository: ConfigurationRepository,
    private val resourcesRepository: ResourcesRepository,
    private val profileInteractor: ProfileInteractor,
    private val profileNavigator: ProfileNavigator,
    private val webViewNavigator: WebViewNavigator,
    private val legalTracker: LegalTracker,
) : ViewModel() {

    /**
     * showSnackbar suspends, so onVersionClick calls it from viewModelScope.
     */
    val snackbarState = SnackbarHostState()

    val CCPATitle: String = resourcesRepository.getString(R.string.ccpa_title)

    val doNotSetMyDataTitle: String = resourcesRepository.getString(R.string.do_not_sell_data_title)

    val versionTitle: String = resourcesRepository.getString(R.string.profile_about_version)

    /**
     * Read once when the view model is built; a null versionName becomes an empty string.
     */
    private val appVersion: String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /**
     * Must stay below appVersion: property initialisers run top to bottom, and versionText reads
     * appVersion. Being Compose state, it recomposes the screen when onVersionClick replaces it.
     */
    var versionSubtitle by mutableStateOf(versionText())
        private set

    /**
     * Reset only when it reaches TEST_MODE_TAPS, so taps spread over time still count toward the
     * threshold.
     */
    private var versionTaps = 0

    init {
        // Tracked once per view model instance, not on every recomposition.
        legalTracker.trackAboutScreen()
    }

    /**
     * Each show check reads its source at call time, so a configuration that has changed since
     * construction is picked up.
     */
    fun showTermsOfService() = configurationRepository.getTermsConditionsUrl().isNotEmpty()

    fun showPrivacyPolicy() = configurationRepository.getPrivacyPolicyUrl().isNotEmpty()

    /**
     * The CCPA and do-not-sell addresses come from string resources, not from the configuration
     * repository.
     */
    fun showCCPA() = resourcesRepository.getString(R.string.ccpa_url).isNotEmpty()

    fun showDoNotSellMyData() = resourcesRepository.getString(R.string.do_not_sell_data_url).isNotEmpty()

    fun onTermsOfServiceClick() {
        legalTracker.trackTermsOfServiceClick()
        // In each click handler the tracking call comes before navigation.
        webViewNavigator.navigateToTermsOfService(R.string.profile_about_terms_of_service)
    }

    fun onPrivacyPolicyClick() {
        legalTracker.trackOpenPrivacyPolicyClick()
        webViewNavigator.navigateToPrivacyPolicy(R.string.profile_about_privacy_policy)
    }

    fun onThirdPartyClick() {
        legalTracker.trackThirdPartiesLibClick()
        profileNavigator.navigateToThirdPartyLibraries()
    }

    fun onCCPAClick() {
        legalTracker.trackCCPAClick()
        webViewNavigator.navigateToCCPA()
    }

    fun onDoNotSellMyDataClick() {
        legalTracker.trackDoNotSellMyDataClick()
        webViewNavigator.navigateToDoNotSellMyData()
    }

    fun onVersionClick() {
        versionTaps++
        if (versionTaps < TEST_MODE_TAPS) return
        // Example: taps 1 to 6 only raise the count, tap 7 resets it to 0 and toggles the mode,
        // and tap 14 toggles it back.
        versionTaps = 0
        val message = if (profileInteractor.isTestModeEnabled()) {
            profileInteractor.disableTestMode()
            R.string.profile_about_test_mode_disabled
        } else {
            profileInteractor.enableTestMode()
            R.string.profile_about_test_mode_enabled
        }
        // Rebuilt after the toggle, so the subtitle matches the new mode.
        versionSubtitle = versionText()
        // The resource id is resolved to text here because showSnackbar takes a string.
        viewModelScope.launch { snackbarState.showSnackbar(resourcesRepository.getString(message)) }
    }

    private fun versionText(): String =
        if (profileInteractor.isTestModeEnabled()) {
            // The test-mode string is formatted with the app version as its argument.
            resourcesRepository.getString(R.string.profile_about_version_test_mode, appVersion)
        } else {
            appVersion
        }

    private companion object {
        /**
         * Seven consecutive taps on the version row toggle test mode.
         */
        const val TEST_MODE_TAPS = 7
    }
}
