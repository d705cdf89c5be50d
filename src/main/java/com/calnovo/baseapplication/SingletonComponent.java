/*
 * Declares the app-wide single-instance component at the root of the graph. It injects the
 * application, exposes the SDK's entry point, and hands out builders for the activity-retained and
 * service components beneath it.
 */
package com.calnovo.baseapplication;

import com.calnovo.sdk.SdkManagerEntryPoint;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

import java.util.Set;

import javax.inject.Singleton;

@Singleton
public abstract class SingletonComponent implements
        ApplicationInjector,
        SdkManagerEntryPoint,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
    /**
     * Hilt reads this set to decide whether the fragment context fix is disabled. An empty set,
     * with no contributed value, leaves Hilt's default in place.
     */
    @Override
    public abstract Set<Boolean> getDisableFragmentGetContextFix();

    @Override
    public abstract void injectCalnovoApplication(CalnovoApplication calnovoApplication);

    @Override
    public abstract dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder();

    @Override
    public abstract dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder();
}
