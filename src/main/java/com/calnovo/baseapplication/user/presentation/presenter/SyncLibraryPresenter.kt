/*
 * Handles profile-screen actions: opening help, syncing the library and jumping to the library
 * tab. Help and sync both check connectivity through the profile interactor and show the view's
 * network error when offline. Help first loads device metadata in a task and checks the connection
 * only once that metadata is ready.
 */
package com.calnovo.baseapplication.user.presentation.presenter

import com.horticulture.magazine.R
import com.calnovo.baseapplication.profile.domain.ProfileInteractor
import com.calnovo.baseapplication.profile.presentation.view.ProfileContract
import com.calnovo.baseapplication.profile.presentation.view.ProfileView
import com.calnovo.baseapplication.zendesk.navigator.ZendeskNavigator
import com.calnovo.core.presentation.presenter.BasePresenter
import coroutines.CoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.Job
import com.calnovo.baseapplication.home.presentation.navigator.HomeNavigator

class SyncLibraryPresenter @Inject constructor(
    private val view: ProfileView,
    private val settingsInteractor: ProfileInteractor,
    private val homeNavigator: HomeNavigator,
    private val zendeskNav: ZendeskNavigator,
    private val coroutineDispatchers: CoroutineDispatchers
) : BasePresenter(), ProfileContract {

    override fun goToFaqsAndHelp() {
        runTask (
                { settingsInteractor.deviceMetadata },
                onSuccess = { deviceMetadata ->
                    if (settingsInteractor.isConnectedToInternet()) {
                        // Resource ids, not resolved strings, are passed, so the navigator
                        // resolves the label, url, app name, ids, category list and contact-us
                        // flag; the device metadata goes along with them.
                        zendeskNav.navigateToHelp(
                            R.string.zendesk_label,
                            R.string.zendesk_url,
                            R.string.application_name,
                            R.string.zendesk_application_id,
                            R.string.zendesk_oauth_client_id,
                            R.array.zendesk_category_list,
                            R.bool.zendesk_show_contact_us,
                            deviceMetadata
                        )
                    } else {
                        view.onNetworkError()
                    }
                },
                coroutineDispatchers = coroutineDispatchers
        )
    }

    /**
     * Only cancels the Job handed in; the presenter keeps no reference to its own tasks here.
     */
    override fun cancelTask(task: Job) {
        task.cancel()
    }

    override fun goToLibrary() {
        homeNavigator.navigateToTab(HomeNavigator.Tab.LibraryTab(1008))
    }

    override fun startLibrarySync() {
        if (settingsInteractor.isConnectedToInternet()) {
            view.launchSyncService()
        } else {
            view.onNetworkError()
        }
    }
}
