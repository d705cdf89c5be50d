package com.calnovo.sdk.di;

import android.app.Application;

import language.LanguageIdentifier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.sdk.presentation.utils.LanguageIdentifierManager;

import javax.inject.Provider;

/**
 * Builds a LanguageIdentifierManager from the Application and a LanguageIdentifier.
 */
public final class ReaderModule_ProvideLanguageIdentifierManagerFactory implements Factory<LanguageIdentifierManager> {
  private final ReaderModule module;

  private final Provider<Application> appProvider;

  private final Provider<LanguageIdentifier> languageIdentifierProvider;

  public ReaderModule_ProvideLanguageIdentifierManagerFactory(ReaderModule module,
      Provider<Application> appProvider,
      Provider<LanguageIdentifier> languageIdentifierProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.languageIdentifierProvider = languageIdentifierProvider;
  }

  @Override
  public LanguageIdentifierManager get() {
    // The LanguageIdentifier comes from its provider, which here is the factory that skips
    // Preconditions.checkNotNullFromProvides. The manager gets whatever the module returned.
    return provideLanguageIdentifierManager(module, appProvider.get(), languageIdentifierProvider.get());
  }

  public static ReaderModule_ProvideLanguageIdentifierManagerFactory create(ReaderModule module,
      Provider<Application> appProvider,
      Provider<LanguageIdentifier> languageIdentifierProvider) {
    return new ReaderModule_ProvideLanguageIdentifierManagerFactory(module, appProvider, languageIdentifierProvider);
  }

  public static LanguageIdentifierManager provideLanguageIdentifierManager(ReaderModule instance,
      Application application, LanguageIdentifier languageIdentifier) {
    // The manager itself is passed through Preconditions.checkNotNullFromProvides. Only the identifier handed into it was
    // not.
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageIdentifierManager(application, languageIdentifier));
  }
}
