package com.calnovo.baseapplication

import applicationpresenter.ApplicationPresenter
import com.facebook.FacebookSdk
import com.horticulture.magazine.R
import configuration.ConfigurationRepository
import javax.inject.Inject

/**
 * The app: [BaseApplication] builds the dependency graph and injects these fields before
 * [onCreate] goes on; then the Facebook SDK is set up when Facebook sign-in is on (its app id and
 * client token are the settings `facebook_app_id` and `facebook_client_token`), and the presenter
 * starts the reader SDK and the app's services.
 */
class CalnovoApplication : BaseApplication() {

    @Inject
    lateinit var configurationRepository: ConfigurationRepository

    @Inject
    lateinit var applicationPresenter: ApplicationPresenter

    override fun onCreate() {
        // super.onCreate injects the fields. Reading configurationRepository before it throws
        // UninitializedPropertyAccessException.
        super.onCreate()
        if (configurationRepository.isFacebookLoginEnabled()) {
            // The app id and client token must be set before sdkInitialize reads them.
            FacebookSdk.setApplicationId(getString(R.string.facebook_app_id))
            FacebookSdk.setClientToken(getString(R.string.facebook_client_token))
            @Suppress("DEPRECATION")
            FacebookSdk.sdkInitialize(this)
        }
        // Runs whether or not Facebook sign-in is on, and after the SDK setup.
        applicationPresenter.onCreate()
    }
}
