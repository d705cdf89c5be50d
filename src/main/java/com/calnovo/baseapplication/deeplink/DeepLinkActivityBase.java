/*
 * Hooks an activity into Hilt. The constructor registers a context-available listener that calls
 * inject(), so DeepLinkActivity's members are set once a context exists. The component manager is
 * created lazily under a double-checked lock and serves both generatedComponent() and the
 * Hilt-backed default ViewModel factory.
 */
package com.calnovo.baseapplication.deeplink;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.calnovo.baseapplication.base.presentation.activity.BaseErrorActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class DeepLinkActivityBase extends BaseErrorActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * volatile so that the double-checked read in componentManagerInstance only ever sees a fully
   * constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject() run its body once even if the context-available callback fires more than once.
   */
  private boolean injected = false;

  DeepLinkActivityBase() {
    super();
    // Registering from the constructor puts the listener in place before any context can become
    // available.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public dagger.hilt.internal.GeneratedComponentManager componentManager() {
    return componentManagerInstance();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInstance().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((DeepLinkComponent) generatedComponent()).injectDeepLinkActivity((DeepLinkActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  public final ActivityComponentManager componentManagerInstance() {
    // The first check skips the lock on every later call. The second check, inside the lock, stops
    // two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
