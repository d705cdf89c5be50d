package com.calnovo.baseapplication.aycrsubscriptionpage.presentation;

/**
 * Entry point cast to by AycrStartReadingBaseActivity.inject() to fill its fields.
 */
public interface AycrStartReadingActivityComponent {
  void injectAycrStartReadingActivity(AycrStartReadingActivity aycrStartReadingActivity);
}
