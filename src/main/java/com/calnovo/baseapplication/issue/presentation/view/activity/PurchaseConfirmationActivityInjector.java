package com.calnovo.baseapplication.issue.presentation.view.activity;

/**
 * Entry point cast to by HiltPurchaseConfirmationActivity.inject() to fill its fields.
 */
public interface PurchaseConfirmationActivityInjector {
  void injectPurchaseConfirmationActivity(PurchaseConfirmationActivity purchaseConfirmationActivity);
}
