package com.calnovo.baseapplication.base.presentation.custom

/** What the issue options sheet asks of its presenter. */
interface IssueOptionsPresenter {
    /**
     * Takes no arguments, so the sheet passes nothing to the presenter here.
     */
    fun loadView()
}
