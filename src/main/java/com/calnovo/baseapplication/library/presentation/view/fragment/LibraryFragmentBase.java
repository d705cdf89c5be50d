/*
 * Connects a view-binding fragment, generic in its binding type T, to its Hilt/Dagger fragment
 * component and injects it once. Attaching builds a component-aware context wrapper once, then
 * calls the component's injectLibraryFragment through the lazily created FragmentComponentManager.
 * getContext and onGetLayoutInflater return wrapped contexts so inflated views can reach the
 * component. A state check in onAttach(Activity) refuses a reattach to a different activity.
 */
package com.calnovo.baseapplication.library.presentation.view.fragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.calnovo.baseapplication.base.presentation.fragment.BaseBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * T is only passed on to BaseBindingFragment; nothing here uses it.
 */
public abstract class LibraryFragmentBase<T extends androidx.viewbinding.ViewBinding> extends BaseBindingFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Set once by initializeComponentContext and kept for the fragment's life.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * False until the wrapper is built, so while detached with a null base context, getContext
   * yields null.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Captured together with the wrapper, so later changes to the flag source are not seen.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Returns the component-wrapped context, or null while detached unless the fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Marked first so nested or repeated calls are no-ops. The cast on the following line
      // assumes this object is a LibraryFragment.
      injected = true;
      ((LibraryFragmentComponent) ((GeneratedComponentManagerHolder)this).generatedComponent()).injectLibraryFragment(UnsafeCasts.<LibraryFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // androidx's Fragment.onAttach(Context) forwards to onAttach(Activity) when hosted by an
    // activity, and that override has already initialized and injected. These calls are then
    // no-ops.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // A new wrapper is made per call around the superclass inflater's context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking, so concurrent first calls still produce one manager.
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
    ContextWrapper wrapper = componentContext;
    // First attach passes because the wrapper is null. A later attach passes only if the wrapper's
    // activity is identical to the new one; otherwise IllegalStateException is thrown.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
