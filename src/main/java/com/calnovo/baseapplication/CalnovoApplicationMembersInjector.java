/*
 * Implements Dagger's MembersInjector for CalnovoApplication. create wraps two providers, and
 * injectMembers reads one value from each and hands it to a static helper that assigns the
 * matching field. The static helpers can also be called on their own to set a single field without
 * a provider.
 */
package com.calnovo.baseapplication;

import configuration.ConfigurationRepository;
import applicationpresenter.ApplicationPresenter;

import javax.inject.Provider;

/**
 * Fills the two injected fields of CalnovoApplication from providers, fetching a new value from each
 * provider per call.
 */
public final class CalnovoApplicationMembersInjector implements dagger.MembersInjector<CalnovoApplication> {
    private final Provider<ConfigurationRepository> configurationRepositoryProvider;
    private final Provider<ApplicationPresenter> applicationPresenterProvider;

    /**
     * Keeps the providers without calling them; nothing is fetched until injectMembers runs.
     */
    public CalnovoApplicationMembersInjector(Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<ApplicationPresenter> applicationPresenterProvider) {
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.applicationPresenterProvider = applicationPresenterProvider;
    }

    public static dagger.MembersInjector<CalnovoApplication> create(Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<ApplicationPresenter> applicationPresenterProvider) {
        return new CalnovoApplicationMembersInjector(configurationRepositoryProvider, applicationPresenterProvider);
    }

    /**
     * Plain field assignment, so the field must be reachable from this package; a null argument is
     * stored unchanged.
     */
    public static void injectApplicationPresenter(CalnovoApplication instance, ApplicationPresenter applicationPresenter) {
        instance.applicationPresenter = applicationPresenter;
    }

    public static void injectConfigurationRepository(CalnovoApplication instance, ConfigurationRepository configurationRepository) {
        instance.configurationRepository = configurationRepository;
    }

    public void injectMembers(CalnovoApplication instance) {
        // The configuration repository is fetched and set before the presenter provider is asked
        // for its value.
        injectConfigurationRepository(instance, configurationRepositoryProvider.get());
        injectApplicationPresenter(instance, applicationPresenterProvider.get());
    }
}
