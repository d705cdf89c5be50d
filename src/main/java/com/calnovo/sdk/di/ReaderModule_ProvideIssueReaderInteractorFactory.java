/*
 * Assembles an IssueDownloaderInteractor, under method names that say IssueReader, from five
 * dependencies: issue and user repositories, a DownloadIssueRequestFactory, a
 * DownloadServiceInteractor and a PdfPasswordRepository. Each comes from its own provider, is
 * resolved only inside get() and is passed in that fixed order to
 * ReaderModule.provideIssueReaderInteractor. The static create mirrors the constructor, and the
 * static provide method builds the same object from ready instances.
 */
package com.calnovo.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.sdk.domain.download.DownloadServiceInteractor;
import com.calnovo.sdk.domain.interactor.IssueDownloaderInteractor;
import com.calnovo.sdk.domain.repository.IssueRepository;
import com.calnovo.sdk.domain.repository.PdfPasswordRepository;
import com.calnovo.sdk.domain.repository.UserRepository;
import com.calnovo.sdk.presentation.download.DownloadIssueRequestFactory;

import javax.inject.Provider;

public final class ReaderModule_ProvideIssueReaderInteractorFactory implements Factory<IssueDownloaderInteractor> {
  private final ReaderModule module;

  private final Provider<IssueRepository> issueRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * This provider and the DownloadServiceInteractor provider carry types that ReaderModule also
   * offers through the factories above, which resolve their own dependencies only when asked.
   */
  private final Provider<DownloadIssueRequestFactory> downloadIssueRequestFactoryProvider;

  private final Provider<DownloadServiceInteractor> downloadServiceInteractorProvider;

  private final Provider<PdfPasswordRepository> pdfPasswordRepositoryProvider;

  /**
   * No argument is validated; a null provider only fails when get() dereferences it.
   */
  public ReaderModule_ProvideIssueReaderInteractorFactory(ReaderModule module,
      Provider<IssueRepository> issueRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DownloadIssueRequestFactory> downloadIssueRequestFactoryProvider,
      Provider<DownloadServiceInteractor> downloadServiceInteractorProvider,
      Provider<PdfPasswordRepository> pdfPasswordRepositoryProvider) {
    this.module = module;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.downloadIssueRequestFactoryProvider = downloadIssueRequestFactoryProvider;
    this.downloadServiceInteractorProvider = downloadServiceInteractorProvider;
    this.pdfPasswordRepositoryProvider = pdfPasswordRepositoryProvider;
  }

  /**
   * Java evaluates the five provider calls left to right, issue repository first and PDF password
   * repository last, so the download service interactor's own dependencies are resolved in the
   * middle of this sequence; an exception anywhere aborts before the module method runs.
   */
  @Override
  public IssueDownloaderInteractor get() {
    return provideIssueReaderInteractor(module, issueRepositoryProvider.get(), userRepositoryProvider.get(), downloadIssueRequestFactoryProvider.get(), downloadServiceInteractorProvider.get(), pdfPasswordRepositoryProvider.get());
  }

  public static ReaderModule_ProvideIssueReaderInteractorFactory create(ReaderModule module,
      Provider<IssueRepository> issueRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DownloadIssueRequestFactory> downloadIssueRequestFactoryProvider,
      Provider<DownloadServiceInteractor> downloadServiceInteractorProvider,
      Provider<PdfPasswordRepository> pdfPasswordRepositoryProvider) {
    return new ReaderModule_ProvideIssueReaderInteractorFactory(module, issueRepositoryProvider, userRepositoryProvider, downloadIssueRequestFactoryProvider, downloadServiceInteractorProvider, pdfPasswordRepositoryProvider);
  }

  /**
   * Callers with ready instances can skip the providers here; a null result still fails the check.
   */
  public static IssueDownloaderInteractor provideIssueReaderInteractor(ReaderModule instance,
      IssueRepository issueRepository, UserRepository userRepository,
      DownloadIssueRequestFactory downloadIssueRequestFactory,
      DownloadServiceInteractor downloadServiceInteractor,
      PdfPasswordRepository pdfPasswordRepository) {
    // The module's interactor is passed through Preconditions.checkNotNullFromProvides before returning.
    return Preconditions.checkNotNullFromProvides(instance.provideIssueReaderInteractor(issueRepository, userRepository, downloadIssueRequestFactory, downloadServiceInteractor, pdfPasswordRepository));
  }
}
