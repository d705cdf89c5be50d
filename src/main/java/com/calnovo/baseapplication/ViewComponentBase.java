package com.calnovo.baseapplication;

import android.view.View;

/**
 * View component whose builder is bound to a view.
 */
public abstract class ViewComponentBase implements dagger.hilt.android.components.ViewWithFragmentComponent, dagger.hilt.internal.GeneratedComponent {
    interface ViewComponentBuilder extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
        /**
         * Narrows the return type to dagger.hilt.android.components.ViewWithFragmentComponent, the type this component implements.
         */
        @Override
        dagger.hilt.android.components.ViewWithFragmentComponent build();

        @Override
        dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder view(View view);
    }
}
