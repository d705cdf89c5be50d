package com.calnovo.sdk.tts.presentation.view.activity;

import aj.c_2;
import aj.e_2;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.calnovo.sdk.presentation.common.view.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import e.b_2;

import yi.a_2;

public abstract class Hilt_ArticlePlayerActivity extends BaseActivity implements c_2 {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ArticlePlayerActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits until a context is available, so the presenter is unset while the
    // constructor runs.
    addOnContextAvailableListener(new b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public aj.b_2 componentManager() {
    return lazyComponentManager();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default view model factory from the superclass is wrapped by a_2.a together with this
    // activity.
    return a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  // Runs the member injection only once.
  protected void inject() {
    // The flag keeps repeated context callbacks from injecting a second time.
    if (!injected) {
      injected = true;
      ((ArticlePlayerActivity_GeneratedInjector) generatedComponent()).injectArticlePlayerActivity((ArticlePlayerActivity) e_2.a(this));
    }
  }

  // Creates the component manager on first use, guarded by double-checked locking.
  public final ActivityComponentManager lazyComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // The second null check inside the lock stops two threads that both saw null from
          // creating two managers; the volatile field makes the finished manager visible to other
          // threads.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
