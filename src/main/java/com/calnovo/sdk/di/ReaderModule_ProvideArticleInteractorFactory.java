/*
 * Creates an ArticleInteractor from four repositories: user, issue, article and file system. Each
 * one comes from its own provider, and get() resolves all four before calling
 * ReaderModule.provideArticleInteractor through the static provideArticleInteractor, which also
 * rejects a null result. Nothing is stored between calls, so every get() returns whatever the
 * module builds from freshly resolved repositories.
 */
package com.calnovo.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.calnovo.sdk.article.domain.ArticleInteractor;
import com.calnovo.sdk.domain.repository.ArticleRepository;
import com.calnovo.sdk.domain.repository.FileSystemRepository;
import com.calnovo.sdk.domain.repository.IssueRepository;
import com.calnovo.sdk.domain.repository.UserRepository;
import javax.inject.Provider;

/** Dagger factory: ArticleInteractor from ReaderModule.provideArticleInteractor. */
public final class ReaderModule_ProvideArticleInteractorFactory implements Factory<ArticleInteractor> {
  private final ReaderModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IssueRepository> issueRepositoryProvider;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<FileSystemRepository> fileSystemRepositoryProvider;

  /**
   * Only stores references and touches no provider, so building the factory builds no repository;
   * a null provider surfaces only when get() runs.
   */
  public ReaderModule_ProvideArticleInteractorFactory(ReaderModule module, Provider<UserRepository> userRepositoryProvider, Provider<IssueRepository> issueRepositoryProvider, Provider<ArticleRepository> articleRepositoryProvider, Provider<FileSystemRepository> fileSystemRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.fileSystemRepositoryProvider = fileSystemRepositoryProvider;
  }

  @Override
  public ArticleInteractor get() {
    // Arguments resolve left to right, so the user repository is obtained first and the file
    // system repository last; a failure in any provider stops the chain before the interactor is
    // made.
    return provideArticleInteractor(module, userRepositoryProvider.get(), issueRepositoryProvider.get(), articleRepositoryProvider.get(), fileSystemRepositoryProvider.get());
  }

  public static ReaderModule_ProvideArticleInteractorFactory create(ReaderModule module, Provider<UserRepository> userRepositoryProvider, Provider<IssueRepository> issueRepositoryProvider, Provider<ArticleRepository> articleRepositoryProvider, Provider<FileSystemRepository> fileSystemRepositoryProvider) {
    return new ReaderModule_ProvideArticleInteractorFactory(module, userRepositoryProvider, issueRepositoryProvider, articleRepositoryProvider, fileSystemRepositoryProvider);
  }

  public static ArticleInteractor provideArticleInteractor(ReaderModule instance, UserRepository userRepository, IssueRepository issueRepository, ArticleRepository articleRepository, FileSystemRepository fileSystemRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideArticleInteractor(userRepository, issueRepository, articleRepository, fileSystemRepository));
  }
}
