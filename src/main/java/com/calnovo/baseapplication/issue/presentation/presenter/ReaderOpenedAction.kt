/*
 * Callback run after the reader opens; it only renders the idle state and ignores its Unit
 * argument.
 */
package com.calnovo.baseapplication.issue.presentation.presenter

import com.calnovo.baseapplication.issue.presentation.view.custom.IssueState

internal class ReaderOpenedAction(private val handle: MagazineProfilePresenter): (Unit) -> Unit {
  override fun invoke(p1: Unit) {
    handle.view.render(IssueState.Idle)
  }
}
