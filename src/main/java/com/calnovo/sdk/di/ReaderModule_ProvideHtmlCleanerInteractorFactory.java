/*
 * Produces an HtmlCleanerInteractor from an HtmlRepository: get() takes the repository from
 * htmlProvider and hands it to ReaderModule.provideHtmlCleanerInteractor.
 */
package com.calnovo.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.sdk.domain.interactor.html.HtmlCleanerInteractor;
import com.calnovo.sdk.domain.repository.HtmlRepository;

import javax.inject.Provider;

public final class ReaderModule_ProvideHtmlCleanerInteractorFactory implements Factory<HtmlCleanerInteractor> {
  private final ReaderModule module;

  /**
   * Despite the short name, this supplies the HtmlRepository that the interactor is built on; it
   * is queried once per get() call and never stored.
   */
  private final Provider<HtmlRepository> htmlProvider;

  public ReaderModule_ProvideHtmlCleanerInteractorFactory(ReaderModule module,
      Provider<HtmlRepository> htmlProvider) {
    this.module = module;
    this.htmlProvider = htmlProvider;
  }

  @Override
  public HtmlCleanerInteractor get() {
    return provideHtmlCleanerInteractor(module, htmlProvider.get());
  }

  public static ReaderModule_ProvideHtmlCleanerInteractorFactory create(ReaderModule module,
      Provider<HtmlRepository> htmlProvider) {
    return new ReaderModule_ProvideHtmlCleanerInteractorFactory(module, htmlProvider);
  }

  /**
   * Usable with an already built repository; a null interactor from the module raises a
   * NullPointerException.
   */
  public static HtmlCleanerInteractor provideHtmlCleanerInteractor(ReaderModule instance,
      HtmlRepository htmlRepository) {
    // The module's interactor is passed through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideHtmlCleanerInteractor(htmlRepository));
  }
}
