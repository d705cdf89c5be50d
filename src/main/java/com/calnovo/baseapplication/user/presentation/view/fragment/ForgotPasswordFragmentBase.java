/*
 * Abstract BaseFormFragment that connects a ForgotPasswordFragment to its fragment component. On
 * attach it wraps the host context once, then casts the component to
 * ForgotPasswordFragmentInjector and injects this object a single time. getContext and
 * onGetLayoutInflater return wrapped contexts, and the FragmentComponentManager is created lazily
 * under double-checked locking.
 */
package com.calnovo.baseapplication.user.presentation.view.fragment;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class ForgotPasswordFragmentBase<T extends androidx.viewbinding.ViewBinding> extends BaseFormFragment<T>
    implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  /**
   * volatile so that a thread skipping the lock still sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Read once together with the wrapper; when true, getContext builds and returns the wrapper even
   * while detached.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  /**
   * Only the first call does anything, and componentContext is never cleared, so the wrapper from
   * the first attach is kept.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * @return The component managing injectors for objects within this Android class.
   */
  public dagger.hilt.internal.GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach super.getContext() is null; unless the flag from FragmentGetContextFix is set, null is
    // returned instead of building a wrapper around a null context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ForgotPasswordFragmentInjector) generatedComponent()).injectForgotPasswordFragment((ForgotPasswordFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // super first, so super.getContext() is non-null when the wrapper is built; inject then runs
    // so fields are set before later lifecycle callbacks.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  /**
   * Example: two threads both see null, one takes the lock and creates the manager, and the other
   * rechecks inside the lock and reuses it.
   */
  public final FragmentComponentManager fragmentComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before initializeComponentContext so the check sees the previous attach: a first attach
    // passes on null, and a later one to a different activity fails.
    ContextWrapper componentContext = this.componentContext;
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
