/*
 * Wires dependency injection into MagazineProfileActivity. When the activity gets its context, the
 * listener added in the constructor calls inject(). inject() builds or reuses the single
 * ActivityComponentManager, casts its component to MagazineProfileActivityComponent and fills the
 * activity's fields once. The same manager also backs componentManager() and generatedComponent().
 */
package com.calnovo.baseapplication.issue.presentation.view.activity;

import com.calnovo.baseapplication.base.presentation.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base class that injects MagazineProfileActivity through its component the first time a context becomes
 * available.
 */
public abstract class HiltMagazineProfileActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * The field is volatile, and creation happens under componentManagerLock, so concurrent callers
   * end up with one shared manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so MagazineProfileActivity in this package is the kind of class that can
   * extend it.
   */
  HiltMagazineProfileActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      	@java.lang.Override
      	public void onContextAvailable(Context context) {
      		// This runs early inside ComponentActivity.onCreate, so the presenter, navigator and
      		// event manager are set before the subclass's own onCreate body runs.
      		inject();
      	}
      }
    );
  }

  @java.lang.Override
  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  /**
   * Overriding this changes which manager lazyComponentManager creates on its first call.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @java.lang.Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  @java.lang.Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Setting the flag first makes any later context callback or explicit inject() a no-op.
      injected = true;
      ((MagazineProfileActivityComponent) generatedComponent()).injectMagazineProfileActivity(UnsafeCasts.<MagazineProfileActivity>unsafeCast(this));
    }
  }

  public final ActivityComponentManager lazyComponentManager() {
    // If createComponentManager throws, the field stays null and the next call tries again.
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
