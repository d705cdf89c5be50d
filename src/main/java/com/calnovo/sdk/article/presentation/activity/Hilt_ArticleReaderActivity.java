/*
 * Base class that ArticleReaderActivity extends so that its fields are injected before use. When a
 * context becomes available, the registered listener calls inject. inject builds the activity
 * component manager lazily, casts its component to the injector interface and sets the fields.
 * View models are also created through Hilt's activity factory, so they can receive injected
 * dependencies.
 */
package com.calnovo.sdk.article.presentation.activity;

// Generated-shape Hilt base of ArticleReaderActivity (no annotation processing runs in this build).

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.calnovo.sdk.presentation.reader.view.activity.BaseHtmlReaderActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ArticleReaderActivity extends BaseHtmlReaderActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile, so a thread that reads this outside the lock sees the manager only after it is fully
   * built.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ArticleReaderActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener runs during the activity's onCreate, once a context is attached, so the fields
    // are set before subclass code uses them.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public dagger.hilt.internal.GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  /**
   * Can be overridden. lazyComponentManager calls it at most once per activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default view model factory from the superclass is wrapped by DefaultViewModelFactories.getActivityFactory together with this
    // activity.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Runs the member injection only once.
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ArticleReaderActivity_GeneratedInjector) generatedComponent()).injectArticleReaderActivity((ArticleReaderActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  // Creates the component manager on first use, guarded by double-checked locking.
  public final ActivityComponentManager lazyComponentManager() {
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
