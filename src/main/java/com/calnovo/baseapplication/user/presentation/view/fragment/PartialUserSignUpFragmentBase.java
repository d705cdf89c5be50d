/*
 * Abstract BaseBindingFragment that gives a PartialUserSignUpFragment its dependencies when
 * attached. Both onAttach overloads build a FragmentComponentManager context wrapper once and then
 * inject through the component cast to PartialUserSignUpFragmentInjector. The same wrapper backs
 * getContext, onGetLayoutInflater wraps the inflater, and the component manager comes from a
 * lazily created, double-checked field.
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

import com.calnovo.baseapplication.base.presentation.fragment.BaseBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class PartialUserSignUpFragmentBase<T extends androidx.viewbinding.ViewBinding> extends BaseBindingFragment<T>
    implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  /**
   * Wrapper around the host context, built on first need and reused for the fragment's life.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private boolean disableGetContextFix;

  private boolean injected = false;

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
    // While detached, null is returned so no wrapper is built from a null base, except when
    // disableGetContextFix was set by an earlier initialization.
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
      // Set before the call, so the second onAttach overload, or any re-entry, finds it set and
      // skips injection.
      injected = true;
      ((PartialUserSignUpFragmentInjector) generatedComponent()).injectPartialUserSignUpFragment((PartialUserSignUpFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Unlike componentContext, this wrapper is requested from createContextWrapper on every call.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // Double-checked: the unlocked read skips the lock once the field is set, and the recheck
    // inside stops two racing threads from both creating a manager.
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
    // Kept from before initializeComponentContext: null on a first attach passes, while a reattach
    // to another activity fails checkState with the message below.
    ContextWrapper componentContext = this.componentContext;
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
