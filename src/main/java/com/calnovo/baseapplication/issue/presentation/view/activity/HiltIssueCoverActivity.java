/*
 * Makes a BaseActivity subclass injectable through Hilt. A listener added in the constructor calls
 * inject when androidx dispatches the context. inject obtains the component from an
 * ActivityComponentManager built on first request, casts it to IssueCoverActivityInjector and
 * passes this object as an IssueCoverActivity so its fields are set. componentManager and
 * generatedComponent reuse that one manager, and the default ViewModel factory is Hilt's activity
 * factory over the superclass one.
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

public abstract class HiltIssueCoverActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  HiltIssueCoverActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      	@java.lang.Override
      	public void onContextAvailable(Context context) {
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
   * Protected, so a subclass can supply a different manager. lazyComponentManager calls it at most
   * once per instance.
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
    // Checked and set before the component call, so fields are injected only on the first call.
    if (!injected) {
      injected = true;
      ((IssueCoverActivityInjector) generatedComponent()).injectIssueCoverActivity(UnsafeCasts.<IssueCoverActivity>unsafeCast(this));
    }
  }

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
