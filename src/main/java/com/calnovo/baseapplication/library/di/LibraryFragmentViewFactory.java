/*
 * Hands out the library screen's LibraryView: get() asks the fragment provider for the current
 * fragment and passes it to the static provideView, which leaves the choice of view to
 * LibraryModule's companion.
 */
package com.calnovo.baseapplication.library.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.baseapplication.library.presentation.view.LibraryView;

import javax.inject.Provider;

/**
 * Supplies the library screen's LibraryView from its fragment via LibraryModule.
 */
public final class LibraryFragmentViewFactory implements Factory<LibraryView> {
  private final Provider<Fragment> fragmentProvider;

  public LibraryFragmentViewFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LibraryView get() {
    return provideView(fragmentProvider.get());
  }

  public static LibraryFragmentViewFactory create(Provider<Fragment> fragmentProvider) {
    return new LibraryFragmentViewFactory(fragmentProvider);
  }

  public static LibraryView provideView(Fragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // view is never returned.
    return Preconditions.checkNotNullFromProvides(LibraryModule.Companion.provideView(fragment));
  }
}
