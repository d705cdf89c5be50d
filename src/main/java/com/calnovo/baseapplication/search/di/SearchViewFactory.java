/*
 * Supplies the SearchView2 for the current fragment by resolving the Fragment from its provider on
 * each get() and asking FragmentViewModule's companion for the view.
 */
package com.calnovo.baseapplication.search.di;

import androidx.fragment.app.Fragment;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.calnovo.baseapplication.search.presentation.view.fragment.SearchView2;

public final class SearchViewFactory implements Factory<SearchView2> {
  private final Provider<Fragment> fragmentProvider;

  public SearchViewFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SearchView2 get() {
    return provideView(fragmentProvider.get());
  }

  public static SearchViewFactory create(Provider<Fragment> fragmentProvider) {
    return new SearchViewFactory(fragmentProvider);
  }

  public static SearchView2 provideView(Fragment fragment) {
    // checkNotNullFromProvides turns a null module result into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(FragmentViewModule.Companion.provideView(fragment));
  }
}
