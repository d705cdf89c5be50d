/*
 * Builds `HowToNavigateViewModel` objects from an `Application` and a
 * `ReaderCustomizationInteractor`. The instance path keeps both providers and asks each for a
 * value on every `get`. The static `create` and `newInstance` let callers skip the providers and
 * build directly.
 */
package com.calnovo.sdk.presentation.reader.view.viewmodel;

import android.app.Application;

import dagger.internal.Factory;

import com.calnovo.sdk.domain.interactor.ReaderCustomizationInteractor;

import javax.inject.Provider;

public final class HowToNavigateViewModel_Factory implements Factory<HowToNavigateViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ReaderCustomizationInteractor> readerCustomizationInteractorProvider;

  public HowToNavigateViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ReaderCustomizationInteractor> readerCustomizationInteractorProvider) {
    this.applicationProvider = applicationProvider;
    this.readerCustomizationInteractorProvider = readerCustomizationInteractorProvider;
  }

  /**
   * Both providers are queried anew on each call and nothing is cached, so every `get` yields a
   * fresh view model. The application is fetched before the interactor.
   */
  @Override
  public HowToNavigateViewModel get() {
    return newInstance(applicationProvider.get(), readerCustomizationInteractorProvider.get());
  }

  public static HowToNavigateViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<ReaderCustomizationInteractor> readerCustomizationInteractorProvider) {
    return new HowToNavigateViewModel_Factory(applicationProvider, readerCustomizationInteractorProvider);
  }

  /**
   * Passes both arguments straight to the constructor with no null check of its own.
   */
  public static HowToNavigateViewModel newInstance(Application application,
      ReaderCustomizationInteractor readerCustomizationInteractor) {
    return new HowToNavigateViewModel(application, readerCustomizationInteractor);
  }
}
