package com.calnovo.baseapplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * Base for the application class; it owns the singleton component and injects the application
 * before the superclass onCreate runs.
 */
public abstract class BaseApplication extends le.a_2 implements aj.c_2 {
    // Supplies the application-level component to the component manager.
    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(
                    new ComponentSupplier() {
                        @Override
                        public Object get() {
                            // A new component is built on each call; the component manager is
                            // relied on to call this once and reuse the result.
                            return DaggerSingletonComponent.builder()
                                    .applicationContextModule(new zi.a_2(BaseApplication.this))
                                    .build();
                        }
                    });

    @Override
    public final Object generatedComponent() {
        // Delegates to the manager so every caller shares one component instance.
        return componentManager().generatedComponent();
    }

    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public void onCreate() {
        ((ApplicationInjector) generatedComponent()).injectCalnovoApplication((CalnovoApplication) aj.e_2.a(this));
        super.onCreate();
    }
}
