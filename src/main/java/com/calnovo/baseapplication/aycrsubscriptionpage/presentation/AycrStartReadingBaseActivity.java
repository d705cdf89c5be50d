/*
 * Hilt base class for the start-reading activity that performs its field injection once a context
 * is available. The constructor registers a listener. When it fires, inject fetches the activity
 * component from a lazily created ActivityComponentManager and passes this object, cast to
 * AycrStartReadingActivity, to the component's inject method. The injected flag keeps repeated
 * context callbacks from injecting twice.
 */
package com.calnovo.baseapplication.aycrsubscriptionpage.presentation;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.calnovo.baseapplication.base.presentation.activity.BaseErrorActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Hilt base of {@link AycrStartReadingActivity}; injects it once a context is available.
 */
public abstract class AycrStartReadingBaseActivity extends BaseErrorActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * volatile, so a manager written under the lock is seen fully built by threads that read it
     * outside the lock.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    /**
     * Package-private, so only subclasses in this package can extend it; the listener is
     * registered before any context exists.
     */
    AycrStartReadingBaseActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(
                new androidx.activity.contextaware.OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    public dagger.hilt.internal.GeneratedComponentManager componentManager() {
        return componentManagerInternal();
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    /**
     * Wraps the default factory through DefaultViewModelFactories.getActivityFactory so Hilt view models can be created for this
     * activity.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            // Obtaining the component here may create the component manager on first use.
            AycrStartReadingActivityComponent injector = ((AycrStartReadingActivityComponent) generatedComponent());
            injector.injectAycrStartReadingActivity((AycrStartReadingActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentManager componentManagerInternal() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Rechecked inside the lock so that two threads which both saw null still create
                // only one manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
