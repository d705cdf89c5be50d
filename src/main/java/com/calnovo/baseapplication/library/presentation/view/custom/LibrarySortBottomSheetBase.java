/*
 * Connects a dialog fragment to its Hilt/Dagger fragment component and injects its fields once. On
 * attach, a context wrapper tied to this fragment is built once and the fragment is injected
 * through the lazily created FragmentComponentManager. getContext and the layout inflater both
 * hand out wrapped contexts, so views and lookups resolve through the component. The attach check
 * rejects a fragment that is reattached to a different activity than the one its wrapper was built
 * from.
 */
package com.calnovo.baseapplication.library.presentation.view.custom;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.calnovo.baseapplication.base.presentation.custom.BaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class LibrarySortBottomSheetBase extends BaseDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Built on first attach and never reset. onAttach(Activity) compares its activity with the one
   * passed in.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stays false until initializeComponentContext runs, so before attach getContext returns null
   * whenever the base context is null.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the same base context at the moment the wrapper is built, so the flag stays
      // fixed for the rest of the fragment's life.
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

  @Override
  public Dialog getDialog() {
    // Delegates to the dialog fragment's own dialog.
    return super.getDialog();
  }

  protected void inject() {
    if (!injected) {
      // Flag first, so repeated attaches or re-entrant calls inject only once. The next line's
      // cast relies on the concrete class being LibrarySortBottomSheet.
      injected = true;
      ((LibrarySortBottomSheetComponent) ((GeneratedComponentManagerHolder)this).generatedComponent()).injectLibrarySortBottomSheet(UnsafeCasts.<LibrarySortBottomSheet>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // In androidx, super.onAttach(context) already calls onAttach(Activity) when the host is an
    // activity. That override runs the check, builds the wrapper and injects, so these two calls
    // then do nothing, thanks to the null check and the injected flag.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Every inflater call gets a fresh wrapper around the base inflater, so views inflated here
    // can reach the fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  public final FragmentComponentManager getComponentManager() {
    // Outer check avoids locking after creation; inner check under the lock keeps creation to a
    // single manager.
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
    // Passes on the first attach, when the wrapper is still null, or when the wrapper's activity
    // is this same instance. For example, a retained fragment whose wrapper points at activity A1
    // and which is then attached to a recreated A2 throws IllegalStateException.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
