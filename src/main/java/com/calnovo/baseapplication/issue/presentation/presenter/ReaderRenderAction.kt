/*
 * No-argument callback that puts the presenter's view back into the idle state.
 */
package com.calnovo.baseapplication.issue.presentation.presenter

import com.calnovo.baseapplication.issue.presentation.view.custom.IssueState

internal class ReaderRenderAction(private val handle: MagazineProfilePresenter): () -> Unit {
  override fun invoke() {
    handle.view.render(IssueState.Idle)
  }
}
