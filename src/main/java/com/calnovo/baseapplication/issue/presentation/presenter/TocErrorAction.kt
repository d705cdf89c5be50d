/*
 * Error callback for the table of contents that passes failures to handleError with ids fixed at
 * construction.
 */
package com.calnovo.baseapplication.issue.presentation.presenter

internal class TocErrorAction(
    private val handle: MagazineProfilePresenter,
    private val publicationId: Int,
    private val issueId: Int): (Throwable) -> Unit {
  override fun invoke(error: Throwable) = handle.handleError(error, publicationId, issueId)
}
