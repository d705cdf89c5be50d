/*
 * Callback run when an issue validation result arrives: it returns the view to the idle state and,
 * if built with shouldOpenReader, opens the reader.
 */
package com.calnovo.baseapplication.issue.presentation.presenter

import com.calnovo.baseapplication.issue.domain.entitlements.validation.issue.IssueValidationResult
import com.calnovo.baseapplication.issue.presentation.view.custom.IssueState

internal class IssueValidatedAction(
    private val handle: MagazineProfilePresenter,
    private val shouldOpenReader: Boolean): (IssueValidationResult) -> Unit {
  /**
   * The result itself is ignored, so every outcome takes the same path.
   */
  override fun invoke(validationResult: IssueValidationResult) {
    handle.view.render(IssueState.Idle)
    if (shouldOpenReader) {
      handle.openReader(true)
    }
  }
}
