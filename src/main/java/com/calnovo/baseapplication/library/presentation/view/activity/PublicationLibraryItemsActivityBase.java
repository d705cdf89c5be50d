/*
 * Connects an activity to its Hilt/Dagger activity component and fills its injected fields exactly
 * once, as soon as the activity's context becomes available. The constructor registers a
 * context-available listener that calls inject(). inject() gets the component through
 * getComponentManager(), which builds the ActivityComponentManager lazily, and hands this
 * instance, cast to PublicationLibraryItemsActivity, to the component's injection method. The
 * default ViewModel factory is also routed through the component.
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

public abstract class PublicationLibraryItemsActivityBase extends BaseErrorActivity implements GeneratedComponentManagerHolder {
  /**
   * Null until getComponentManager first runs. It is volatile so that the unlocked null check in
   * other threads sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  PublicationLibraryItemsActivityBase() {
    // The listener fires from ComponentActivity's onCreate before it returns, so injected fields
    // are set by the time code after super.onCreate in subclasses runs.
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
   * getComponentManager calls this at most once per instance; subclasses may override it to supply
   * a different manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the platform default factory as the delegate, so view model creation goes through the
    // activity's component.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the component is called, so a re-entrant inject() returns at once.
      // The cast that follows relies on the concrete subclass being
      // PublicationLibraryItemsActivity.
      injected = true;
      ((PublicationLibraryItemsActivityComponent) ((GeneratedComponentManagerHolder)this).generatedComponent()).injectPublicationLibraryItemsActivity(UnsafeCasts.<PublicationLibraryItemsActivity>unsafeCast(this));
    }
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking. The outer check skips the lock once the manager exists, and the
    // inner check stops two racing threads from each creating one.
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
