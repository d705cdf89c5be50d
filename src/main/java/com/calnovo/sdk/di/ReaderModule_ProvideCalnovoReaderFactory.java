package com.calnovo.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.sdk.CalnovoProContent;
import com.calnovo.sdk.CalnovoProReader;
import com.calnovo.sdk.article.navigator.ArticleNavigator;
import com.calnovo.sdk.domain.SdkContentProvider;
import com.calnovo.sdk.domain.interactor.IssueDownloaderInteractor;
import com.calnovo.sdk.domain.repository.ReaderSearchRepository;
import com.calnovo.sdk.presentation.common.SdkNavigator;

import javax.inject.Provider;

/**
 * Dagger factory for CalnovoProReader, built from six collaborators: downloading, content, search
 * and the two navigators. ReaderModule does the actual construction.
 */
public final class ReaderModule_ProvideCalnovoReaderFactory implements Factory<CalnovoProReader> {
  private final ReaderModule module;

  private final Provider<IssueDownloaderInteractor> issueDownloaderInteractorProvider;

  /**
   * The name lacks the usual "Provider" suffix but still holds a Provider<SdkContentProvider>. It
   * shares its name with the parameter of the static provideCalnovoReader, where it is the resolved
   * value instead.
   */
  private final Provider<SdkContentProvider> sdkContentProvider;

  /**
   * The field is named after a content manager, but the type it supplies is CalnovoProContent.
   */
  private final Provider<CalnovoProContent> contentManagerProvider;

  private final Provider<ReaderSearchRepository> searchRepositoryProvider;

  private final Provider<SdkNavigator> sdkNavigatorProvider;

  private final Provider<ArticleNavigator> articleNavigatorProvider;

  public ReaderModule_ProvideCalnovoReaderFactory(ReaderModule module,
      Provider<IssueDownloaderInteractor> issueDownloaderInteractorProvider,
      Provider<SdkContentProvider> sdkContentProvider,
      Provider<CalnovoProContent> contentManagerProvider,
      Provider<ReaderSearchRepository> searchRepositoryProvider,
      Provider<SdkNavigator> sdkNavigatorProvider,
      Provider<ArticleNavigator> articleNavigatorProvider) {
    this.module = module;
    this.issueDownloaderInteractorProvider = issueDownloaderInteractorProvider;
    this.sdkContentProvider = sdkContentProvider;
    this.contentManagerProvider = contentManagerProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.sdkNavigatorProvider = sdkNavigatorProvider;
    this.articleNavigatorProvider = articleNavigatorProvider;
  }

  public static ReaderModule_ProvideCalnovoReaderFactory create(ReaderModule module,
      Provider<IssueDownloaderInteractor> issueDownloaderInteractorProvider,
      Provider<SdkContentProvider> sdkContentProvider,
      Provider<CalnovoProContent> contentManagerProvider,
      Provider<ReaderSearchRepository> searchRepositoryProvider,
      Provider<SdkNavigator> sdkNavigatorProvider,
      Provider<ArticleNavigator> articleNavigatorProvider) {
    return new ReaderModule_ProvideCalnovoReaderFactory(module, issueDownloaderInteractorProvider, sdkContentProvider, contentManagerProvider, searchRepositoryProvider, sdkNavigatorProvider, articleNavigatorProvider);
  }

  public static CalnovoProReader provideCalnovoReader(ReaderModule instance,
      IssueDownloaderInteractor issueDownloaderInteractor, SdkContentProvider sdkContentProvider,
      CalnovoProContent contentManager, ReaderSearchRepository searchRepository,
      SdkNavigator sdkNavigator, ArticleNavigator articleNavigator) {
    // Any null coming back from ReaderModule.provideCalnovoReader is turned into an exception at
    // this point.
    return Preconditions.checkNotNullFromProvides(instance.provideCalnovoReader(issueDownloaderInteractor, sdkContentProvider, contentManager, searchRepository, sdkNavigator, articleNavigator));
  }

  @Override
  public CalnovoProReader get() {
    // Six providers are resolved in declaration order on every get(). A failure in any of them
    // stops the reader from being built and propagates to the caller.
    return provideCalnovoReader(module, issueDownloaderInteractorProvider.get(), sdkContentProvider.get(), contentManagerProvider.get(), searchRepositoryProvider.get(), sdkNavigatorProvider.get(), articleNavigatorProvider.get());
  }
}
