/*
 * Supplies the Article-typed SearchResultsView2 for a fragment: get() resolves the Fragment from
 * its provider and routes it through provideView, which delegates to StoriesResultsModule's
 * companion.
 */
package com.calnovo.baseapplication.search.di;

import androidx.fragment.app.Fragment;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.calnovo.baseapplication.search.presentation.view.fragment.results.SearchResultsView2;
import article.Article;

public final class StoriesResultsViewFactory implements Factory<SearchResultsView2<Article>> {
  private final Provider<Fragment> fragmentProvider;

  public StoriesResultsViewFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SearchResultsView2<Article> get() {
    return provideView(fragmentProvider.get());
  }

  public static StoriesResultsViewFactory create(Provider<Fragment> fragmentProvider) {
    return new StoriesResultsViewFactory(fragmentProvider);
  }

  public static SearchResultsView2<Article> provideView(Fragment fragment) {
    // Fails with a NullPointerException if the module yields null, so the view is never injected
    // as null.
    return Preconditions.checkNotNullFromProvides(StoriesResultsModule.Companion.provideView(fragment));
  }
}
