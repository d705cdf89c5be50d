/*
 * Sets up dependency injection for HomeActivity. The constructor registers a listener that injects
 * once the activity has a context. The component manager that supplies the injecting component is
 * created lazily, on first use, by lazyComponentManager. The injected flag turns inject() into a
 * one-time call, and the default ViewModel factory is wrapped so view models can receive injected
 * dependencies.
 */
package com.calnovo.baseapplication.home.presentation.view.activity;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.calnovo.baseapplication.base.presentation.activity.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Hilt base for HomeActivity; injection is set up in the constructor and runs once
 * the context exists.
 */
public abstract class HomeActivityBase
        extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    HomeActivityBase() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Inject as soon as the activity has a context.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    protected void inject() {
        // The flag makes repeated calls do nothing, so the fields are set once.
        if (!injected) {
            injected = true;
            ((HomeActivityComponent) generatedComponent()).injectHomeActivity(
                    dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    private final Object componentManagerLock = new Object();

    private volatile ActivityComponentManager componentManager;

    private boolean injected = false;

    public dagger.hilt.internal.GeneratedComponentManager componentManager() {
        return lazyComponentManager();
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager lazyComponentManager() {
        // Double-checked locking: the volatile field lets the read without the lock see a fully
        // built manager, and the second check inside the lock keeps two threads from each creating
        // one.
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
