/*
 * Declares the one method BasePaymentSummaryActivity.inject calls on its component.
 */
package com.calnovo.baseapplication.purchases.presentation.activity;

public interface PaymentSummaryActivityComponent {
  void injectPaymentSummaryActivity(PaymentSummaryActivity paymentSummaryActivity);
}
