/*
 * Dagger factory that supplies the CategoriesView for the current fragment: get() resolves the
 * Fragment from its provider on every call and hands it to provideView, which asks
 * CategoriesViewModule's companion for the view and rejects a null result.
 */
package com.calnovo.baseapplication.search.di;

import androidx.fragment.app.Fragment;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.calnovo.baseapplication.search.presentation.view.fragment.categories.CategoriesView;

public final class CategoriesViewFactory implements Factory<CategoriesView> {
  private final Provider<Fragment> fragmentProvider;

  public CategoriesViewFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CategoriesView get() {
    // A fresh fragment lookup on each call; nothing is cached in this factory.
    return provideView(fragmentProvider.get());
  }

  public static CategoriesViewFactory create(Provider<Fragment> fragmentProvider) {
    return new CategoriesViewFactory(fragmentProvider);
  }

  public static CategoriesView provideView(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(CategoriesViewModule.Companion.provideView(fragment));
  }
}
