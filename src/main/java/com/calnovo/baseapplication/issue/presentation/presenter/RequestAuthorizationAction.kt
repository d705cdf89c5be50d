package com.calnovo.baseapplication.issue.presentation.presenter

/**
 * Adapts the presenter's authorization request to a no-argument callback.
 */
private class RequestAuthorizationAction(private val handle: MagazineProfilePresenter): () -> Unit {
  override fun invoke() {
    handle.requestAuthorization()
  }
}
