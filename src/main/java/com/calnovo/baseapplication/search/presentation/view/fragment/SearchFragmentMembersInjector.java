/*
 * Injects the SearchPresenter into a SearchFragment by writing the provider's value straight into
 * its injectedPresenter field.
 */
package com.calnovo.baseapplication.search.presentation.view.fragment;

import javax.inject.Provider;

import com.calnovo.baseapplication.search.presentation.presenter.SearchPresenter;
import dagger.MembersInjector;

public final class SearchFragmentMembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<SearchPresenter> injectedPresenterProvider;

  public SearchFragmentMembersInjector(Provider<SearchPresenter> injectedPresenterProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<SearchPresenter> injectedPresenterProvider) {
    return new SearchFragmentMembersInjector(injectedPresenterProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // Resolves the presenter on each injectMembers call, so each fragment gets whatever instance
    // the provider returns at that moment.
    injectInjectedPresenter(instance, injectedPresenterProvider.get());
  }

  public static void injectInjectedPresenter(SearchFragment instance,
      SearchPresenter injectedPresenter) {
    // A direct field write, so injectedPresenter must be accessible from this package.
    instance.injectedPresenter = injectedPresenter;
  }
}
