/*
 * Supplies the ResultsFragmentView for a fragment: get() resolves the Fragment from its provider
 * and passes it to the static provideView$app_release, which obtains the view from
 * ResultsPresenterModule's companion.
 */
package com.calnovo.baseapplication.search.di;

import androidx.fragment.app.Fragment;

import com.calnovo.baseapplication.search.presentation.view.fragment.results.ResultsFragmentView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResultsScreenViewFactory implements Factory<ResultsFragmentView> {
  private final Provider<Fragment> fragmentProvider;

  public ResultsScreenViewFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ResultsFragmentView get() {
    return provideView$app_release(fragmentProvider.get());
  }

  public static ResultsScreenViewFactory create(Provider<Fragment> fragmentProvider) {
    return new ResultsScreenViewFactory(fragmentProvider);
  }

  public static ResultsFragmentView provideView$app_release(Fragment fragment) {
    // A null view from the module throws a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(ResultsPresenterModule.Companion.provideView$app_release(fragment));
  }
}
