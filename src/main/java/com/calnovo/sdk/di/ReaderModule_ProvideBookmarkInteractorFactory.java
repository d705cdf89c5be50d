/*
 * Assembles a BookmarkInteractor from six inputs: the user, database, bookmark network and file
 * system repositories, the CalnovoProPreferences and the CalnovoApiConfiguration. The constructor
 * only keeps the module and the six providers. get() resolves them in that order and passes the
 * values to the static provideBookmarkInteractor, which calls
 * ReaderModule.provideBookmarkInteractor and guards against a null result. Code that already holds
 * all six values can call that static method directly and skip the providers.
 */
package com.calnovo.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.calnovo.sdk.CalnovoApiConfiguration;
import com.calnovo.sdk.CalnovoProPreferences;
import com.calnovo.sdk.data.repository.BookmarkNetworkRepository;
import com.calnovo.sdk.domain.interactor.BookmarkInteractor;
import com.calnovo.sdk.domain.repository.DatabaseRepository;
import com.calnovo.sdk.domain.repository.FileSystemRepository;
import com.calnovo.sdk.domain.repository.UserRepository;
import javax.inject.Provider;

/** Dagger factory: BookmarkInteractor from ReaderModule.provideBookmarkInteractor. */
public final class ReaderModule_ProvideBookmarkInteractorFactory implements Factory<BookmarkInteractor> {
  private final ReaderModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  /**
   * Typed with a class from the data.repository package, whereas the other three repository
   * providers here use domain.repository types.
   */
  private final Provider<BookmarkNetworkRepository> bookmarkRepositoryProvider;

  private final Provider<FileSystemRepository> fileSystemRepositoryProvider;

  private final Provider<CalnovoProPreferences> calnovoProPreferencesProvider;

  private final Provider<CalnovoApiConfiguration> apiConfigurationProvider;

  public ReaderModule_ProvideBookmarkInteractorFactory(ReaderModule module, Provider<UserRepository> userRepositoryProvider, Provider<DatabaseRepository> databaseRepositoryProvider, Provider<BookmarkNetworkRepository> bookmarkRepositoryProvider, Provider<FileSystemRepository> fileSystemRepositoryProvider, Provider<CalnovoProPreferences> calnovoProPreferencesProvider, Provider<CalnovoApiConfiguration> apiConfigurationProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
    this.fileSystemRepositoryProvider = fileSystemRepositoryProvider;
    this.calnovoProPreferencesProvider = calnovoProPreferencesProvider;
    this.apiConfigurationProvider = apiConfigurationProvider;
  }

  @Override
  public BookmarkInteractor get() {
    // Six provider lookups happen on every call, in declaration order; since no result is kept,
    // two calls mean two module invocations.
    return provideBookmarkInteractor(module, userRepositoryProvider.get(), databaseRepositoryProvider.get(), bookmarkRepositoryProvider.get(), fileSystemRepositoryProvider.get(), calnovoProPreferencesProvider.get(), apiConfigurationProvider.get());
  }

  public static ReaderModule_ProvideBookmarkInteractorFactory create(ReaderModule module, Provider<UserRepository> userRepositoryProvider, Provider<DatabaseRepository> databaseRepositoryProvider, Provider<BookmarkNetworkRepository> bookmarkRepositoryProvider, Provider<FileSystemRepository> fileSystemRepositoryProvider, Provider<CalnovoProPreferences> calnovoProPreferencesProvider, Provider<CalnovoApiConfiguration> apiConfigurationProvider) {
    return new ReaderModule_ProvideBookmarkInteractorFactory(module, userRepositoryProvider, databaseRepositoryProvider, bookmarkRepositoryProvider, fileSystemRepositoryProvider, calnovoProPreferencesProvider, apiConfigurationProvider);
  }

  public static BookmarkInteractor provideBookmarkInteractor(ReaderModule instance, UserRepository userRepository, DatabaseRepository databaseRepository, BookmarkNetworkRepository bookmarkRepository, FileSystemRepository fileSystemRepository, CalnovoProPreferences calnovoProPreferences, CalnovoApiConfiguration apiConfiguration) {
    // The six values go to the module unchanged and in the order they were resolved; a null result
    // becomes a NullPointerException here instead of reaching whoever asked for the interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideBookmarkInteractor(userRepository, databaseRepository, bookmarkRepository, fileSystemRepository, calnovoProPreferences, apiConfiguration));
  }
}
