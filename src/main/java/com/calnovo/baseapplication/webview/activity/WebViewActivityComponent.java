package com.calnovo.baseapplication.webview.activity;

/**
 * Injects the dependencies of a WebViewActivity.
 */
public interface WebViewActivityComponent {
  /**
   * Called by WebViewActivity.inject, at most once per activity because of its injected flag.
   */
  void injectWebViewActivity(WebViewActivity webViewActivity);
}
