/*
 * Supplies ArticleRepository by passing the held ReaderModule, plus the adapter from its provider,
 * to ReaderModule.articleRepository. The factory keeps no instance of its own, so each get calls
 * the module method again. The static method does the same for a caller that already has a module
 * and an adapter.
 */
package com.calnovo.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.calnovo.sdk.domain.repository.ArticleRepository;
import network.RetrofitAdapter;
import javax.inject.Provider;

/** Dagger factory: ArticleRepository from ReaderModule.articleRepository. */
public final class ReaderModule_ArticleRepositoryFactory implements Factory<ArticleRepository> {
  private final ReaderModule module;

  private final Provider<RetrofitAdapter> retrofitAdapterProvider;

  public ReaderModule_ArticleRepositoryFactory(ReaderModule module, Provider<RetrofitAdapter> retrofitAdapterProvider) {
    this.module = module;
    this.retrofitAdapterProvider = retrofitAdapterProvider;
  }

  @Override
  public ArticleRepository get() {
    return articleRepository(module, retrofitAdapterProvider.get());
  }

  public static ReaderModule_ArticleRepositoryFactory create(ReaderModule module, Provider<RetrofitAdapter> retrofitAdapterProvider) {
    return new ReaderModule_ArticleRepositoryFactory(module, retrofitAdapterProvider);
  }

  /**
   * Throws through checkNotNullFromProvides if the module returns null.
   */
  public static ArticleRepository articleRepository(ReaderModule instance, RetrofitAdapter retrofitAdapter) {
    return Preconditions.checkNotNullFromProvides(instance.articleRepository(retrofitAdapter));
  }
}
