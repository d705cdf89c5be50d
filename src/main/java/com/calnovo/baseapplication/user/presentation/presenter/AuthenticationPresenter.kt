/*
 * Routes the authentication flow and starts the guest-user migration check. goToFhLoginActivity
 * chooses one of three routes. A logged-in user goes back to the logged-user tab. A guest goes to
 * FH login if a login URL is configured, and otherwise falls back to the home tab with a warning.
 * mergeGuestUser runs the interactor's check through runTask with no success or error handler.
 */
package com.calnovo.baseapplication.user.presentation.presenter

import com.horticulture.magazine.R
import com.calnovo.baseapplication.user.domain.guestuser.GuestUserMigrationInteractor
import com.calnovo.baseapplication.user.navigator.AuthenticationNavigator
import com.calnovo.baseapplication.user.presentation.view.activity.AuthenticationActions
import com.calnovo.core.presentation.presenter.BasePresenter
import coroutines.CoroutineDispatchers
import com.calnovo.baseapplication.home.presentation.navigator.HomeNavigator
import configuration.ConfigurationRepository
import user.UserManagerRepository
import timber.log.Timber
import javax.inject.Inject

class AuthenticationPresenter @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val authenticationNavigator: AuthenticationNavigator,
    private val homeNavigator: HomeNavigator,
    private val guestUserMigrationInteractor: GuestUserMigrationInteractor,
    private val userManagerRepository: UserManagerRepository,
    private val coroutineDispatchers: CoroutineDispatchers
) : BasePresenter(), AuthenticationActions {
    override fun goToFhLoginActivity(sourceScreen: String) {
        // Login state is checked first, so a logged-in user never reaches the FH login screen,
        // even when a URL is configured.
        if (userManagerRepository.isUserLogged()) {
            homeNavigator.goBack()
            homeNavigator.navigateToTab(HomeNavigator.Tab.LoggedUserTab())
        } else {
            // An empty URL counts as "no FH login configured" and sends the user home instead.
            if (configurationRepository.getFhLoginUrl().isNotEmpty()) {
                val url = configurationRepository.getFhLoginUrl()
                // Each branch calls goBack on its navigator before navigating onward.
                authenticationNavigator.goBack()
                authenticationNavigator.navigateToFhAuthentication(R.string.authentication_sign_in_tab, url, sourceScreen)
            } else {
                homeNavigator.goBack()
                homeNavigator.navigateToTab(HomeNavigator.Tab.HomeTab())
                // This fallback only logs a warning; the user is not told that FH login is
                // missing.
                Timber.w("fhLoginUrl not found")
            }
        }
    }

    /**
     * The result of shouldMergeGuestUserEntitlements is not used here, and any failure is left to
     * runTask's default handling.
     */
    override fun mergeGuestUser(sourceScreen: String) {
        runTask(
            task = { guestUserMigrationInteractor.shouldMergeGuestUserEntitlements(sourceScreen) },
            coroutineDispatchers = coroutineDispatchers
        )
    }
}
