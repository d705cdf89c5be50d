/*
 * Declares the presenter contract for loading third-party license data and cancelling a running
 * coroutine job.
 */
package com.calnovo.baseapplication.profile.presentation.view

import com.calnovo.core.presentation.presenter.BasePresenter2

import kotlinx.coroutines.Job

interface ThirdPartyLicensePresenter : BasePresenter2 {
    fun getThirdPartyLibrariesLicense()
    fun cancelTask(task: Job)

    override fun onDestroy()
}
