/*
 * Supplies BookmarkNetworkRepository. It calls ReaderModule.bookmarkRepository on the held module
 * with the adapter and user repository from its two providers. The factory stores only the module
 * and the providers, never a repository, so each get runs the module method anew. The static
 * bookmarkRepository serves callers who already hold a module and both dependencies, and rejects a
 * null result.
 */
package com.calnovo.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.calnovo.sdk.data.repository.BookmarkNetworkRepository;
import com.calnovo.sdk.domain.repository.UserRepository;
import network.RetrofitAdapter;
import javax.inject.Provider;

/** Dagger factory: BookmarkNetworkRepository from ReaderModule.bookmarkRepository. */
public final class ReaderModule_BookmarkRepositoryFactory implements Factory<BookmarkNetworkRepository> {
  private final ReaderModule module;

  private final Provider<RetrofitAdapter> retrofitAdapterProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ReaderModule_BookmarkRepositoryFactory(ReaderModule module, Provider<RetrofitAdapter> retrofitAdapterProvider, Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.retrofitAdapterProvider = retrofitAdapterProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public BookmarkNetworkRepository get() {
    // Asks the adapter provider and then the user repository provider on each call, so both
    // objects exist before the module method runs.
    return bookmarkRepository(module, retrofitAdapterProvider.get(), userRepositoryProvider.get());
  }

  public static ReaderModule_BookmarkRepositoryFactory create(ReaderModule module, Provider<RetrofitAdapter> retrofitAdapterProvider, Provider<UserRepository> userRepositoryProvider) {
    return new ReaderModule_BookmarkRepositoryFactory(module, retrofitAdapterProvider, userRepositoryProvider);
  }

  /**
   * Throws through checkNotNullFromProvides if the module returns null.
   */
  public static BookmarkNetworkRepository bookmarkRepository(ReaderModule instance, RetrofitAdapter retrofitAdapter, UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.bookmarkRepository(retrofitAdapter, userRepository));
  }
}
