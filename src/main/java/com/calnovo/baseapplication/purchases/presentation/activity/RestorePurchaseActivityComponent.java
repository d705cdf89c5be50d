/*
 * Declares the one method BaseRestorePurchaseActivity.inject calls on its component.
 */
package com.calnovo.baseapplication.purchases.presentation.activity;

public interface RestorePurchaseActivityComponent {
  void injectRestorePurchaseActivity(RestorePurchaseActivity restorePurchaseActivity);
}
