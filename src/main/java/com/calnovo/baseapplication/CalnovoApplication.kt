package com.calnovo.baseapplication

import applicationpresenter.ApplicationPresenter
import configuration.ConfigurationRepository
import javax.inject.Inject

/**
 * The app: [BaseApplication] builds the dependency graph and injects these fields before
 * [onCreate] goes on; then the presenter starts the reader SDK and the app's services.
 */
class CalnovoApplication : BaseApplication() {

    @Inject
    lateinit var configurationRepository: ConfigurationRepository

    @Inject
    lateinit var applicationPresenter: ApplicationPresenter

    override fun onCreate() {
        super.onCreate()
        applicationPresenter.onCreate()
    }
}
