package com.calnovo.baseapplication;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

/**
 * Component kept across activity configuration changes; it creates activity components and exposes
 * the retained lifecycle.
 */
public abstract class ActivityRetainedComponent implements ui.b_2,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint, aj.a_2 {
    /**
     * Every activity component is built from here, so it is a child of this component.
     */
    @Override
    public abstract xi.a_2 activityComponentBuilder();

    /**
     * Lifecycle tied to this retained component rather than to a single activity instance.
     */
    @Override
    public abstract ti.a_2 getActivityRetainedLifecycle();

    /**
     * Builder takes no bound instance; build alone produces the component.
     */
    interface ActivityRetainedComponentBuilder extends xi.b_2 {
        @Override
        ui.b_2 build();
    }
}
