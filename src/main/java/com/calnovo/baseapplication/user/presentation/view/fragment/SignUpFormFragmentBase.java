/*
 * Hilt base class for SignUpFormFragment. It builds the fragment's component lazily and wraps the
 * host context, so getContext and inflated views resolve through that component. It injects the
 * fragment once when it is attached. Either onAttach overload first sets up the wrapped context
 * and then calls inject, which casts the generated component to SignUpFormFragmentInjector and
 * this fragment to SignUpFormFragment. The cast therefore needs the running fragment to be a
 * SignUpFormFragment.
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

public abstract class SignUpFormFragmentBase<T extends androidx.viewbinding.ViewBinding> extends BaseFormFragment<T> implements
    dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Guards the one-time creation of componentManager in fragmentComponentManager.
   */
  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private boolean disableGetContextFix;

  /**
   * Set before the injector call, so a second onAttach path finds it true and skips injecting.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    // Created once per instance; later attaches reuse this wrapper, and onAttach(Activity) checks
    // that it belongs to the same activity.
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
    // While detached this returns null unless the FragmentGetContextFix flag disables that check.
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
      ((SignUpFormFragmentInjector) generatedComponent()).injectSignUpFormFragment((SignUpFormFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // super.onAttach(context) can already reach onAttach(Activity) below, which injects first; in
    // that case the flag makes this call a no-op.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The inflater's context is wrapped too, so views inflated for this fragment can reach its
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check inside stops two threads from each creating one.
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
    ContextWrapper componentContext = this.componentContext;
    // A fragment attached again to a different activity would keep a wrapper of the old one, so
    // this check fails when the wrapper's activity is not the new one.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
