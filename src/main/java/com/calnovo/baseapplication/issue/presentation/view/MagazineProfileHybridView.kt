package com.calnovo.baseapplication.issue.presentation.view

import com.calnovo.baseapplication.issue.presentation.view.custom.IssueState

/**
 * The magazine profile screen as its presenter drives it: each step of loading, buying and opening
 * an issue is rendered as an [IssueState]; [sourceScreen] names the screen it was opened from for
 * analytics.
 */
interface MagazineProfileHybridView {
    val sourceScreen: String
    /**
     * The presenter's status updates switch to the main dispatcher before calling this.
     */
    fun render(state: IssueState)
}
