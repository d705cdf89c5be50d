/*
 * The help and contact actions share withDeviceMetadata. It checks the connection synchronously,
 * fetches the device metadata on the IO dispatcher, and passes it to the given action once back in
 * viewModelScope. Messages go through showMessage, which resolves a string resource and launches
 * its own coroutine. The Zendesk screens receive resource ids rather than resolved strings. The
 * external page row depends on the external_url string being non-empty.
 */
package com.calnovo.baseapplication.profile.presentation.viewmodel

import android.content.Context
import androidx.compose.material.SnackbarHostState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.tracking.MoreMenuTracker
import com.horticulture.magazine.R
import com.calnovo.baseapplication.profile.domain.ProfileInteractor
import com.calnovo.baseapplication.profile.navigator.ProfileNavigator
import com.calnovo.baseapplication.webview.navigator.WebViewNavigator
import com.calnovo.baseapplication.zendesk.navigator.ZendeskNavigator
import configuration.ConfigurationRepository
import coroutines.CoroutineDispatchers
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import externallinks.ExternalLinksNavigator
import metadata.DeviceMetadata
import resources.ResourcesRepository
import settings.SupportItemFactory

/**
 * Support: how to navigate the reader, the help centre (Zendesk), an optional external page and
 * contact us. Help and contact need a connection and send the device data along; offline they
 * post a no-connection snackbar instead.
 */
@HiltViewModel
class SupportViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val configurationRepository: ConfigurationRepository,
    private val resourcesRepository: ResourcesRepository,
    private val moreMenuTracker: MoreMenuTracker,
    private val profileInteractor: ProfileInteractor,
    private val profileNavigator: ProfileNavigator,
    private val webViewNavigator: WebViewNavigator,
    @Suppress("unused") private val externalLinksNavigator: ExternalLinksNavigator,
    private val zendeskNavigator: ZendeskNavigator,
    @Suppress("unused") private val supportItemFactory: SupportItemFactory,
    private val coroutineDispatchers: CoroutineDispatchers,
) : ViewModel() {

    val snackbarState = SnackbarHostState()

    init {
        moreMenuTracker.trackSupportScreen()
    }

    /**
     * Reads the resource on every call, and the row is shown only when that string is non-empty.
     */
    fun hasExternalUrl() = resourcesRepository.getString(R.string.external_url).isNotEmpty()

    fun onHowToNavigateClick() {
        profileNavigator.navigateToHowToNavigate()
    }

    fun onFaqClick() {
        // Help gets the label, URL, app name, app id, OAuth client id, category list and
        // contact-us flag as resource ids, plus the fetched metadata.
        withDeviceMetadata { deviceMetadata ->
            zendeskNavigator.navigateToHelp(
                R.string.zendesk_label,
                R.string.zendesk_url,
                R.string.application_name,
                R.string.zendesk_application_id,
                R.string.zendesk_oauth_client_id,
                R.array.zendesk_category_list,
                R.bool.zendesk_show_contact_us,
                deviceMetadata
            )
        }
    }

    fun onExternalUrlClick() {
        webViewNavigator.navigateToExternalUrl()
    }

    /**
     * With a contact address configured the contact page opens in the web view with the device
     * data in its query; otherwise a Zendesk request is opened.
     */
    fun onContactUsClick() {
        // Tracked before the connection check, so the click is recorded even when offline.
        moreMenuTracker.trackContactUsClick()
        withDeviceMetadata { deviceMetadata ->
            if (profileInteractor.hasContactUsUrl() && configurationRepository.isContactUsEnabled()) {
                webViewNavigator.navigateToContactUsUrl(deviceMetadata.toQuery())
            } else {
                zendeskNavigator.navigateToContactUs(
                    R.string.zendesk_url,
                    R.string.application_name,
                    R.string.zendesk_application_id,
                    R.string.zendesk_oauth_client_id,
                    deviceMetadata
                )
            }
        }
    }

    private fun withDeviceMetadata(action: (DeviceMetadata) -> Unit) {
        // The offline check runs before any coroutine starts. Offline, no metadata fetch is
        // attempted and the action never runs.
        if (!profileInteractor.isConnectedToInternet()) {
            showMessage(R.string.profile_error_no_connection)
            return
        }
        viewModelScope.launch {
            val deviceMetadata = try {
                withContext(coroutineDispatchers.io()) { profileInteractor.deviceMetadata }
            } catch (e: Exception) {
                // A failed metadata read shows the generic error and skips the action, so no
                // screen opens.
                showMessage(R.string.profile_error_unexpected)
                return@launch
            }
            // Runs after withContext returns, so navigation happens on viewModelScope's dispatcher
            // rather than on IO.
            action(deviceMetadata)
        }
    }

    private fun showMessage(message: Int) {
        // showSnackbar suspends until the message is dismissed, so it needs its own coroutine when
        // called from these non-suspending methods.
        viewModelScope.launch { snackbarState.showSnackbar(resourcesRepository.getString(message)) }
    }

    /**
     * Joins eight metadata fields as key=value pairs separated by "&", in a fixed order from app
     * name to language.
     */
    private fun DeviceMetadata.toQuery(): String =
        "app_name=$appName&app_version=$appVersion&platform=$platform&os_version=$androidVersion" +
            "&device_model=$deviceModel&user_id=$userId&country=$countryCode&language=$language"
}
