/*
 * Adds Hilt injection to a notifications preferences fragment. On attach, it wraps the host
 * context in a ContextWrapper bound to this fragment and then calls inject(). inject() asks the
 * fragment component, which componentManagerInternal() builds lazily, to fill fields through
 * NotificationsPreferencesFragmentInjector. getContext() and onGetLayoutInflater() hand out
 * wrapped contexts, so lookups and inflated views resolve through this fragment's component. The
 * injected flag and the null check on componentContext make each step happen once per instance.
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

public abstract class HiltNotificationsPreferencesFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
   private ContextWrapper componentContext;

   private volatile FragmentComponentManager componentManager;

   private final Object componentManagerLock = new Object();

   /**
    * Needed because androidx Fragment.onAttach(Context) also calls onAttach(Activity) when an
    * activity hosts the fragment, so inject() is reached twice on one attach.
    */
   private boolean injected = false;

   /**
    * Read from the host context when the wrapper is first built. Until then it stays false.
    */
   private boolean disableGetContextFix;

   HiltNotificationsPreferencesFragment() {
   }

   HiltNotificationsPreferencesFragment(int contentLayoutId) {
     super(contentLayoutId);
   }

   private void initializeComponentContext() {
     // The wrapper is built only on the first call and reused on later attaches. The flag is read
     // from the same unwrapped context at that moment.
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
     // Returns null, as Fragment does, before the first attach and also after detach unless the
     // fix is disabled. With the fix disabled, a detached fragment still gets the cached wrapper.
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
       ((NotificationsPreferencesFragmentInjector) generatedComponent()).injectNotificationsPreferencesFragment(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
     // Fails if a wrapper already exists for a different activity, so an instance reattached to a
     // new host is rejected instead of keeping the old wrapper and component.
     dagger.hilt.internal.Preconditions.checkState(componentContext == null
          || FragmentComponentManager.findActivity(componentContext) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
     initializeComponentContext();
     inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
     LayoutInflater inflater = super.onGetLayoutInflater(bundle);
     // Views inflated through this inflater see a context tied to this fragment, so they can reach
     // its component.
     return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final FragmentComponentManager componentManagerInternal() {
     // Double-checked locking on the volatile field ensures only one manager is built even when
     // two threads ask for it first at the same time.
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
