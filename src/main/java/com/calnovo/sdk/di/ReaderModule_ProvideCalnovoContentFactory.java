/*
 * Creates CalnovoProContent from eight inputs: the download service and issue downloader
 * interactors, the preferences, the bookmark interactor, the database and file system
 * repositories, the coroutine dispatchers and an EventManager. The eight providers are stored
 * untouched at construction and resolved in declaration order each time get() runs. get()
 * delegates to the static provideCalnovoContent, which passes the eight values straight to
 * ReaderModule.provideCalnovoContent and throws if it returns null. This class caches no instance,
 * so repeated get() calls go back to the module and re-resolve every dependency.
 */
package com.calnovo.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.calnovo.sdk.CalnovoProContent;
import com.calnovo.sdk.CalnovoProPreferences;
import com.calnovo.sdk.domain.download.DownloadServiceInteractor;
import com.calnovo.sdk.domain.interactor.BookmarkInteractor;
import com.calnovo.sdk.domain.interactor.IssueDownloaderInteractor;
import com.calnovo.sdk.domain.repository.DatabaseRepository;
import com.calnovo.sdk.domain.repository.FileSystemRepository;
import com.calnovo.sdk.presentation.events.EventManager;
import coroutines.CoroutineDispatchers;
import javax.inject.Provider;

/** Dagger factory: CalnovoProContent from ReaderModule.provideCalnovoContent. */
public final class ReaderModule_ProvideCalnovoContentFactory implements Factory<CalnovoProContent> {
  private final ReaderModule module;

  /**
   * Two download-related inputs are kept apart: this one for the download service and the next one
   * for the issue downloader. They are distinct types and are passed to the module in this order.
   */
  private final Provider<DownloadServiceInteractor> downloadServiceInteractorProvider;

  private final Provider<IssueDownloaderInteractor> issueDownloaderInteractorProvider;

  private final Provider<CalnovoProPreferences> calnovoProPreferencesProvider;

  private final Provider<BookmarkInteractor> bookmarkInteractorProvider;

  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  private final Provider<FileSystemRepository> fileSystemRepositoryProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * Resolved last, so the EventManager is obtained only after every other dependency has been
   * produced without error.
   */
  private final Provider<EventManager> eventManagerProvider;

  /**
   * Assignments only; a null provider passed here is not detected until get() calls it.
   */
  public ReaderModule_ProvideCalnovoContentFactory(ReaderModule module, Provider<DownloadServiceInteractor> downloadServiceInteractorProvider, Provider<IssueDownloaderInteractor> issueDownloaderInteractorProvider, Provider<CalnovoProPreferences> calnovoProPreferencesProvider, Provider<BookmarkInteractor> bookmarkInteractorProvider, Provider<DatabaseRepository> databaseRepositoryProvider, Provider<FileSystemRepository> fileSystemRepositoryProvider, Provider<CoroutineDispatchers> coroutineDispatchersProvider, Provider<EventManager> eventManagerProvider) {
    this.module = module;
    this.downloadServiceInteractorProvider = downloadServiceInteractorProvider;
    this.issueDownloaderInteractorProvider = issueDownloaderInteractorProvider;
    this.calnovoProPreferencesProvider = calnovoProPreferencesProvider;
    this.bookmarkInteractorProvider = bookmarkInteractorProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.fileSystemRepositoryProvider = fileSystemRepositoryProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public CalnovoProContent get() {
    // Eight lookups per call, evaluated left to right; because nothing is memoised here, calling
    // get() twice asks each provider twice and the module twice.
    return provideCalnovoContent(module, downloadServiceInteractorProvider.get(), issueDownloaderInteractorProvider.get(), calnovoProPreferencesProvider.get(), bookmarkInteractorProvider.get(), databaseRepositoryProvider.get(), fileSystemRepositoryProvider.get(), coroutineDispatchersProvider.get(), eventManagerProvider.get());
  }

  public static ReaderModule_ProvideCalnovoContentFactory create(ReaderModule module, Provider<DownloadServiceInteractor> downloadServiceInteractorProvider, Provider<IssueDownloaderInteractor> issueDownloaderInteractorProvider, Provider<CalnovoProPreferences> calnovoProPreferencesProvider, Provider<BookmarkInteractor> bookmarkInteractorProvider, Provider<DatabaseRepository> databaseRepositoryProvider, Provider<FileSystemRepository> fileSystemRepositoryProvider, Provider<CoroutineDispatchers> coroutineDispatchersProvider, Provider<EventManager> eventManagerProvider) {
    return new ReaderModule_ProvideCalnovoContentFactory(module, downloadServiceInteractorProvider, issueDownloaderInteractorProvider, calnovoProPreferencesProvider, bookmarkInteractorProvider, databaseRepositoryProvider, fileSystemRepositoryProvider, coroutineDispatchersProvider, eventManagerProvider);
  }

  public static CalnovoProContent provideCalnovoContent(ReaderModule instance, DownloadServiceInteractor downloadServiceInteractor, IssueDownloaderInteractor issueDownloaderInteractor, CalnovoProPreferences calnovoProPreferences, BookmarkInteractor bookmarkInteractor, DatabaseRepository databaseRepository, FileSystemRepository fileSystemRepository, CoroutineDispatchers coroutineDispatchers, EventManager eventManager) {
    // The argument list follows the module method's parameter order exactly; a null
    // CalnovoProContent becomes a NullPointerException before it can reach a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideCalnovoContent(downloadServiceInteractor, issueDownloaderInteractor, calnovoProPreferences, bookmarkInteractor, databaseRepository, fileSystemRepository, coroutineDispatchers, eventManager));
  }
}
