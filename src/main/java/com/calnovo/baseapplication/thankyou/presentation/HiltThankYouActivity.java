/*
 * Base for ThankYouActivity that injects the activity when a context first becomes available. A
 * listener added in the constructor calls inject(). inject() casts the lazily created activity
 * component to ThankYouActivityInjector and hands this activity to it. The component manager is
 * created at most once per instance, under its own lock, and serves both generatedComponent() and
 * inject().
 */
package com.calnovo.baseapplication.thankyou.presentation;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.calnovo.baseapplication.base.presentation.activity.BaseErrorActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltThankYouActivity extends BaseErrorActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so the component injects this activity only once, whatever number of times
   * inject() is reached.
   */
  private boolean injected = false;

  HiltThankYouActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Because the listener is added during construction, field injection runs as soon as the
    // activity has a context, before subclass code can use the injected fields.
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable factory hook. It is reached only from componentManager(), inside the lock, while
   * no manager exists yet.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // Setting the flag first stops a reentrant call made during injection from injecting a
      // second time.
      injected = true;
      ((ThankYouActivityInjector) generatedComponent()).injectThankYouActivity(((ThankYouActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models created for this activity go through DefaultViewModelFactories instead
    // of the plain default.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
