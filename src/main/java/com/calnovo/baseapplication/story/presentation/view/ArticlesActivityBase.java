/*
 * Base activity that injects ArticlesActivity's dependencies once a Context is available, reaching
 * the activity component through a lazily built ActivityComponentManager. Both constructors
 * register the same listener, so injection happens whichever one a subclass uses. The injected
 * flag keeps injectArticlesActivity from running more than once per instance. ViewModels come from
 * a DefaultViewModelFactories wrapper that falls back to the superclass's default factory.
 */
package com.calnovo.baseapplication.story.presentation.view;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class ArticlesActivityBase extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  ArticlesActivityBase() {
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
            ((ArticlesActivityComponent)generatedComponent()).injectArticlesActivity((ArticlesActivity)UnsafeCasts.unsafeCast(this));
    }
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      // The outer null check skips the lock once the volatile field is set. The inner check stops
      // two threads that both saw null from each creating a manager.
      synchronized (componentManagerLock) { if (componentManager == null) { componentManager = createComponentManager(); } }
    }
    return componentManager;
  }

  /**
   * Passes a layout resource ID to AppCompatActivity. It still has to register the injection
   * listener, just as the no-argument constructor does.
   */
  ArticlesActivityBase(int contentLayoutId) {
    super(contentLayoutId);
    this._initHiltInternal();
  }
}
