/*
 * Builds an ArticleReaderInteractor, the type that the module method
 * provideFeaturedArticleInteractor returns, from a UserRepository and a FileSystemRepository.
 * get() pulls both from their providers at call time, user repository first, and passes them to
 * the module. The static create and provide methods offer the same construction, without and with
 * ready instances.
 */
package com.calnovo.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.sdk.domain.interactor.ArticleReaderInteractor;
import com.calnovo.sdk.domain.repository.FileSystemRepository;
import com.calnovo.sdk.domain.repository.UserRepository;

import javax.inject.Provider;

/**
 * Its output type is ArticleReaderInteractor, so callers look it up by that type; the
 * FeaturedArticle wording appears only in method names.
 */
public final class ReaderModule_ProvideFeaturedArticleInteractorFactory implements Factory<ArticleReaderInteractor> {
  private final ReaderModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FileSystemRepository> fileSystemRepositoryProvider;

  public ReaderModule_ProvideFeaturedArticleInteractorFactory(ReaderModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FileSystemRepository> fileSystemRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.fileSystemRepositoryProvider = fileSystemRepositoryProvider;
  }

  @Override
  public ArticleReaderInteractor get() {
    return provideFeaturedArticleInteractor(module, userRepositoryProvider.get(), fileSystemRepositoryProvider.get());
  }

  public static ReaderModule_ProvideFeaturedArticleInteractorFactory create(ReaderModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FileSystemRepository> fileSystemRepositoryProvider) {
    return new ReaderModule_ProvideFeaturedArticleInteractorFactory(module, userRepositoryProvider, fileSystemRepositoryProvider);
  }

  /**
   * A null interactor from the module ends in a NullPointerException rather than reaching a
   * caller.
   */
  public static ArticleReaderInteractor provideFeaturedArticleInteractor(ReaderModule instance,
      UserRepository userRepository, FileSystemRepository fileSystemRepository) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideFeaturedArticleInteractor(userRepository, fileSystemRepository));
  }
}
