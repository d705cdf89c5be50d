package com.calnovo.baseapplication;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

/**
 * View model component exposing the map of Hilt view model providers.
 */
public abstract class ViewModelMapHolder implements ui.f_2, yi.c_2.b_2, aj.a_2 {
    /**
     * Keys are strings mapped to providers, so each lookup makes a view model through its
     * provider.
     */
    @Override
    public abstract Map<String, Provider<ViewModel>> getHiltViewModelMap();

    /**
     * Builder of this component, bound to a saved state handle.
     */
    interface ViewModelMapHolderBuilder extends xi.f_2 {
        @Override
        ui.f_2 build();

        /**
         * The handle bound here is the one the built component serves to the view models it
         * creates.
         */
        @Override
        xi.f_2 savedStateHandle(SavedStateHandle savedStateHandle);
    }
}
