/*
 * Creates and holds the app-wide Dagger component, and injects the application with it when the
 * app starts.
 */
package com.calnovo.baseapplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

public abstract class BaseApplication extends android.app.Application implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    // Supplies the application-level component to the component manager.
    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(
                    new ComponentSupplier() {
                        @Override
                        public Object get() {
                            // Hands the Application to the graph as its application-context
                            // binding. The manager calls this supplier on the first request and
                            // reuses that component afterwards.
                            return SingletonComponentImpl.builder()
                                    .applicationContextModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(BaseApplication.this))
                                    .build();
                        }
                    });

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    /**
     * The running application must be a CalnovoApplication, or this cast throws
     * ClassCastException.
     */
    @Override
    public void onCreate() {
        ((ApplicationInjector) generatedComponent()).injectCalnovoApplication((CalnovoApplication) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        // Runs after injection, so the injected fields are already set when later startup code
        // reads them.
        super.onCreate();
    }
}
