/*
 * Declares the single method that BaseAddPaymentMethodActivity.inject calls on its component.
 */
package com.calnovo.baseapplication.purchases.presentation.activity;

public interface AddPaymentMethodActivityComponent {
  void injectAddPaymentMethodActivity(AddPaymentMethodActivity addPaymentMethodActivity);
}
