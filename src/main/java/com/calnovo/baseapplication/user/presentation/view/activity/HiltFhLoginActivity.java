package com.calnovo.baseapplication.user.presentation.view.activity;

import android.content.Context;

import com.calnovo.baseapplication.webview.activity.WebViewActivity;

import e.b_2;

/**
 * Base for the FH login screen. Members are injected once per instance, when a context first
 * becomes available after construction.
 */
public abstract class HiltFhLoginActivity extends WebViewActivity {
  private boolean injected = false;

  HiltFhLoginActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag turns every later call into a no-op, even if a subclass calls inject again.
    if (!injected) {
      injected = true;
      ((FhLoginActivityComponent) ((aj.c_2) aj.e_2.a(this)).generatedComponent()).injectFhLoginActivity((FhLoginActivity) aj.e_2.a(this));
    }
  }
}
