/*
 * Adds Hilt field injection to a BaseActivity subclass. Because a context-available listener is
 * registered in the constructor, inject runs when the activity's context becomes available rather
 * than during construction. inject takes the component from a lazily created
 * ActivityComponentManager, casts it to IssueMoreInfoActivityInjector and passes this object as an
 * IssueMoreInfoActivity. componentManager and generatedComponent go through the same manager, and
 * ViewModels come from Hilt's activity factory wrapped around the superclass default.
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

public abstract class HiltIssueMoreInfoActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set to true before the component call, so inject fills fields at most once even if it is
   * called again.
   */
  private boolean injected = false;

  HiltIssueMoreInfoActivity() {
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
      injected = true;
      ((IssueMoreInfoActivityInjector) generatedComponent()).injectIssueMoreInfoActivity(UnsafeCasts.<IssueMoreInfoActivity>unsafeCast(this));
    }
  }

  public final ActivityComponentManager lazyComponentManager() {
    // The first check skips the lock once the manager exists. The second, made under
    // componentManagerLock, stops two racing threads from both creating a manager.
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
