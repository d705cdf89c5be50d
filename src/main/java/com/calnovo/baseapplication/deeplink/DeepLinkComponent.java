package com.calnovo.baseapplication.deeplink;

/**
 * Injects the dependencies of a DeepLinkActivity.
 */
public interface DeepLinkComponent {
  /**
   * Sets the activity's fields, including the presenter that onCreate reads.
   */
  void injectDeepLinkActivity(DeepLinkActivity deepLinkActivity);
}
