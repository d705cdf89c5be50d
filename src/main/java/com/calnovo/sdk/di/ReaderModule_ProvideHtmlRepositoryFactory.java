/*
 * Supplies an HtmlRepository by calling ReaderModule.provideHtmlRepository, which takes no inputs,
 * so only the module is stored.
 */
package com.calnovo.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.sdk.domain.repository.HtmlRepository;

public final class ReaderModule_ProvideHtmlRepositoryFactory implements Factory<HtmlRepository> {
  private final ReaderModule module;

  public ReaderModule_ProvideHtmlRepositoryFactory(ReaderModule module) {
    this.module = module;
  }

  /**
   * Each call goes back to the module and keeps nothing, so whether callers share one repository
   * is decided by the module.
   */
  @Override
  public HtmlRepository get() {
    return provideHtmlRepository(module);
  }

  /**
   * Same as the constructor; no argument check is made.
   */
  public static ReaderModule_ProvideHtmlRepositoryFactory create(ReaderModule module) {
    return new ReaderModule_ProvideHtmlRepositoryFactory(module);
  }

  public static HtmlRepository provideHtmlRepository(ReaderModule instance) {
    // The module's result is wrapped in Preconditions.checkNotNullFromProvides, like its sibling factories.
    return Preconditions.checkNotNullFromProvides(instance.provideHtmlRepository());
  }
}
