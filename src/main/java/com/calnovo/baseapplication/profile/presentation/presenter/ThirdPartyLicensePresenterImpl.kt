/*
 * Presents third-party licences to ThirdPartyLicenseView, delegating the fetch to
 * ThirdPartyLicenseInteractor through BasePresenter's runTask.
 */
package com.calnovo.baseapplication.profile.presentation.presenter

import com.calnovo.baseapplication.profile.domain.ThirdPartyLicenseInteractor
import com.calnovo.baseapplication.profile.presentation.view.ThirdPartyLicensePresenter
import com.calnovo.baseapplication.profile.presentation.view.ThirdPartyLicenseView
import com.calnovo.core.presentation.presenter.BasePresenter
import coroutines.CoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.Job

/**
 * Loads the third-party licences off the main thread and hands them to the view; a failed load
 * shows an empty list.
 */
class ThirdPartyLicensePresenterImpl @Inject constructor(
    private val view: ThirdPartyLicenseView,
    private val thirdPartyLicenseInteractor: ThirdPartyLicenseInteractor,
    private val coroutineDispatchers: CoroutineDispatchers,
) : BasePresenter(), ThirdPartyLicensePresenter {

    override fun getThirdPartyLibrariesLicense() {
        // The injected dispatchers are passed to runTask. On error a new empty ArrayList is sent,
        // so the activity clears its rows instead of keeping earlier ones.
        runTask(
            { thirdPartyLicenseInteractor.getThirdPartyLicences() },
            onSuccess = { view.showThirdPartyLicense(it) },
            onError = { view.showThirdPartyLicense(ArrayList()) },
            coroutineDispatchers = coroutineDispatchers
        )
    }

    /**
     * Cancels only the Job it is given; the caller chooses which task that is.
     */
    override fun cancelTask(task: Job) {
        task.cancel()
    }
}
