/*
 * Supplies a Kotlin function reference that yields a List of Publication: get() resolves the
 * SearchResultsInteractor from its provider and passes it to provideSearchFunction, where
 * PublicationsResultsModule's companion builds the reference from that interactor.
 */
package com.calnovo.baseapplication.search.di;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import cf.Publication;
import com.calnovo.baseapplication.search.domain.SearchResultsInteractor;
import kotlin.reflect.KFunction;

public final class PublicationsSearchFunctionFactory implements Factory<KFunction<List<Publication>>> {
  private final Provider<SearchResultsInteractor> interactorProvider;

  public PublicationsSearchFunctionFactory(
      Provider<SearchResultsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public KFunction<List<Publication>> get() {
    // Each call asks the interactor provider again, so whether one interactor is shared depends on
    // that provider's scope.
    return provideSearchFunction(interactorProvider.get());
  }

  public static PublicationsSearchFunctionFactory create(
      Provider<SearchResultsInteractor> interactorProvider) {
    return new PublicationsSearchFunctionFactory(interactorProvider);
  }

  public static KFunction<List<Publication>> provideSearchFunction(
      SearchResultsInteractor interactor) {
    // A null reference from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PublicationsResultsModule.Companion.provideSearchFunction(interactor));
  }
}
