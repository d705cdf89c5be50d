/*
 * Builds `TTSInteractor` instances from a `TTSInteractorResourceManager` and a
 * `LanguageIdentifierManager`. The factory stores one provider for each and combines their values
 * in `get` through the static `newInstance`. The static `create` wraps the providers without
 * querying them.
 */
package com.calnovo.sdk.tts.domain.interactor;

import dagger.internal.Factory;

import com.calnovo.sdk.presentation.utils.LanguageIdentifierManager;

import javax.inject.Provider;

public final class TTSInteractor_Factory implements Factory<TTSInteractor> {
  private final Provider<TTSInteractorResourceManager> resourceManagerProvider;

  private final Provider<LanguageIdentifierManager> languageIdentifierManagerProvider;

  public TTSInteractor_Factory(Provider<TTSInteractorResourceManager> resourceManagerProvider,
      Provider<LanguageIdentifierManager> languageIdentifierManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.languageIdentifierManagerProvider = languageIdentifierManagerProvider;
  }

  /**
   * The resource manager is requested before the language identifier manager, matching the
   * constructor's parameter order. Each call builds a new interactor from fresh provider values.
   */
  @Override
  public TTSInteractor get() {
    return newInstance(resourceManagerProvider.get(), languageIdentifierManagerProvider.get());
  }

  public static TTSInteractor_Factory create(
      Provider<TTSInteractorResourceManager> resourceManagerProvider,
      Provider<LanguageIdentifierManager> languageIdentifierManagerProvider) {
    return new TTSInteractor_Factory(resourceManagerProvider, languageIdentifierManagerProvider);
  }

  /**
   * Forwards both arguments unchanged to the `TTSInteractor` constructor; no checks are made here.
   */
  public static TTSInteractor newInstance(TTSInteractorResourceManager resourceManager,
      LanguageIdentifierManager languageIdentifierManager) {
    return new TTSInteractor(resourceManager, languageIdentifierManager);
  }
}
