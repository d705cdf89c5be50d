/*
 * Builds a DownloadIssueRequestFactory from a ReaderConfigurationRepository. get() pulls the
 * repository from its provider and passes it to ReaderModule.provideDownloadIssueRequestFactory,
 * and the result is checked for null before it is returned. The static create mirrors the
 * constructor, and the static provide method serves callers that already hold a repository.
 */
package com.calnovo.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.sdk.domain.repository.ReaderConfigurationRepository;
import com.calnovo.sdk.presentation.download.DownloadIssueRequestFactory;

import javax.inject.Provider;

public final class ReaderModule_ProvideDownloadIssueRequestFactoryFactory implements Factory<DownloadIssueRequestFactory> {
  private final ReaderModule module;

  /**
   * Held as a Provider rather than an instance, so the repository is only obtained when get()
   * runs, not when the factory is built.
   */
  private final Provider<ReaderConfigurationRepository> readerConfigurationRepositoryProvider;

  public ReaderModule_ProvideDownloadIssueRequestFactoryFactory(ReaderModule module,
      Provider<ReaderConfigurationRepository> readerConfigurationRepositoryProvider) {
    this.module = module;
    this.readerConfigurationRepositoryProvider = readerConfigurationRepositoryProvider;
  }

  @Override
  public DownloadIssueRequestFactory get() {
    return provideDownloadIssueRequestFactory(module, readerConfigurationRepositoryProvider.get());
  }

  public static ReaderModule_ProvideDownloadIssueRequestFactoryFactory create(ReaderModule module,
      Provider<ReaderConfigurationRepository> readerConfigurationRepositoryProvider) {
    return new ReaderModule_ProvideDownloadIssueRequestFactoryFactory(module, readerConfigurationRepositoryProvider);
  }

  public static DownloadIssueRequestFactory provideDownloadIssueRequestFactory(
      ReaderModule instance, ReaderConfigurationRepository readerConfigurationRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadIssueRequestFactory(readerConfigurationRepository));
  }
}
