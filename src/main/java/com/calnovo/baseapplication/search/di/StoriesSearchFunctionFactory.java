/*
 * Supplies a Kotlin function reference that yields a List of Article: get() resolves the
 * SearchResultsInteractor and passes it to provideSearchFunction, where StoriesResultsModule's
 * companion builds the reference from it.
 */
package com.calnovo.baseapplication.search.di;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.calnovo.baseapplication.search.domain.SearchResultsInteractor;
import article.Article;
import kotlin.reflect.KFunction;

public final class StoriesSearchFunctionFactory implements Factory<KFunction<List<Article>>> {
  private final Provider<SearchResultsInteractor> interactorProvider;

  public StoriesSearchFunctionFactory(Provider<SearchResultsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public KFunction<List<Article>> get() {
    // The interactor is fetched anew on each call; whether it is shared follows the provider's
    // scope.
    return provideSearchFunction(interactorProvider.get());
  }

  public static StoriesSearchFunctionFactory create(
      Provider<SearchResultsInteractor> interactorProvider) {
    return new StoriesSearchFunctionFactory(interactorProvider);
  }

  public static KFunction<List<Article>> provideSearchFunction(
      SearchResultsInteractor interactor) {
    // A null result from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(StoriesResultsModule.Companion.provideSearchFunction(interactor));
  }
}
