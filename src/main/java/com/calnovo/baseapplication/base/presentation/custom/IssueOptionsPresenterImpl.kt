/*
 * Fills the view in a fixed order through the contract: header, size, options, then click
 * listeners.
 */
package com.calnovo.baseapplication.base.presentation.custom

import javax.inject.Inject

class IssueOptionsPresenterImpl @Inject constructor(
    private val view: CustomViewContract
) : IssueOptionsPresenter {

    override fun loadView() {
        view.setHeader()
        view.setIssueSize()
        view.setOptions()
        view.setListeners()
    }
}
