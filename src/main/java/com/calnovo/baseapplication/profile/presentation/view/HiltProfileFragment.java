/*
 * Adds Hilt injection to a profile fragment. On attach, the host context is wrapped in a
 * ContextWrapper bound to this fragment, and inject() then asks the fragment component, created
 * lazily by componentManagerInternal(), to fill fields through ProfileFragmentInjector. The
 * wrapped context is what getContext() returns and what onGetLayoutInflater() inflates with, so
 * dependency lookups go through this fragment's component. Creating the wrapper and injecting each
 * happen once per instance.
 */
package com.calnovo.baseapplication.profile.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltProfileFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
   private ContextWrapper componentContext;

   private volatile FragmentComponentManager componentManager;

   private final Object componentManagerLock = new Object();

   /**
    * Both onAttach overrides call inject(), and androidx calls one from the other when the host is
    * an activity, so this flag keeps injection to one run.
    */
   private boolean injected = false;

   /**
    * Captured from the unwrapped host context alongside the wrapper. It stays false before the
    * first attach.
    */
   private boolean disableGetContextFix;

   HiltProfileFragment() {
   }

   HiltProfileFragment(int contentLayoutId) {
     super(contentLayoutId);
   }

   private void initializeComponentContext() {
     // Lazily creates the wrapper on first use. A repeated attach keeps the wrapper built the
     // first time.
     if (componentContext == null) {
       componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
       disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
     }
   }

   public dagger.hilt.internal.GeneratedComponentManager componentManager() {
     return componentManagerInternal();
   }

   protected FragmentComponentManager createComponentManager() {
     return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
     return componentManagerInternal().generatedComponent();
   }

   @Override
   public Context getContext() {
     // Matches Fragment by returning null when not attached, unless the fix is disabled. With the
     // fix disabled, after detach the cached wrapper is still returned.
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
       ((ProfileFragmentInjector) generatedComponent()).injectProfileFragment(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
     }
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
     // Check if context is provided and if so, make sure it's the same
     // one that was provided previously
     ContextWrapper componentContext = this.componentContext;
     // If a wrapper already exists, its activity must be the one passed in. Attaching the same
     // instance to a different activity throws here.
     dagger.hilt.internal.Preconditions.checkState(componentContext == null
          || FragmentComponentManager.findActivity(componentContext) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
     initializeComponentContext();
     inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
     LayoutInflater inflater = super.onGetLayoutInflater(bundle);
     // Inflated views get a context tied to this fragment, so they can resolve dependencies from
     // its component.
     return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final FragmentComponentManager componentManagerInternal() {
     // Double-checked locking: the volatile read avoids the lock after creation, and the recheck
     // inside the lock prevents two managers from being created.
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
