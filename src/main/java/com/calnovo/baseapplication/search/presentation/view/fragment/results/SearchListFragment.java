package com.calnovo.baseapplication.search.presentation.view.fragment.results;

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


import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt-style base of the publication and story results lists; it wraps the context so injection
 * and inflation use the fragment component, and injects each list through its own method.
 */
public abstract class SearchListFragment<T> extends SearchResultsFragment<T> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Read once, with the wrapper; when true, getContext keeps returning the wrapper after detach.
   */
  private boolean disableGetContextFix;

  /**
   * Created lazily by componentManagerInternal; volatile so another thread never sees a half-built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Guards the double-checked creation of the volatile component manager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Ensures injection happens once even though both onAttach overloads call inject().
   */
  private boolean injected = false;

  /**
   * Component and context initialization when Fragment onAttach happens.
   */
  private void initializeComponentContext() {
    // Check if we have the Hilt context.
    if (componentContext == null) {
      // The context wrapper is created only once per fragment and is reused across later
      // getContext calls.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Cached together with the wrapper, so the flag never changes after the first attach.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Provides the generated class's component manager implementation.
   * {@inheritDoc}
   */
  public GeneratedComponentManager<?> componentManager() {
    return componentManagerInternal();
  }

  /**
   * Creates a new component manager of type FragmentComponentManager.
   */
  protected FragmentComponentManager createComponentManager() {
    // Overridable, but componentManagerInternal calls it at most once per fragment.
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null when detached, unless the fix is disabled, in which case the stale wrapper is
    // returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Routes default ViewModel creation through Hilt's factory, falling back to the superclass
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Inject the Fragment when the Fragment is initially attached to the given {@link Context}.
   */
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting so a reentrant call cannot inject twice.
      injected = true;
      // Any subclass other than SearchStoriesFragment takes the publications branch, so a new list
      // type must be added here.
      if (this instanceof SearchStoriesFragment) {
        ((SearchStoriesFragmentInjector) generatedComponent()).injectSearchStoriesFragment(UnsafeCasts.<SearchStoriesFragment>unsafeCast(this));
      } else {
        ((SearchPublicationsFragmentInjector) generatedComponent()).injectSearchPublicationsFragment(UnsafeCasts.<PublicationsSearchFragment>unsafeCast(this));
      }
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // super.onAttach runs first, so the host is set before the wrapper and the component are
    // built.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Inflated views get the component-aware context, so views inside can be injected.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  /**
   * Returns the generated class's component manager.
   */
  public final FragmentComponentManager componentManagerInternal() {
    // Double-checked locking; the volatile field makes the unlocked first read valid.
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
    // Read before initializeComponentContext, so it is null only on the first attach.
    ContextWrapper wrappedContext = componentContext;
    // A retained fragment reattached to a different activity would keep an old wrapper, so the
    // call fails fast with IllegalStateException.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Both onAttach overloads can run for one attach; the injected flag makes the second inject()
    // do nothing.
    inject();
  }
}
