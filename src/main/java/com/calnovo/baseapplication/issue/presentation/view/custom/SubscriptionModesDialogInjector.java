package com.calnovo.baseapplication.issue.presentation.view.custom;

/**
 * Injects the dependencies of {@link SubscriptionModesDialog}.
 */
public interface SubscriptionModesDialogInjector {
  /**
   * Implemented by the generated component; HiltSubscriptionModesDialogFragment casts to it.
   */
  void injectSubscriptionModesDialogFragment(SubscriptionModesDialog subscriptionModesDialog);
}
