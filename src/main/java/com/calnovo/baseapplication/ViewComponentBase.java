package com.calnovo.baseapplication;

import android.view.View;

/**
 * View component whose builder is bound to a view.
 */
public abstract class ViewComponentBase implements ui.g_2, aj.a_2 {
    interface ViewComponentBuilder extends xi.g_2 {
        /**
         * Narrows the return type to ui.g_2, the type this component implements.
         */
        @Override
        ui.g_2 build();

        @Override
        xi.g_2 view(View view);
    }
}
