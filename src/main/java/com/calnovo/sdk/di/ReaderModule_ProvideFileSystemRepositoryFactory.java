/*
 * Provides a FileSystemRepository that ReaderModule builds from the Application; get() reads the
 * Application provider afresh on each call.
 */
package com.calnovo.sdk.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.sdk.domain.repository.FileSystemRepository;

import javax.inject.Provider;

public final class ReaderModule_ProvideFileSystemRepositoryFactory implements Factory<FileSystemRepository> {
  private final ReaderModule module;

  /**
   * Only read in get(); the factory itself never keeps an Application instance.
   */
  private final Provider<Application> applicationProvider;

  public ReaderModule_ProvideFileSystemRepositoryFactory(ReaderModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FileSystemRepository get() {
    return provideFileSystemRepository(module, applicationProvider.get());
  }

  public static ReaderModule_ProvideFileSystemRepositoryFactory create(ReaderModule module,
      Provider<Application> applicationProvider) {
    return new ReaderModule_ProvideFileSystemRepositoryFactory(module, applicationProvider);
  }

  /**
   * The parameter is called applicationContext but receives the Application itself, exactly as
   * get() passes it; a caller with a ready Application can use this path without a provider.
   */
  public static FileSystemRepository provideFileSystemRepository(ReaderModule instance,
      Application applicationContext) {
    // The module's result passes through Preconditions.checkNotNullFromProvides before returning.
    return Preconditions.checkNotNullFromProvides(instance.provideFileSystemRepository(applicationContext));
  }
}
