/*
 * Injects PublicationIssueListActivity through Hilt. A context listener registered in the
 * constructor triggers inject(). inject() casts the component of a lazily created
 * ActivityComponentManager to PublicationIssueListActivityComponent and injects the activity at
 * most once. componentManager() and generatedComponent() both read that one manager.
 */
package com.calnovo.baseapplication.issue.presentation.view.activity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base class that injects the publication issue list activity through its activity component the first time
 * a context becomes available.
 */
public abstract class HiltPublicationIssueListActivity extends IssueListActivity implements GeneratedComponentManagerHolder {
  /**
   * The field is volatile so that the double-checked creation in lazyComponentManager publishes a
   * fully constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * This flag guards inject(), so the activity's fields are written only once per instance.
   */
  private boolean injected = false;

  HiltPublicationIssueListActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      	@java.lang.Override
      	public void onContextAvailable(Context context) {
      		// ComponentActivity calls this before the rest of its onCreate, so injected fields are
      		// ready once super.onCreate returns to the subclass.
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

  /**
   * This method is final and delegates to the shared manager, so every caller gets the same
   * component.
   */
  @java.lang.Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  @java.lang.Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory builds the view models that Hilt can provide and hands any others to
    // the wrapped default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Raising the flag before injecting keeps a re-entrant or repeated call from injecting
      // twice; the cast throws ClassCastException if the component lacks
      // PublicationIssueListActivityComponent.
      injected = true;
      ((PublicationIssueListActivityComponent) generatedComponent()).injectPublicationIssueListActivity(UnsafeCasts.<PublicationIssueListActivity>unsafeCast(this));
    }
  }

  public final ActivityComponentManager lazyComponentManager() {
    // The first check is made without the lock; only when the field is null does a caller lock and
    // check again, so creation happens once.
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
