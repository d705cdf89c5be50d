/*
 * Adds Hilt member injection to a third-party libraries activity built on BaseErrorActivity. The
 * constructor registers a listener that calls inject() once the activity has a context. inject()
 * uses the lazily created ActivityComponentManager's component, through
 * ThirdPartyLibrariesActivityInjector, to fill the activity's fields. The injected flag allows one
 * injection per instance.
 */
package com.calnovo.baseapplication.profile.presentation.view;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.calnovo.baseapplication.base.presentation.activity.BaseErrorActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltThirdPartyLibrariesActivity extends BaseErrorActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
   /**
    * Built on first request by componentManagerInternal(). It is volatile so that a non-null read
    * also sees the finished manager.
    */
   private volatile ActivityComponentManager componentManager;

   private final Object componentManagerLock = new Object();

   private boolean injected = false;

   HiltThirdPartyLibrariesActivity() {
     super();

     // The listener is added in the constructor, so it is already registered when the activity
     // first receives its context during creation.
     _initHiltInternal();
   }

   private void _initHiltInternal() {
     addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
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
     // Hilt wraps the framework default factory, so view models it provides are built from this
     // activity's component.
     return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   protected void inject(
       ) {
     // After the first run the flag is set, so any further call leaves the fields as they are.
     if (!injected) {
       injected = true;
       ((ThirdPartyLibrariesActivityInjector) generatedComponent()).injectThirdPartyLibrariesActivity(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
     }
   }

   public final ActivityComponentManager componentManagerInternal(
       ) {
     // Double-checked locking ensures that threads racing on first use share one manager instead
     // of each building their own.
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
