package com.calnovo.baseapplication.issue.presentation.presenter

/**
 * The "download using mobile data" dialog's presenter: its settings button opens the download
 * preferences.
 */
interface ForbiddenDownloadPresenter {
    /**
     * The only action the dialog hands to its presenter.
     */
    fun openPreferences()
}
