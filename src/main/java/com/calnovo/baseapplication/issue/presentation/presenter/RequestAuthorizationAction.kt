/*
 * Wraps the presenter's requestAuthorization as a no-argument callback.
 */
package com.calnovo.baseapplication.issue.presentation.presenter

internal class RequestAuthorizationAction(private val handle: MagazineProfilePresenter): () -> Unit {
  override fun invoke() {
    handle.requestAuthorization()
  }
}
