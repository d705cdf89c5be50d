/*
 * Supplies a LanguageIdentifier straight from ReaderModule.provideLanguageIdentifier, with no
 * dependencies other than the module.
 */
package com.calnovo.sdk.di;

import dagger.internal.Factory;

import language.LanguageIdentifier;

public final class ReaderModule_ProvideLanguageIdentifierFactory implements Factory<LanguageIdentifier> {
  private final ReaderModule module;

  public ReaderModule_ProvideLanguageIdentifierFactory(ReaderModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached, and because no null check is added on the way, a null from the module
   * reaches whoever called get().
   */
  @Override
  public LanguageIdentifier get() {
    return provideLanguageIdentifier(module);
  }

  public static ReaderModule_ProvideLanguageIdentifierFactory create(ReaderModule module) {
    return new ReaderModule_ProvideLanguageIdentifierFactory(module);
  }

  public static LanguageIdentifier provideLanguageIdentifier(ReaderModule instance) {
    // Unlike the other factories here, the module's result is returned directly, without
    // Preconditions.checkNotNullFromProvides.
    return instance.provideLanguageIdentifier();
  }
}
