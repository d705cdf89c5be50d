/*
 * Hooks a dialog fragment into Hilt so that its CategorySortBottomSheet subclass receives its
 * dependencies. A FragmentComponentManager is built lazily and shared by componentManager(),
 * generatedComponent() and, through them, inject(). Both onAttach overloads first wrap the host
 * context and then call inject(), and a flag keeps injection to a single pass. getContext and
 * onGetLayoutInflater hand out wrapped contexts, and the default ViewModel factory is routed
 * through Hilt's fragment factory.
 */
package com.calnovo.baseapplication.category.presentation.view;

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

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class CategorySortBottomSheetBase extends BaseDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the attach-time context, built once by initializeComponentContext and returned
   * by getContext afterwards.
   */
  private ContextWrapper componentContext;

  /**
   * volatile so that the double-checked lock in componentManagerInstance never lets another thread
   * see a half-built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Read from a Hilt flag the first time the context is set up. When it is true, getContext keeps
   * returning the wrapper even after the fragment's own context has become null.
   */
  private boolean disableGetContextFix;

  /**
   * Both onAttach overloads call inject(), so this flag keeps the member assignment to one pass
   * per instance.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    // The null check makes repeat calls no-ops, so the wrapper and the flag are fixed by the first
    // attach.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return componentManagerInstance();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInstance().generatedComponent();
  }

  @Override
  public Context getContext() {
    // When the fix is enabled, a detached fragment (super context null) reports null rather than
    // handing back the old wrapper.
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

  @Override
  public Dialog getDialog() {
    return super.getDialog();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((CategorySortBottomSheetComponent) generatedComponent()).injectCategorySortBottomSheet((CategorySortBottomSheet) UnsafeCasts.unsafeCast(this));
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
    // The inflater gets its own wrapper around the parent inflater's context, so views inflated
    // here resolve through this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  public final FragmentComponentManager componentManagerInstance() {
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
    // Rejects attaching to a different activity than the one the existing wrapper was built from.
    // A first attach passes because componentContext is still null.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
