/*
 * Produces the SdkContentProvider by resolving the database, file system and search repositories
 * from their providers and handing them to ReaderModule.getSdkContentProvider. Construction only
 * stores the module and the three providers. The repositories are fetched when get() runs, and
 * again on each later call, since this class keeps no result. The static getSdkContentProvider
 * holds the real call and its null check, so get() and any caller with ready-made repositories
 * share the same path.
 */
package com.calnovo.sdk.di;

import com.calnovo.sdk.domain.SdkContentProvider;
import com.calnovo.sdk.domain.repository.DatabaseRepository;
import com.calnovo.sdk.domain.repository.FileSystemRepository;
import com.calnovo.sdk.domain.repository.ReaderSearchRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Provides the issue content access of ReaderModule.getSdkContentProvider. */
public final class ReaderModule_GetSdkContentProviderFactory implements Factory<SdkContentProvider> {
  private final ReaderModule module;

  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  private final Provider<FileSystemRepository> fileSystemRepositoryProvider;

  private final Provider<ReaderSearchRepository> searchRepositoryProvider;

  public ReaderModule_GetSdkContentProviderFactory(ReaderModule module, Provider<DatabaseRepository> databaseRepositoryProvider, Provider<FileSystemRepository> fileSystemRepositoryProvider, Provider<ReaderSearchRepository> searchRepositoryProvider) {
    this.module = module;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.fileSystemRepositoryProvider = fileSystemRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SdkContentProvider get() {
    // Providers resolve in parameter order: database, then file system, then search; if one of
    // them throws, the module method is never reached.
    return getSdkContentProvider(module, databaseRepositoryProvider.get(), fileSystemRepositoryProvider.get(), searchRepositoryProvider.get());
  }

  public static ReaderModule_GetSdkContentProviderFactory create(ReaderModule module, Provider<DatabaseRepository> databaseRepositoryProvider, Provider<FileSystemRepository> fileSystemRepositoryProvider, Provider<ReaderSearchRepository> searchRepositoryProvider) {
    return new ReaderModule_GetSdkContentProviderFactory(module, databaseRepositoryProvider, fileSystemRepositoryProvider, searchRepositoryProvider);
  }

  public static SdkContentProvider getSdkContentProvider(ReaderModule instance, DatabaseRepository databaseRepository, FileSystemRepository fileSystemRepository, ReaderSearchRepository searchRepository) {
    // checkNotNullFromProvides turns a null return into a NullPointerException at this point
    // rather than later in a consumer.
    return Preconditions.checkNotNullFromProvides(instance.getSdkContentProvider(databaseRepository, fileSystemRepository, searchRepository));
  }
}
