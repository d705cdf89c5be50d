package com.calnovo.baseapplication.profile.presentation.view

import com.calnovo.core.presentation.presenter.BasePresenter

import tasks.Callback

/**
 * Presenter that loads the third-party license list and can cancel pending loads.
 */
interface ThirdPartyLicensePresenter : BasePresenter {
    fun getThirdPartyLibrariesLicense()
    fun cancelTask(task: Callback)

    /**
     * Redeclared so implementers must handle teardown.
     */
    override fun onDestroy()
}
