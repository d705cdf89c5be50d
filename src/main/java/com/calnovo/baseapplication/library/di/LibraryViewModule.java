/*
 * Hands out the sort/filter screen's FilterFragmentView: each get() fetches the fragment from the
 * provider and passes it through provideView to FilterModule's companion, which decides how the
 * fragment becomes the view.
 */
package com.calnovo.baseapplication.library.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.baseapplication.library.presentation.view.FilterFragmentView;

import javax.inject.Provider;

/**
 * Supplies the library sort/filter screen's FilterFragmentView from its fragment via FilterModule.
 */
public final class LibraryViewModule implements Factory<FilterFragmentView> {
  private final Provider<Fragment> fragmentProvider;

  public LibraryViewModule(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FilterFragmentView get() {
    return provideView(fragmentProvider.get());
  }

  public static LibraryViewModule create(Provider<Fragment> fragmentProvider) {
    return new LibraryViewModule(fragmentProvider);
  }

  public static FilterFragmentView provideView(Fragment fragment) {
    // A null result from the module throws a NullPointerException here rather than being returned.
    return Preconditions.checkNotNullFromProvides(FilterModule.Companion.provideView(fragment));
  }
}
