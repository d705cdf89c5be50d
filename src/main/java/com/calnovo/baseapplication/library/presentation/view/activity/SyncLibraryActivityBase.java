/*
 * Injects a sync-library activity through its Hilt/Dagger activity component, once per instance,
 * at the moment its context becomes available. A listener added in the constructor triggers
 * inject(). inject() asks the lazily created ActivityComponentManager for the component and passes
 * this instance, cast to SyncLibraryActivity, to injectSyncLibraryActivity. ViewModel lookups are
 * given a factory tied to the same component.
 */
package com.calnovo.baseapplication.library.presentation.view.activity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.calnovo.baseapplication.base.presentation.activity.BaseErrorActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class SyncLibraryActivityBase extends BaseErrorActivity implements GeneratedComponentManagerHolder {
  /**
   * Created on first demand under componentManagerLock. Being volatile, it is safe to read without
   * the lock once set.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Not reset anywhere, so later context-available callbacks for this instance do nothing.
   */
  private boolean injected = false;

  SyncLibraryActivityBase() {
    // Listener registration has to happen before onCreate, because the context is delivered there.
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
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  /**
   * Called at most once per instance, from inside the lock in getComponentManager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass default so view models are built via the component.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Flagged first so that nested calls are ignored. The cast on the next line only works when
      // this object really is a SyncLibraryActivity.
      injected = true;
      ((SyncLibraryActivityComponent) ((GeneratedComponentManagerHolder)this).generatedComponent()).injectSyncLibraryActivity(UnsafeCasts.<SyncLibraryActivity>unsafeCast(this));
    }
  }

  public final ActivityComponentManager getComponentManager() {
    // The unlocked check makes repeat calls cheap. The locked re-check ensures only one manager is
    // ever created.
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
