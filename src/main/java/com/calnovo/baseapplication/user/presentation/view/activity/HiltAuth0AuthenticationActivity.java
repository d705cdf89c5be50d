/*
 * Hooks Auth0AuthenticationActivity into Hilt. The constructor registers a listener that calls
 * inject once the activity's context becomes available. inject casts the activity component to
 * Auth0AuthenticationActivityComponent and passes this activity to it. The component comes from an
 * ActivityComponentManager that getComponentManager builds on first use and then reuses. The
 * default ViewModel factory is wrapped by Hilt's activity factory.
 */
package com.calnovo.baseapplication.user.presentation.view.activity;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.calnovo.baseapplication.base.presentation.activity.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class HiltAuth0AuthenticationActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile, so a manager built under the lock is fully visible to threads that read it without
   * taking the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps inject from reaching the component more than once per instance.
   */
  private boolean injected = false;

  HiltAuth0AuthenticationActivity() {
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

  @Override
  public dagger.hilt.internal.GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((Auth0AuthenticationActivityComponent) generatedComponent()).injectAuth0AuthenticationActivity((Auth0AuthenticationActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Double-checked creation. For example, two threads both see null; the first to take the lock
   * creates the manager, and the second rechecks inside the lock, finds it set and returns the
   * same object.
   */
  public final ActivityComponentManager getComponentManager() {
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
