/*
 * Base activity that injects SplashActivity's dependencies as soon as a Context is available. The
 * constructor registers a listener that calls inject. inject uses the lazily built
 * ActivityComponentManager to get the activity component and runs injectSplashActivity once per
 * instance. ViewModel lookups go through a DefaultViewModelFactories wrapper, which falls back to
 * the superclass's default factory.
 */
package com.calnovo.baseapplication.splash.presentation.activity;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.calnovo.baseapplication.base.presentation.activity.BaseErrorActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class SplashActivityBase extends BaseErrorActivity implements GeneratedComponentManagerHolder {
  /**
   * Being volatile, together with the lock below, lets getComponentManager build the manager once
   * and read it later without locking.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stops a second injection if inject is reached again during this activity's lifetime.
   */
  private boolean injected = false;

  SplashActivityBase() {
    this._initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public GeneratedComponentManager componentManager() {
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
            ((SplashActivityComponent)generatedComponent()).injectSplashActivity((SplashActivity)UnsafeCasts.unsafeCast(this));
    }
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) { if (componentManager == null) { componentManager = createComponentManager(); } }
    }
    return componentManager;
  }
}
