/*
 * Supplies the Publication-typed SearchResultsView2 for a fragment: get() resolves the Fragment
 * from its provider and routes it through the static provideView, which delegates to
 * PublicationsResultsModule's companion.
 */
package com.calnovo.baseapplication.search.di;

import androidx.fragment.app.Fragment;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import cf.Publication;
import com.calnovo.baseapplication.search.presentation.view.fragment.results.SearchResultsView2;

public final class PublicationsResultsViewFactory implements Factory<SearchResultsView2<Publication>> {
  private final Provider<Fragment> fragmentProvider;

  public PublicationsResultsViewFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SearchResultsView2<Publication> get() {
    return provideView(fragmentProvider.get());
  }

  public static PublicationsResultsViewFactory create(Provider<Fragment> fragmentProvider) {
    return new PublicationsResultsViewFactory(fragmentProvider);
  }

  public static SearchResultsView2<Publication> provideView(Fragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get() never receive a null view.
    return Preconditions.checkNotNullFromProvides(PublicationsResultsModule.Companion.provideView(fragment));
  }
}
