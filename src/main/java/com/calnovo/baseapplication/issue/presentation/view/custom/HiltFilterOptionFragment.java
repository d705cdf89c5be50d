/*
 * Readies a FilterItemsFragment for injection when it attaches. Each onAttach overload creates the
 * wrapped context once and calls inject(). inject() casts generatedComponent() to
 * FilterOptionFragmentInjector and passes this fragment cast to FilterItemsFragment, so any other
 * subclass fails that cast. One FragmentComponentManager, made on first use, supplies the
 * component, and the wrapped contexts returned by getContext and onGetLayoutInflater lead back to
 * it.
 */
package com.calnovo.baseapplication.issue.presentation.view.custom;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Base class that provides the correct ContextWrapper and component instances for a Hilt
 * fragment.
 */
public abstract class HiltFilterOptionFragment extends Fragment implements GeneratedComponentManagerHolder  {
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();
  private ContextWrapper componentContext;
  private boolean disableGetContextFix;
  /**
   * Turned on before the injector call, so neither a repeated attach nor the second onAttach
   * overload injects twice.
   */
  private boolean injected = false;

  /**
   * The constructors are package-private, so only classes in this package can subclass it.
   */
  HiltFilterOptionFragment() {
    super();
  }

  /**
   * @param contentLayoutId The layout id to be passed to the Fragment's constructor.
   */
  HiltFilterOptionFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  // Lazily create the ContextWrapper.
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, alongside the wrapper; it decides whether getContext still returns the wrapper
      // after detach.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Get the ContextWrapper for this Fragment which contains the current component instance.
   */
  @Override
  public Context getContext() {
    // The base context is null before attach and after detach. Before the first attach the flag is
    // false, so null comes back; later, the wrapper is returned only when the flag is set.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the base factory to DefaultViewModelFactories as its delegate.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach must come from the same activity the wrapper resolves to, or this check
    // fails.
    Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * Inject the dependencies into the Fragment.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FilterOptionFragmentInjector) generatedComponent()).injectFilterOptionFragment(((FilterItemsFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  /**
   * Returns the generated component used to inject this fragment.
   *
   * @return the generated component.
   */
  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  /**
   * Lazily creates and returns the backing component manager.
   */
  public final FragmentComponentManager fragmentComponentManager() {
    // The unlocked read is the fast path. Rechecking under the lock stops two racing threads from
    // each creating a manager.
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
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

}
