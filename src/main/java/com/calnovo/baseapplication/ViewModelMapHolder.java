package com.calnovo.baseapplication;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

/**
 * View model component exposing the map of Hilt view model providers.
 */
public abstract class ViewModelMapHolder implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
    /**
     * Keys are strings mapped to providers, so each lookup makes a view model through its
     * provider.
     */
    @Override
    public abstract Map<String, Provider<ViewModel>> getHiltViewModelMap();

    /**
     * Builder of this component, bound to a saved state handle.
     */
    interface ViewModelMapHolderBuilder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
        @Override
        dagger.hilt.android.components.ViewModelComponent build();

        /**
         * The handle bound here is the one the built component serves to the view models it
         * creates.
         */
        @Override
        dagger.hilt.android.internal.builders.ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle);
    }
}
