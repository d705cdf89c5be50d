/*
 * Adds Hilt member injection to an onboarding activity built on BaseActivity. The constructor
 * registers a listener that calls inject() once the activity has a context. inject() then gets the
 * activity component from an ActivityComponentManager, which is created lazily, and asks it
 * through the OnboardingComponent type to fill the activity's fields. The injected flag limits
 * injection to one run per instance.
 */
package com.calnovo.baseapplication.onboarding.presentation.view.activity;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.calnovo.baseapplication.base.presentation.activity.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class HiltOnboardingActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
   /**
    * Created on first request by componentManagerInternal(). It is volatile so that a thread which
    * reads it as non-null also sees the fully built manager.
    */
   private volatile ActivityComponentManager componentManager;

   private final Object componentManagerLock = new Object();

   private boolean injected = false;

   HiltOnboardingActivity() {
     super();

     // Registering in the constructor, before any lifecycle callback, puts the listener in place
     // before the activity first receives its context.
     _initHiltInternal();
   }

   private void _initHiltInternal() {
     addOnContextAvailableListener(new OnContextAvailableListener() {
           @Override
           public void onContextAvailable(Context context) {
             inject();
           }
         });
   }

   public dagger.hilt.internal.GeneratedComponentManager componentManager() {
     return componentManagerInternal();
   }

   protected ActivityComponentManager createComponentManager(
       ) {
     return new ActivityComponentManager(this);
   }

   @Override
   public final Object generatedComponent(
       ) {
     return componentManagerInternal().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
       ) {
     // Passes the framework's default factory to Hilt, which wraps it so that view models Hilt
     // provides are built from this activity's component.
     return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   protected void inject(
       ) {
     // Once the flag is set, repeat calls do nothing, so the fields are assigned exactly once per
     // instance.
     if (!injected) {
       injected = true;
       ((OnboardingComponent) generatedComponent()).injectOnboardingActivity(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
     }
   }

   public final ActivityComponentManager componentManagerInternal(
       ) {
     // Double-checked locking: a fast unlocked read first, then a second check under the lock, so
     // two threads racing on first use still build only one manager.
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
