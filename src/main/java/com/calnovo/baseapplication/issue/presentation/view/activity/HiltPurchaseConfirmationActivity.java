package com.calnovo.baseapplication.issue.presentation.view.activity;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import com.calnovo.baseapplication.base.presentation.activity.BaseErrorActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Injects PurchaseConfirmationActivity once a context is available, so fields are set before subclass
 * onCreate code reads them. The component manager is created lazily with double-checked locking on
 * a volatile field; the injected flag makes repeated context callbacks or explicit inject() calls
 * run injection only once. The default ViewModel factory is wrapped so Hilt view models can be
 * created.
 */
public abstract class HiltPurchaseConfirmationActivity extends BaseErrorActivity implements GeneratedComponentManagerHolder {  private volatile ActivityComponentManager componentManager;  private final Object componentManagerLock = new Object();  private boolean injected = false;    HiltPurchaseConfirmationActivity() {    _initHiltInternal();  }  private void _initHiltInternal() {    addOnContextAvailableListener(new OnContextAvailableListener() {      @Override      public void onContextAvailable(Context context) {        inject();      }    });  }    public GeneratedComponentManager componentManager() {    return componentManagerInternal();  }    protected ActivityComponentManager createComponentManager() {    return new ActivityComponentManager(this);  }    @Override  public final Object generatedComponent() {    return componentManagerInternal().generatedComponent();  }    @Override  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());  }    protected void inject() {    if (!injected) {      injected = true;      ((PurchaseConfirmationActivityInjector) generatedComponent()).injectPurchaseConfirmationActivity(UnsafeCasts.<PurchaseConfirmationActivity>unsafeCast(this));    }  }    public final ActivityComponentManager componentManagerInternal() {    if (componentManager == null) {      synchronized (componentManagerLock) {        if (componentManager == null) {          componentManager = createComponentManager();        }      }    }    return componentManager;  }}
