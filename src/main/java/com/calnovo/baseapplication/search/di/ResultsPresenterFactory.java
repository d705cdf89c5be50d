/*
 * Builds the SearchResultsPresenter for the results screen from the current fragment plus two item
 * presenters, one for Article results and one for Publication results. get() resolves only the
 * Fragment; the two item presenters are passed on as unresolved providers to
 * StoriesResultsModule's companion, which decides when, and how often, to obtain them. The result
 * is null-checked before being returned.
 */
package com.calnovo.baseapplication.search.di;

import androidx.fragment.app.Fragment;

import javax.inject.Provider;

import article.Article;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import cf.Publication;
import com.calnovo.baseapplication.search.presentation.presenter.SearchItemsPresenter;
import com.calnovo.baseapplication.search.presentation.view.fragment.results.SearchResultsPresenter;

public final class ResultsPresenterFactory implements Factory<SearchResultsPresenter> {
  private final Provider<Fragment> fragmentProvider;

  /**
   * Item presenter for Article results, kept as a Provider and never called within this class.
   */
  private final Provider<SearchItemsPresenter<Article>> storiesPresenterProvider;

  /**
   * Item presenter for Publication results, likewise passed along without being resolved here.
   */
  private final Provider<SearchItemsPresenter<Publication>> publicationsPresenterProvider;

  public ResultsPresenterFactory(Provider<Fragment> fragmentProvider,
      Provider<SearchItemsPresenter<Article>> storiesPresenterProvider,
      Provider<SearchItemsPresenter<Publication>> publicationsPresenterProvider) {
    this.fragmentProvider = fragmentProvider;
    this.storiesPresenterProvider = storiesPresenterProvider;
    this.publicationsPresenterProvider = publicationsPresenterProvider;
  }

  @Override
  public SearchResultsPresenter get() {
    // The providers are handed over instead of their values, so no item presenter is created at
    // this point.
    return providePresenter(fragmentProvider.get(), storiesPresenterProvider, publicationsPresenterProvider);
  }

  public static ResultsPresenterFactory create(Provider<Fragment> fragmentProvider,
      Provider<SearchItemsPresenter<Article>> storiesPresenterProvider,
      Provider<SearchItemsPresenter<Publication>> publicationsPresenterProvider) {
    return new ResultsPresenterFactory(fragmentProvider, storiesPresenterProvider, publicationsPresenterProvider);
  }

  public static SearchResultsPresenter providePresenter(Fragment fragment,
      Provider<SearchItemsPresenter<Article>> storiesPresenterProvider,
      Provider<SearchItemsPresenter<Publication>> publicationsPresenterProvider) {
    return Preconditions.checkNotNullFromProvides(StoriesResultsModule.Companion.providePresenter(fragment, storiesPresenterProvider, publicationsPresenterProvider));
  }
}
