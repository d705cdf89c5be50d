package com.calnovo.baseapplication.splash.presentation.presenter

import com.calnovo.baseapplication.home.presentation.navigator.HomeNavigator
import com.calnovo.baseapplication.splash.domain.SplashInteractor
import com.calnovo.baseapplication.splash.presentation.activity.SplashView
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.core.presentation.presenter.BasePresenter
import coroutines.CoroutineDispatchers
import deeplink.DeeplinkNavigator
import externallinks.ExternalLinksNavigator
import javax.inject.Inject
import navigation.OnboardingNavigator

/**
 * The app's start: the splash interactor's start data first, then the first screen. Onboarding
 * comes first on a first run when onboarding cards are configured; otherwise a deep link the app
 * was started with is opened, and home when there is none. A too-old version stops at the
 * update prompt.
 */
class SplashPresenter2 @Inject constructor(
    private val view: SplashView,
    private val splashInteractor: SplashInteractor,
    private val deeplinkNavigator: DeeplinkNavigator,
    private val onboardingNavigator: OnboardingNavigator,
    private val homeNavigator: HomeNavigator,
    private val externalLinksNavigator: ExternalLinksNavigator,
    private val coroutineDispatchers: CoroutineDispatchers
) : BasePresenter(), SplashPresenter {

    /**
     * Every failure except the version check ends in the retry dialog, whose button calls start
     * again.
     */
    override fun start(deepLink: String?) {
        runTask(
            task = { splashInteractor.checkInitialData() },
            onSuccess = { openFirstScreen(deepLink) },
            onError = {
                if (it is CalnovoErrorType.AndroidVersionException) view.showUpdateRequired()
                else view.showInitialDataError()
            },
            coroutineDispatchers = coroutineDispatchers
        )
    }

    override fun onUpdateClick() {
        externalLinksNavigator.navigateToUrl(STORE_URL)
    }

    private fun openFirstScreen(deepLink: String?) {
        when {
            // Onboarding wins over a deep link: on a first run with cards, the deep link is not
            // opened.
            !splashInteractor.hasSeenOnboarding() && splashInteractor.hasOnboardingCards() ->
                onboardingNavigator.navigateToOnboardingActivity()
            // A blank string counts as no deep link, so home opens.
            !deepLink.isNullOrBlank() -> deeplinkNavigator.openDeeplink(deepLink)
            else -> homeNavigator.navigateToTab(HomeNavigator.Tab.DefaultTabDestination)
        }
        // Runs after every branch, so the splash closes whichever screen was opened.
        view.close()
    }

    companion object {
        /**
         * Store page of this app, opened by the update button.
         */
        private const val STORE_URL = "https://play.google.com/store/apps/details?id=com.horticulture.magazine"
    }
}
