/*
 * Hooks FhLoginActivity, a WebViewActivity, into Hilt. A listener registered in the constructor
 * calls inject once the context is available, and inject hands this activity to the
 * FhLoginActivityComponent.
 */
package com.calnovo.baseapplication.user.presentation.view.activity;

import android.content.Context;

import com.calnovo.baseapplication.webview.activity.WebViewActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class HiltFhLoginActivity extends WebViewActivity {
  private boolean injected = false;

  HiltFhLoginActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * This class declares no component holder itself, so the cast needs a superclass to implement
   * GeneratedComponentManagerHolder. The flag limits the component call to one per instance.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FhLoginActivityComponent) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFhLoginActivity((FhLoginActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
