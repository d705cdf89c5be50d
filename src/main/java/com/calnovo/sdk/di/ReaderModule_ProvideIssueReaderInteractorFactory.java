package com.calnovo.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.calnovo.sdk.domain.download.DownloadServiceInteractor;
import com.calnovo.sdk.domain.interactor.IssueDownloaderInteractor;
import com.calnovo.sdk.domain.repository.IssueRepository;
import com.calnovo.sdk.domain.repository.UserRepository;
import com.calnovo.sdk.presentation.download.DownloadIssueRequestFactory;
import javax.inject.Provider;

/** Dagger factory: IssueDownloaderInteractor from ReaderModule.provideIssueReaderInteractor. */
public final class ReaderModule_ProvideIssueReaderInteractorFactory implements Factory<IssueDownloaderInteractor> {
  private final ReaderModule module;

  private final Provider<IssueRepository> issueRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DownloadIssueRequestFactory> downloadIssueRequestFactoryProvider;

  private final Provider<DownloadServiceInteractor> downloadServiceInteractorProvider;

  public ReaderModule_ProvideIssueReaderInteractorFactory(ReaderModule module, Provider<IssueRepository> issueRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<DownloadIssueRequestFactory> downloadIssueRequestFactoryProvider, Provider<DownloadServiceInteractor> downloadServiceInteractorProvider) {
    this.module = module;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.downloadIssueRequestFactoryProvider = downloadIssueRequestFactoryProvider;
    this.downloadServiceInteractorProvider = downloadServiceInteractorProvider;
  }

  @Override
  public IssueDownloaderInteractor get() {
    return provideIssueReaderInteractor(module, issueRepositoryProvider.get(), userRepositoryProvider.get(), downloadIssueRequestFactoryProvider.get(), downloadServiceInteractorProvider.get());
  }

  public static ReaderModule_ProvideIssueReaderInteractorFactory create(ReaderModule module, Provider<IssueRepository> issueRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<DownloadIssueRequestFactory> downloadIssueRequestFactoryProvider, Provider<DownloadServiceInteractor> downloadServiceInteractorProvider) {
    return new ReaderModule_ProvideIssueReaderInteractorFactory(module, issueRepositoryProvider, userRepositoryProvider, downloadIssueRequestFactoryProvider, downloadServiceInteractorProvider);
  }

  public static IssueDownloaderInteractor provideIssueReaderInteractor(ReaderModule instance, IssueRepository issueRepository, UserRepository userRepository, DownloadIssueRequestFactory downloadIssueRequestFactory, DownloadServiceInteractor downloadServiceInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideIssueReaderInteractor(issueRepository, userRepository, downloadIssueRequestFactory, downloadServiceInteractor));
  }
}
